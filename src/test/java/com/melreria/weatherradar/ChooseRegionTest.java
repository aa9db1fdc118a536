/*
 * Drives the app from launch: a tap on North, then Finnmark. It then checks the saved favourite
 * region, the switch to RadarView, and that the status label goes away once the frames load.
 */
package com.melreria.weatherradar;

import com.codename1.h.t;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ChooseRegionTest {
	/** North then Finnmark saves the region, opens RadarView and loads its eight frames. */
	@Test
	public void regionOpensRadarViewAndLoadsFrames() throws Exception {
		// Frames exist only under "finnmark", so loading succeeds only if the URLs use that
		// region.
		AppHarness.serveFrames("finnmark");
		ActivityController<WeatherRadarStub> app = AppHarness.launch();
		AppHarness.tap(app, "North");
		assertEquals("Navigation-North", AppHarness.formName());
		AppHarness.tap(app, "Finnmark");
		assertEquals("finnmark", t.b("FavoriteLocation", null));
		assertEquals("RadarView", AppHarness.formName());
		// waitFor fails the test after 20 seconds if the label is still present.
		AppHarness.waitFor("8 of 8", () -> AppHarness.find("StatusLabel") == null);
		System.out.println("TIME " + AppHarness.text("TimeText"));
	}
}
