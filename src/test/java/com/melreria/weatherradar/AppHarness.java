package com.melreria.weatherradar;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.radar.RadarForm;
import com.codename1.q.ab;
import com.codename1.q.l_2;
import com.codename1.q.q;
import com.codename1.q.v;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import radarserver.RadarImageServer;

import static org.junit.Assert.assertTrue;

/** Runs the app as its host does: WeatherRadarStub under Robolectric, frames from the radar server stand-in. */
final class AppHarness {
	static File frames;
	static RadarImageServer server;

	/** Serves a frame for every quarter hour from a day back to a day ahead, so whatever time the app asks for is there. */
	static void serveFrames(String region) throws IOException {
		frames = Files.createTempDirectory("frames").toFile();
		BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		long quarter = 15 * 60 * 1000L, now = System.currentTimeMillis() / quarter * quarter;
		for (long t = now - 96 * quarter; t <= now + 96 * quarter; t += quarter) {
			File f = frameFile(region, t);
			f.getParentFile().mkdirs();
			ImageIO.write(img, "jpg", f);
		}
		server = RadarImageServer.start(frames);
		WeatherRadarConfig.baseUrl = server.url();
	}

	static File frameFile(String region, long t) {
		String path = new SimpleDateFormat("yyyy/MM/dd/HH:mm").format(new Date(t));
		return new File(frames, region + "/" + path + WeatherRadarConfig.separator + WeatherRadarConfig.imageSuffix);
	}

	static ActivityController<WeatherRadarStub> launch() {
		ActivityController<WeatherRadarStub> c = Robolectric.buildActivity(WeatherRadarStub.class).setup();
		idle();
		return c;
	}

	/** Opens RadarView for West and waits until its frames are loaded. */
	static ActivityController<WeatherRadarStub> openWest() throws IOException {
		serveFrames("western_norway");
		ActivityController<WeatherRadarStub> c = launch();
		tap(c, "West");
		waitFor("frames", () -> find("StatusLabel") == null);
		return c;
	}

	static void back(ActivityController<WeatherRadarStub> c) {
		c.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Waits until the EDT has run what is queued. */
	static void idle() {
		final CountDownLatch done = new CountDownLatch(1);
		q.c().a(done::countDown);
		try {
			assertTrue(done.await(10, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			SystemClock.sleep(20);
			idle();
		}
	}

	static String formName() {
		idle();
		return q.c().A().bC();
	}

	static l_2 find(String name) {
		idle();
		return RadarForm.instance.a(name, q.c().A());
	}

	static String text(String name) {
		return ((ab) find(name)).getText();
	}

	/** The app's own view, which takes the touches. */
	static View appView(ActivityController<WeatherRadarStub> c) {
		ViewGroup content = c.get().findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	static void tap(ActivityController<WeatherRadarStub> c, String name) {
		// The form is laid out first, as the screen that a user taps is (a paint lays it out later otherwise)
		q.c().a(() -> q.c().A().L());
		l_2 cmp = find(name);
		int x = cmp.aa() / 2, y = cmp.ab() / 2;
		for (l_2 p = cmp; p != null; p = p.ap()) {
			x += p.U();
			y += p.V();
		}
		touch(c, MotionEvent.ACTION_DOWN, x, y);
		touch(c, MotionEvent.ACTION_UP, x, y);
		idle();
	}

	static void touch(ActivityController<WeatherRadarStub> c, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		appView(c).dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}
}
