package com.norvomex.sdk.common;

/**
 * 自动生成的辅助类，用于读取硬编码在APK中的资源<BR>
 * 请勿直接修改
 */
public final class R {
	private R() { }

	public static final class drawable {
		public static final int ic_launcher = 0x7f070000;

		private drawable(){}
	}

}
