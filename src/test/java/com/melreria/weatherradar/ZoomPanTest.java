package com.melreria.weatherradar;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.codename1.q.n;
import com.codename1.q.w;
import com.codename1.q.x;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ZoomPanTest {
	static ActivityController<WeatherRadarStub> app;

	/** Two fingers on the viewer's centre, from one distance apart to another, then lifted. */
	static void pinch(float from, float to) {
		AppHarness.touch(app, MotionEvent.ACTION_DOWN, 160, 120);
		for (float[] s : new float[][] {{MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, from}, {MotionEvent.ACTION_MOVE, to}}) {
			PointerProperties[] p = {new PointerProperties(), new PointerProperties()};
			PointerCoords[] c = {new PointerCoords(), new PointerCoords()};
			for (int i = 0; i < 2; i++) {
				p[i].id = i;
				c[i].x = 160 + (i - 0.5f) * s[1];
				c[i].y = 120;
			}
			AppHarness.appView(app).dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) s[0], 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
		}
		AppHarness.touch(app, MotionEvent.ACTION_UP, 160, 120);
		AppHarness.idle();
	}

	/** Where the viewer paints the left edge of its image, along its middle row. */
	static int left(ImageViewer v) {
		BufferedImage b = new BufferedImage(3000, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = b.createGraphics();
		g.translate(1500, -v.V() - v.ab() / 2);
		v.a(new w(g));
		int x = 0;
		while (b.getRGB(x, 0) == 0)
			x++;
		return x - 1500;
	}

	/** A pinch zooms within 1..10, a drag pans the zoomed image with the finger, a frame step keeps the zoom. */
	@Test
	public void pinchZoomsAndDragPans() throws Exception {
		app = AppHarness.openWest();
		ImageViewer v = (ImageViewer) ((n) AppHarness.find("RadarContainer")).child(0);
		pinch(100, 200);
		assertEquals(2, v.getZoom(), 0);
		int before = left(v);
		AppHarness.touch(app, MotionEvent.ACTION_DOWN, 160, 120);
		AppHarness.touch(app, MotionEvent.ACTION_MOVE, 260, 120);
		AppHarness.touch(app, MotionEvent.ACTION_UP, 260, 120);
		AppHarness.idle();
		assertEquals(before + 100, left(v));
		pinch(100, 800);
		assertEquals(10, v.getZoom(), 0);
		pinch(800, 1);
		assertEquals(1, v.getZoom(), 0);
		pinch(100, 300);
		x frame = v.getImage();
		AppHarness.tap(app, "PreviousImageButton");
		assertNotSame(frame, v.getImage());
		assertEquals(3, v.getZoom(), 0);
	}

	/** The builder's properties set the image; a wide image shrinks to the bounds' width. */
	@Test
	public void propertiesAndPreferredSize() {
		ImageViewer v = new ImageViewer();
		x img = x.a(960, 400, 0);
		assertNull(v.a("eagerLock", Boolean.FALSE));
		assertNull(v.a("image", img));
		assertSame(img, v.getImage());
		v.maxWidth = 480;
		v.maxHeight = 800;
		assertEquals(480, v.ae().a());
		assertEquals(200, v.ae().b());
	}
}
