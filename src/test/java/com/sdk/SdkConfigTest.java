/*
 * Checks that a key absent from sdk.properties yields the caller's default.
 */
package com.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SdkConfigTest {
	@Test
	public void unsetKeyGivesDefault() {
		assertEquals("none", SdkConfig.config().getConf("unset", "none"));
	}
}
