/*
 * Plays the West radar loop by tapping the play button. The first tap swaps the icon to Pause.png
 * and disables previous, and the second restores Play.png and freezes the time. A third tap runs
 * to the latest frame, after which the icon turns back to Play.png on its own.
 */
package com.melreria.weatherradar;

import app.radar.RadarForm;
import com.codename1.q.d_2;
import com.codename1.q.x;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	static d_2 play() {
		return (d_2) AppHarness.find("PlayImageButton");
	}

	static x icon(String name) {
		// The icons come from the form's own resources, so assertSame can compare them with the
		// very image objects the button uses.
		return RadarForm.instance.resources.e(name);
	}

	/** Play jumps to the earliest frame and steps to the latest, then stops; a second tap stops it. */
	@Test
	public void playStepsToLatestAndStops() throws Exception {
		ActivityController<WeatherRadarStub> app = AppHarness.openWest();
		d_2 prev = (d_2) AppHarness.find("PreviousImageButton"), next = (d_2) AppHarness.find("NextImageButton");
		// This is the time shown on opening; the last checks expect playback to end on it.
		String latest = AppHarness.text("TimeText");
		AppHarness.tap(app, "PlayImageButton");
		// The icon is swapped on purpose: Pause.png while playing
		assertSame(icon("Pause.png"), play().be().getBgImage());
		assertFalse(prev.isEnabled());
		String earliest = AppHarness.text("TimeText");
		// A change from the earliest time shows that playback advanced by at least one step.
		AppHarness.waitFor("a step", () -> !earliest.equals(AppHarness.text("TimeText")));
		AppHarness.tap(app, "PlayImageButton");
		assertSame(icon("Play.png"), play().be().getBgImage());
		String stopped = AppHarness.text("TimeText");
		Thread.sleep(1300);
		// The time must be unchanged after the wait, which is the case only if the second tap
		// stopped playback.
		assertEquals(stopped, AppHarness.text("TimeText"));
		AppHarness.tap(app, "PlayImageButton");
		// A disabled next button marks the latest frame as reached.
		AppHarness.waitFor("the latest frame", () -> !next.isEnabled());
		assertEquals(latest, AppHarness.text("TimeText"));
		AppHarness.waitFor("the stop", () -> play().be().getBgImage() == icon("Play.png"));
	}
}
