// Stand-in for the framework's Android activity: passes the back key and configuration changes
// to the Display; c sets the content view that passes touches on.
package com.codename1.impl.android;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.codename1.q.q;

public abstract class CodenameOneActivity extends Activity {
	private boolean waitingForResult;

	/** The app object. */
	protected abstract Object a();

	public boolean k() {
		return waitingForResult;
	}

	public boolean h() {
		return waitingForResult;
	}

	public void d(boolean waiting) {
		waitingForResult = waiting;
	}

	public void b(boolean waiting) {
		waitingForResult = waiting;
	}

	/** Hands on an activity result; this app starts no activity for one, so none is pending. */
	public void f() {
	}

	/** The app key. */
	public String b() {
		return null;
	}

	/** No feature is built in. */
	public boolean b(String feature) {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			q.c().a(new Runnable() {
				public void run() {
					com.codename1.q.k.f.back();
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		DisplayMetrics m = getResources().getDisplayMetrics();
		q.c().sizeChanged(m.widthPixels, m.heightPixels);
	}
}
