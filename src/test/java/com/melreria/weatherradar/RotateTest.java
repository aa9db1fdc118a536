package com.melreria.weatherradar;

import com.codename1.q.d_2;
import com.codename1.q.l_2;
import com.codename1.q.n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RotateTest {
	static void rotate(ActivityController<WeatherRadarStub> app, String to) {
		RuntimeEnvironment.setQualifiers(to);
		app.configurationChange();
		AppHarness.idle();
	}

	/** Turning the device lays RadarView out in a column (portrait) or a row (landscape), with the radar bounds and button margins. */
	@Test
	public void rotationSwitchesLayout() throws Exception {
		ActivityController<WeatherRadarStub> app = AppHarness.openWest();
		l_2 controls = AppHarness.find("Controls"), viewer = ((n) AppHarness.find("RadarContainer")).child(0);
		d_2 prev = (d_2) AppHarness.find("PreviousImageButton"), play = (d_2) AppHarness.find("PlayImageButton");
		// 320x470: the 40x30 frame fills 320 x (470 - controlsHeight), under it the controls
		assertEquals(0, controls.U());
		assertEquals(240, controls.V());
		assertEquals(240, viewer.ab());
		// margin min(320 / 5, (470 - 240) / 4)
		assertEquals(57, prev.bf().m(0));
		rotate(app, "+land");
		// 470x320: the radar is 470 - controlsWidth wide, the controls beside it
		assertEquals(270, controls.U());
		assertEquals(0, controls.V());
		assertEquals(270, viewer.aa());
		// margin min((470 - 320) / 5, 320 / 4), the play button two thirds of it
		assertEquals(30, prev.bf().m(1));
		assertEquals(20, play.bf().m(0));
		rotate(app, "+port");
		assertEquals(0, controls.U());
		assertEquals(240, controls.V());
	}
}
