/*
 * Drives the west region's radar screen through its eight frames with the Previous and Next
 * buttons. After each tap it checks the TimeText label, each button's enabled state and the first
 * child of SliderContainer, whose value is full on the latest frame and scales with the frame
 * index.
 */
package com.melreria.weatherradar;

import com.codename1.q.d_2;
import com.codename1.q.l_2;
import com.codename1.q.n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StepFramesTest {
	/** Previous steps to the earliest of 8 frames, Next back to the latest; each end disables its button. */
	@Test
	public void buttonsStepThroughFrames() throws Exception {
		ActivityController<WeatherRadarStub> app = AppHarness.openWest();
		d_2 prev = (d_2) AppHarness.find("PreviousImageButton"), next = (d_2) AppHarness.find("NextImageButton");
		l_2 fill = ((n) AppHarness.find("SliderContainer")).child(0);
		int full = fill.ap().aa();
		assertTrue(full > 0);
		String latest = AppHarness.text("TimeText");
		assertTrue(prev.isEnabled());
		assertFalse(next.isEnabled());
		assertEquals(full, fill.aa());
		AppHarness.tap(app, "PreviousImageButton");
		String second = AppHarness.text("TimeText");
		assertNotEquals(latest, second);
		assertTrue(next.isEnabled());
		// With frames indexed 0 to 7, one step back lands on index 6, so the fill is full times
		// 6/7, truncated: for example, 700 gives 600.
		assertEquals((int) (full * 6 / 7f), fill.aa());
		// Six more taps make seven in all, which reaches index 0.
		for (int i = 0; i < 6; i++)
			AppHarness.tap(app, "PreviousImageButton");
		assertFalse(prev.isEnabled());
		assertEquals(0, fill.aa());
		for (int i = 0; i < 6; i++)
			AppHarness.tap(app, "NextImageButton");
		// Six Next taps return to index 6, the frame that was read after the first tap.
		assertEquals(second, AppHarness.text("TimeText"));
		AppHarness.tap(app, "NextImageButton");
		assertEquals(latest, AppHarness.text("TimeText"));
		assertFalse(next.isEnabled());
		assertEquals(full, fill.aa());
	}
}
