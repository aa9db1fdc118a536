/*
 * Android activity that hosts the app kept in the static mainApp. onCreate registers location and
 * social lifecycle listeners, which onDestroy removes. Unless k() is true, onResume does the
 * following: when q.b() is false, it sets up an ad view and the build and notification properties.
 * It then creates mainApp if needed, passes on any local-notification id from the launching
 * intent, and queues showForm with the form saved by onPause. showForm calls init and start on the
 * first launch and otherwise reshows the saved form; onStop queues captureForm and blocks until it
 * runs, and onDestroy queues release.
 */
package com.melreria.weatherradar;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.codename1.h.f;
import com.codename1.h.t;
import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.CodenameOneActivity;
import com.codename1.location.AndroidLocationPlayServiceManager;
import com.codename1.q.p;
import com.codename1.q.q;
import com.codename1.q.v;
import com.codename1.social.GoogleImpl;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeatherRadarStub  extends CodenameOneActivity
{
	
	/**
	 * Set by the constructor, so it refers to the most recently constructed activity.
	 */
	private static WeatherRadarStub instance;
	/**
	 * Static, so it survives a new activity instance in the same process; only the first showForm
	 * call sees it true.
	 */
	private static boolean firstLaunch = true;
	/**
	 * Guards pendingForm, which onResume, onPause, onStop and showForm all touch.
	 */
	private static final Object lock = new Object();
	private boolean resumed;
	private v pendingForm;
	/**
	 * Feature names that b(String) reports as supported in addition to what the superclass
	 * reports.
	 */
	String[] extraFeatures = new String[] {};
	
	public String localize(String str) {
		return com.codename1.h.v.g(str);
    }
	
	/**
	 * Static, so it outlives the recreation of this activity; onResume constructs it only while it
	 * is null.
	 */
	private static ThemeController mainApp;

	
	public WeatherRadarStub()
	{
		instance = this;
	}
	
	@Override
	protected Object a() {
		return mainApp;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		q.c().b("IncludeGPlayServices", "true");
		AndroidNativeUtil.addLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
		GoogleImpl.init();
		AndroidNativeUtil.addLifecycleListener(com.codename1.social.a_2.getInstance());
	}
	
	@Override
	protected void onResume()
	{

		resumed = true;
		super.onResume();
		// When k() is true, only d(false) runs, and no form is queued on this resume.
		if(k()) {
			d(false);
		} else {
			if(!q.b()) {


						AdView adView = new AdView(this);
						adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						adView.setId(2002);
						adView.setAdSize(d.g);
				
						com.codename1.impl.android.c.a(null, adView, 0, d.g.a(this));
						
						c_2.a_2 adBuilder = new c_2.a_2();
						adBuilder.b("C6783E2486F0931D9D09FABC65094FDF");
						
						// Start loading the ad in the background.
						adView.a(adBuilder.a());

				com.codename1.impl.android.c.a(this);

				q.c().b("build_key", localize("ZWNhZTQxNDokOTxqNCM7JiF0PixxIiU1L3sqKSl6LxgWR0BC"));
				q.c().b("package_name", "com.example.weatherradar");
				q.c().b("built_by_user", localize("Y2hsdmt1bmFJbWZtZGIhc35/"));
				q.c().b("android.NotificationChannel.id", "cn1-channel");
				q.c().b("android.NotificationChannel.name", "Notifications");
				q.c().b("android.NotificationChannel.description", "Remote notifications");
				q.c().b("android.NotificationChannel.importance", "2");
				q.c().b("android.NotificationChannel.enableLights", "true");
				q.c().b("android.NotificationChannel.lightColor", "-65536");
				q.c().b("android.NotificationChannel.enableVibration", "false");
				q.c().b("android.NotificationChannel.vibrationPattern", null);
			} else {
				com.codename1.impl.android.c.a(this);
			}
			if(mainApp  == null) {
				mainApp = new ThemeController();
				// Each instanceof hook runs only if mainApp's class implements that interface. The
				// two inside this block run once, when mainApp is built, while the one after it
				// runs on every resume.
				if(mainApp instanceof com.codename1.o.d) {
					com.codename1.impl.a_2.a((com.codename1.o.d) mainApp);
				}
    
				if (mainApp instanceof com.codename1.o.c) {
					try {
						com.codename1.impl.android.c.a((com.codename1.o.c) mainApp);
					} catch (IOException ex) {
						   ex.printStackTrace();
					  }
				}
			}
			if(mainApp instanceof com.codename1.o.d) {
				com.codename1.impl.android.c.a((com.codename1.o.d) mainApp, this);
			}
			
		if(mainApp instanceof com.codename1.j.b_2) {
				Intent i = getIntent();
				if(i != null && i.getExtras() != null) {
					if(i.getExtras().containsKey("LocalNotificationID")) {
						
						String id = i.getExtras().getString("LocalNotificationID");
						
						// The extra is removed before the id is handed on, so a later resume with
						// the same intent does not deliver the same id again.
						i.removeExtra("LocalNotificationID");
						((com.codename1.j.b_2)mainApp).a(id);
					}
				}
			}
			q.c().a(new Runnable() {
				// The form is copied into the runnable now, because the field is cleared right
				// after queuing; reading the field inside run could see null.
				v pendingForm = WeatherRadarStub.this.pendingForm;

				@Override
				public void run() {
					showForm(pendingForm);
				}
			});
			
			synchronized (lock) {
				pendingForm = null;
			}
		}

	}

	@Override
	protected void onPause() {
		super.onPause();

		synchronized (lock) {
			// Saves the form that is current at pause time so the next onResume can hand it to
			// showForm.
			pendingForm = q.c().A();
		}
		resumed = false;
	}
	
    public void showForm(v pending) {
		// Only the first call runs init and the one-time registration.
		if(firstLaunch) {
			firstLaunch = false;
			// init must come before start. Both run only on the first launch; later calls either
			// reshow a saved form or, when none was saved, fall through to start again.
			mainApp.init(this);
			
			// first time install request registers the device
			if(t.b("cn1_first_time_req", true)) {
				// The flag is written false before the request is sent, so a failed request is not
				// retried on later launches. A successful reply's first long is stored under
				// UDeviceId__$, and the error handlers do nothing.
				t.a("cn1_first_time_req", false);
				f req = new f() {
					@Override
					protected void a(InputStream data) throws IOException {
						DataInputStream d = new DataInputStream(data);
						t.a("UDeviceId__$", d.readLong());
					}
	
					@Override
					protected void a(int errorCode, String errorMessage) {
					}
	
					@Override
					protected void a(java.lang.Exception err) {
					}
				};
				req.a(false);
				req.d(true);
				req.e("https://codename-one.appspot.com/registerDeviceServlet");
				req.c("a", "Nedslag");
				req.c("b", "00000000-0000-0000-0000-000000000000");
				req.c("by", "user@mail.example");
				req.c("p", "com.example.weatherradar");
				req.c("v", q.c().a("AppVersion", "0.1"));
				req.c("pl", q.c().Y());
				req.c("u", "");

				com.codename1.h.q.e().b(req);
			}
		} else {
			synchronized (lock) {
				// On later resumes a pending form is reshown, and the early return skips
				// start.
				if(pending != null) {
					if (pending instanceof p) {
						((p)pending).ck();
					} else {
						pending.cj();
					}
					f();
					b(false);
					return;
				}
			}
		}
		mainApp.start();
    }

	@Override
	protected void onStop()
	{
		com.codename1.impl.android.c.e(this);
		super.onStop();
		// When h() is true, nothing is captured, and the method ends after the framework's stop
		// handling.
		if(!h()) {
			synchronized (lock) {
				pendingForm = null;
			}
			// A one-element array lets the runnable set the flag and also serves as the monitor
			// both sides lock.
			final boolean[] done = new boolean[1];
			q.c().a(new Runnable() {
				@Override
				public void run() {
					mainApp.captureForm();
					synchronized(done) {
						try {
							done[0] = true;
							done.notify();
						} catch (Exception e) {
						}
					}
				}
			});
			// Waiting in 500 ms slices and rechecking done[0] means a notify sent before this
			// thread starts waiting is not lost; the loop ends at the next check.
			while(!done[0]) {
				synchronized(done) {
					try {
						done.wait(500);
					} catch (Exception ex){}
				}
			}
			resumed = false;
		}
	}

	@Override
	protected void onDestroy()
	{
		AndroidNativeUtil.removeLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
		AndroidNativeUtil.removeLifecycleListener(com.codename1.social.a_2.getInstance());
	
		super.onDestroy();
			// Release is only queued here, and unlike onStop, this method does not wait for it to
			// run.
			q.c().a(new Runnable() {
				@Override
				public void run() {
					mainApp.release();
				}
			});
		
		com.codename1.impl.android.c.b(this);
		
		resumed = false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{				
		return super.onKeyDown(keyCode, event);
	}


@Override
public String b() {

	return localize("null");

}

@Override
public boolean b(String feature) {
// Example: with extraFeatures empty, a feature the superclass rejects stays false; adding its name
// to the array would make the result true.
boolean val = super.b(feature);
List<String> extraFeatureList = new ArrayList<String>();
Collections.addAll(extraFeatureList, extraFeatures);
val = val || extraFeatureList.contains(feature);
return val;
}}
