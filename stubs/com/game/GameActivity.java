package com.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.android.client.AdListener;
import com.support.module.xiaomi.Full;

import java.lang.reflect.Proxy;

/** Stand-in for the game, an engine's activity: it shows a Full ad when tapped. */
public class GameActivity extends Activity {
	private static final String TAG = "GameActivity";
	private Full full;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		full = new Full(this, "3c9d41e8a0");
		full.setListener((AdListener) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {AdListener.class},
				(proxy, method, args) -> Log.d(TAG, method.getName())));
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_UP) full.show();
		return true;
	}
}
