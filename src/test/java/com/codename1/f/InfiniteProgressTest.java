package com.codename1.f;

import com.codename1.q.g.i;
import com.codename1.q.p;
import com.codename1.q.q;
import com.codename1.q.v;
import com.codename1.q.w;
import com.codename1.q.x;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class InfiniteProgressTest {
	/** An image that records the angles it is turned by, and keeps the turned copies from the weak cache's collector. */
	static class Turns extends x {
		final List<Integer> angles = new ArrayList<Integer>();
		final List<x> made = new ArrayList<x>();

		Turns() {
			super(new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB));
		}

		@Override
		public x a(int deg) {
			angles.add(deg);
			made.add(super.a(deg));
			return made.get(made.size() - 1);
		}
	}

	@Before
	public void display() {
		com.codename1.impl.android.c.a(RuntimeEnvironment.getApplication());
	}

	/** Runs on the EDT, between its ticks. */
	static <T> T edt(Callable<T> c) throws Exception {
		FutureTask<T> f = new FutureTask<T>(c);
		q.c().a(f);
		return f.get(10, TimeUnit.SECONDS);
	}

	static BufferedImage paint(InfiniteProgress ip, int size) {
		BufferedImage b = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		ip.a(new w(b.createGraphics()));
		return b;
	}

	/** The dialog becomes current, is marked, and the form below is tinted on screen. */
	@Test
	public void dialogCoversTheFormTinted() throws Exception {
		p d = edt(() -> {
			new v().cj();
			return new InfiniteProgress().h_();
		});
		assertSame(d, q.c().A());
		assertEquals(Boolean.TRUE, d.d("isInfiniteProgress"));
		// 0x90 black over the white screen
		long end = System.currentTimeMillis() + 5000;
		while ((q.c().getScreen() == null || q.c().getScreen().getRGB(0, 0) != 0xff6f6f6f) && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertEquals(0xff6f6f6f, q.c().getScreen().getRGB(0, 0));
	}

	/** The rotation moves 16 degrees every third tick, and only while its form is current unless forced. */
	@Test
	public void rotationAdvancesEveryThirdTick() throws Exception {
		Turns img = new Turns();
		InfiniteProgress off = new InfiniteProgress();
		new v().a(off);
		String ticks = edt(() -> {
			InfiniteProgress ip = new InfiniteProgress();
			v f = new v();
			f.a(ip);
			f.cj();
			ip.a("animation", img);
			String s = "";
			for (int n = 0; n < 7; n++)
				s += ip.j() ? "T" : "-";
			paint(ip, 10);
			return s;
		});
		assertEquals("T--T--T", ticks);
		assertEquals(List.of(48), img.angles);
		assertFalse(off.b(false));
		assertTrue(off.b(true));
	}

	/** The theme's image gives the size; without one, a font icon 7 px wide in the theme's colour. */
	@Test
	public void imageModeTakesTheThemeImageElseAFontIcon() {
		Hashtable t = new Hashtable();
		t.put("infiniteImage", x.a(30, 20, 0xff00ff00));
		i.a().a(t);
		InfiniteProgress themed = new InfiniteProgress();
		themed.be().a(1, 2, 3, 4);
		assertEquals(37, themed.ae().a());
		assertEquals(23, themed.ae().b());
		t = new Hashtable();
		t.put("infiniteDefaultColor", "ff0000");
		i.a().a(t);
		InfiniteProgress icon = new InfiniteProgress();
		assertEquals(7, icon.ae().a());
		BufferedImage b = paint(icon, 7);
		int seen = 0;
		for (int y = 0; y < 7; y++)
			for (int x = 0; x < 7; x++)
				if (b.getRGB(x, y) != 0) {
					seen++;
					assertEquals(0xff0000, b.getRGB(x, y) & 0xffffff);
				}
		assertTrue(seen > 0);
	}

	/** A frame is turned once per angle, and turned again from the new image after "animation" changes. */
	@Test
	public void turnedFramesCachedUntilTheImageChanges() {
		Turns first = new Turns(), second = new Turns();
		InfiniteProgress ip = new InfiniteProgress();
		ip.a("animation", first);
		paint(ip, 10);
		paint(ip, 10);
		assertEquals(1, first.angles.size());
		ip.a("animation", second);
		paint(ip, 10);
		assertEquals(1, second.angles.size());
	}

	/** Arc mode, chosen before construction: the arc is painted within the size it asks for. */
	@Test
	public void arcModePaintsWithinItsPreferredSize() {
		InfiniteProgress.a(true);
		InfiniteProgress arc = new InfiniteProgress();
		InfiniteProgress.a(false);
		arc.be().a(5, 0, 5, 0);
		// 6.667 mm at 160 dpi
		assertEquals(47, arc.ae().a());
		assertEquals(47, arc.ae().b());
		BufferedImage b = paint(arc, 60);
		boolean colour = false;
		for (int y = 0; y < 60; y++)
			for (int x = 0; x < 60; x++)
				if (b.getRGB(x, y) != 0) {
					colour |= b.getRGB(x, y) == 0xff6200ee;
					// 4 px stroke around 5..47
					assertTrue(x + "," + y, x >= 3 && y >= 3 && x <= 49 && y <= 49);
				}
		assertTrue(colour);
	}
}
