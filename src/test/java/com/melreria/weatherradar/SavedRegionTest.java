package com.melreria.weatherradar;

import app.radar.RadarForm;
import com.codename1.h.Storage;
import com.codename1.h.t;
import com.codename1.q.ab;
import com.codename1.q.q;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SavedRegionTest {
	/** With a region saved, the app opens straight on RadarView and loads its eight frames. */
	@Test
	public void savedRegionOpensRadarView() throws Exception {
		AppHarness.serveFrames("nordland");
		Storage.init(RuntimeEnvironment.getApplication().getFilesDir());
		t.a("FavoriteLocation", "nordland");
		// The EDT is held during the launch so the status label is looked up before any frame comes
		CountDownLatch hold = new CountDownLatch(1);
		q.c().a(() -> {
			try {
				hold.await();
			} catch (InterruptedException e) {
			}
		});
		Robolectric.buildActivity(WeatherRadarStub.class).setup();
		ab[] status = new ab[1];
		q.c().a(() -> status[0] = (ab) RadarForm.instance.a("StatusLabel", q.c().A()));
		hold.countDown();
		System.out.println("Form: " + AppHarness.formName());
		assertEquals("RadarView", AppHarness.formName());
		AppHarness.waitFor("8 of 8", () -> AppHarness.find("StatusLabel") == null);
		System.out.println("Status: " + status[0].getText());
		assertEquals("8 of 8", status[0].getText());
	}
}
