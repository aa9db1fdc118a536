package com.melreria.weatherradar;

import com.melreria.weatherradar.data.RadarUrlBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MissingFrameTest {
	/** A frame the server lacks at first is asked for again, while the other seven load. */
	@Test
	public void missingFrameIsRetried() throws Exception {
		AppHarness.serveFrames("western_norway");
		// Frame 1: a quarter before frame 0, the last quarter at or before the app's now less minuteOffset minutes
		long quarter = 15 * 60000L;
		long time = (RadarUrlBuilder.getUtcNow().getTime() - WeatherRadarConfig.minuteOffset * 60000L) / quarter * quarter - quarter;
		File frame = AppHarness.frameFile("western_norway", time);
		assertTrue(frame.renameTo(new File(frame + ".away")));
		ActivityController<WeatherRadarStub> app = AppHarness.launch();
		AppHarness.tap(app, "West");
		AppHarness.waitFor("7 of 8", () -> "7 of 8".equals(AppHarness.text("StatusLabel")));
		assertTrue(new File(frame + ".away").renameTo(frame));
		AppHarness.waitFor("the late frame", () -> AppHarness.find("StatusLabel") == null);
	}
}
