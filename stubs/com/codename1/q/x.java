// Stand-in for the framework's Image: holds a java.awt BufferedImage.
package com.codename1.q;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class x {
	final BufferedImage image;

	public x(BufferedImage image) {
		this.image = image;
	}

	/** A new image filled with the given ARGB colour. */
	public static x a(int width, int height, int argb) {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new java.awt.Color(argb, true));
		g.fillRect(0, 0, width, height);
		g.dispose();
		return new x(img);
	}

	public int i() {
		return image.getWidth();
	}

	public int k() {
		return image.getHeight();
	}

	/** A copy of the same size turned by deg degrees clockwise around its centre. */
	public x a(int deg) {
		BufferedImage img = new BufferedImage(i(), k(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.rotate(Math.toRadians(deg), i() / 2.0, k() / 2.0);
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return new x(img);
	}

	// Images stay decoded in memory here, so locking and unlocking have nothing to keep or free.
	public void f() {
	}

	public void a(x placeholder) {
	}

	public void g() {
	}

	/** Only single-frame images are decoded. */
	public boolean l() {
		return false;
	}

	public boolean j() {
		return false;
	}
}
