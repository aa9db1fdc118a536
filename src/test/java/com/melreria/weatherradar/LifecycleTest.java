/*
 * Checks that the current form object and the RadarForm instance survive a pause and resume, a
 * stop and restart, and a destroy followed by a fresh launch. It also checks that back from
 * Navigation-North still leads to Main afterwards.
 */
package com.melreria.weatherradar;

import app.radar.RadarForm;
import com.codename1.q.q;
import com.codename1.q.v;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	/** After pause/resume, stop/resume and destroy with a new activity, the same form shows again; no feature is offered. */
	@Test
	public void lifecycleShowsTheSameForm() {
		ActivityController<WeatherRadarStub> app = AppHarness.launch();
		AppHarness.tap(app, "North");
		v form = q.c().A();
		RadarForm machine = RadarForm.instance;
		app.pause().resume();
		AppHarness.idle();
		assertSame(form, q.c().A());
		app.pause().stop();
		app.restart().resume();
		AppHarness.idle();
		assertSame(form, q.c().A());
		app.pause().stop().destroy();
		// A new controller gives a new activity, so the same form object shows that the navigation
		// state is held beyond the activity instance.
		app = AppHarness.launch();
		assertSame(form, q.c().A());
		assertSame(machine, RadarForm.instance);
		AppHarness.back(app);
		assertEquals("Main", AppHarness.formName());
		assertFalse(app.get().b("IncludeGPlayServices"));
	}
}
