package com.melreria.weatherradar;

import com.codename1.q.w;
import com.codename1.q.x;

import org.junit.Test;

import java.awt.image.BufferedImage;

import static org.junit.Assert.*;

public class ImageViewerTest {
	/** The rectangle the viewer paints its image into: x, y, width, height on a 400x400 canvas. */
	static int[] painted(ImageViewer v) {
		BufferedImage b = new BufferedImage(400, 400, BufferedImage.TYPE_INT_ARGB);
		v.a(new w(b.createGraphics()));
		int x0 = 400, y0 = 400, x1 = 0, y1 = 0;
		for (int y = 0; y < 400; y++)
			for (int x = 0; x < 400; x++)
				if (b.getRGB(x, y) != 0) {
					x0 = Math.min(x0, x);
					y0 = Math.min(y0, y);
					x1 = x + 1;
					y1 = Math.max(y1, y + 1);
				}
		return new int[] {x0, y0, x1 - x0, y1 - y0};
	}

	/** At zoom 1 the image fits the area inside the padding, centred. */
	@Test
	public void fitsInsideThePadding() {
		ImageViewer v = new ImageViewer(x.a(800, 400, 0xffff0000));
		v.be().a(20, 0, 10, 30);
		v.setBounds(0, 0, 400, 300);
		v.h();
		// Asking for the preferred size after layout leaves the painted size alone
		v.ae();
		// 360x280 inside: scale 0.45 gives 360x180, 50 px below the padding
		assertArrayEquals(new int[] {10, 70, 360, 180}, painted(v));
	}

	/** An image list set as a property shows its first image, and a drag brings in the next one. */
	@Test
	public void imageListPropertySwipesToTheNextImage() {
		ImageViewer v = new ImageViewer();
		x[] list = {x.a(100, 100, 0xffff0000), x.a(100, 100, 0xff00ff00), x.a(100, 100, 0xff0000ff)};
		assertNull(v.a("imageList", list));
		assertSame(list[0], v.getImage());
		v.setBounds(0, 0, 100, 100);
		v.h();
		v.a(80, 50);
		v.c(30, 50);
		BufferedImage b = new BufferedImage(400, 400, BufferedImage.TYPE_INT_ARGB);
		v.a(new w(b.createGraphics()));
		assertEquals(0xffff0000, b.getRGB(25, 50));
		assertEquals(0xff00ff00, b.getRGB(75, 50));
	}

	/** A drag while zoomed pans the image no further than its edges. */
	@Test
	public void panStopsAtTheImageEdges() {
		ImageViewer v = new ImageViewer(x.a(100, 100, 0xffff0000));
		v.setBounds(100, 100, 100, 100);
		v.setZoom(2);
		assertArrayEquals(new int[] {50, 50, 200, 200}, painted(v));
		v.a(150, 150);
		v.c(350, 350);
		assertArrayEquals(new int[] {100, 100, 200, 200}, painted(v));
		v.c(-250, -250);
		assertArrayEquals(new int[] {0, 0, 200, 200}, painted(v));
	}

	/** The preferred size keeps the aspect ratio: shrunk to the bounds, then grown until a side reaches them. */
	@Test
	public void preferredSizeFillsTheBoundsOnOneSide() {
		ImageViewer v = new ImageViewer(x.a(240, 200, 0));
		v.maxWidth = 480;
		v.maxHeight = 800;
		assertEquals(480, v.ae().a());
		assertEquals(400, v.ae().b());
		v.setImage(x.a(100, 400, 0));
		assertEquals(200, v.ae().a());
		assertEquals(800, v.ae().b());
		v.setImage(x.a(200, 1000, 0));
		assertEquals(160, v.ae().a());
		assertEquals(800, v.ae().b());
	}
}
