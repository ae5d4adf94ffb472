/*
 * Loads the bundled sdk.properties resource once, when the class initializes, into a single shared
 * instance, and answers lookups with the caller's default for keys that are absent.
 */
package com.sdk;

import java.io.InputStream;
import java.util.Properties;

/**
 * SDK 配置：读取随 APP 打包的 sdk.properties
 */
public class SdkConfig {
	private static final SdkConfig CONFIG = new SdkConfig();
	private final Properties conf = new Properties();

	private SdkConfig() {
		try (InputStream in = SdkConfig.class.getResourceAsStream("/sdk.properties")) {
			conf.load(in);
		} catch (Exception e) {
			// A missing resource makes load throw on null, and read errors also land here; both
			// are only printed, and absent keys then give their defaults.
			e.printStackTrace();
		}
	}

	public static SdkConfig config() {
		return CONFIG;
	}

	public String getConf(String key, String def) {
		return conf.getProperty(key, def);
	}
}
