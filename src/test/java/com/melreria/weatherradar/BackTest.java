package com.melreria.weatherradar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
	/** The back key returns to the form before; the sixth return to Main after radar data came clears Storage. */
	@Test
	public void backReturnsAndSixthMainClearsStorage() throws Exception {
		ActivityController<WeatherRadarStub> app = AppHarness.openWest();
		File storage = new File(app.get().getFilesDir(), "storage");
		AppHarness.back(app);
		assertEquals("Main", AppHarness.formName());
		for (int i = 2; i <= 6; i++) {
			AppHarness.tap(app, "North");
			assertEquals("Navigation-North", AppHarness.formName());
			assertEquals(8, storage.list().length);
			AppHarness.back(app);
			assertEquals("Main", AppHarness.formName());
		}
		assertEquals(0, storage.list().length);
	}
}
