package com.melreria.weatherradar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {
	/** Demo mode loads the frames with an empty region and prints the navigation state on each refresh. */
	@Test
	public void demoModeUsesNoRegionAndPrintsState() throws Exception {
		WeatherRadarConfig.demoMode = true;
		// Frames are served for the empty region only, so they load only if the URLs leave it out
		AppHarness.serveFrames("");
		ActivityController<WeatherRadarStub> app = AppHarness.launch();
		AppHarness.tap(app, "East");
		AppHarness.waitFor("frames", () -> AppHarness.find("StatusLabel") == null);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream was = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			AppHarness.tap(app, "PreviousImageButton");
		} finally {
			System.setOut(was);
		}
		assertTrue(out.toString().contains("Not Earliest image\nNot Latest image\n"));
	}
}
