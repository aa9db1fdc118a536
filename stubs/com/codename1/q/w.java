// Stand-in for the framework's Graphics: draws on a java.awt Graphics2D.
package com.codename1.q;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Draws on a java.awt Graphics2D, keeping colour and alpha in separate fields so that setting
 * either one keeps the other.
 */
public class w {
	final Graphics2D g;
	private int color;
	private int alpha = 255;

	public w(Graphics2D g) {
		this.g = g;
	}

	public void a(int rgb) {
		color = rgb & 0xffffff;
		g.setColor(new Color(color | (alpha << 24), true));
	}

	public void d(int alpha) {
		this.alpha = alpha;
		a(color);
	}

	public void a(boolean antialias) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	public void a(com.codename1.q.c.c path, ao stroke) {
		g.setStroke(stroke.stroke);
		g.draw(path.path);
	}

	public void a(x img, int x, int y) {
		g.drawImage(img.image, x, y, null);
	}

	public void a(x img, int x, int y, int w, int h) {
		g.drawImage(img.image, x, y, w, h, null);
	}

	void fillRect(int x, int y, int w, int h) {
		g.fillRect(x, y, w, h);
	}

	void drawRect(int x, int y, int w, int h) {
		g.drawRect(x, y, w, h);
	}

	void drawString(String s, int x, int y) {
		g.drawString(s, x, y + g.getFontMetrics().getAscent());
	}

	void translate(int x, int y) {
		g.translate(x, y);
	}
}
