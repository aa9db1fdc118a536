/*
 * Launches the activity and checks the first screen. The test expects Main as the current form on
 * a 320x470 display, and an AdView placed after the app view. It also checks the package_name
 * property, a cleared first-time flag in Storage, and the theme margins applied to Main.
 */
package com.melreria.weatherradar;

import android.view.ViewGroup;

import com.codename1.h.t;
import com.codename1.q.d_2;
import com.codename1.q.q;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/** The Display, the ad below the app, the registration request once, the theme and Main laid out. */
	@Test
	public void launchShowsMainLaidOutForTheScreen() {
		ActivityController<WeatherRadarStub> app = AppHarness.launch();
		System.out.println("Form: " + AppHarness.formName());
		assertEquals("Main", AppHarness.formName());
		assertEquals(320, q.c().C());
		assertEquals(470, q.c().D());
		// The parent of the app view holds the app at index 0, so index 1 places the ad after it.
		ViewGroup root = (ViewGroup) AppHarness.appView(app).getParent();
		assertTrue(root.getChildAt(1) instanceof AdView);
		assertEquals("com.example.weatherradar", q.c().a("package_name", null));
		// The default passed is true, so reading false shows that launch wrote the flag.
		assertFalse(t.b("cn1_first_time_req", true));
		// w = 320: marginOuter 16, circleWidth 96, circleHeight 57
		d_2 north = (d_2) AppHarness.find("North");
		assertEquals(16, AppHarness.find("TopRow").be().getMargin(0));
		assertTrue(north.be().r() > 0);
	}
}
