package com.norvomex.ninjasoul.fightinggame.mi;

/**
 * 自动生成的辅助类，用于读取硬编码在APK中的资源<BR>
 * 请勿直接修改
 */
public final class R {
	public static final class mipmap {
		public static final int ic_launcher = 0x7f010000;

	}

	public static final class string {
		public static final int app_name = 0x7f020000;

	}

}
