// Stand-in for the framework's FontImage: a glyph drawn once into an image of fixed size.
package com.codename1.q;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class u extends x {
	private u(BufferedImage img) {
		super(img);
	}

	/** The icon font: the machine's sans serif. */
	public static Font a() {
		return new Font(Font.SANS_SERIF, Font.PLAIN, 12);
	}

	public static u a(String text, Font font, int color, int width, int height, int style) {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font.deriveFont(style, (float) height));
		g.setColor(new java.awt.Color(color));
		FontMetrics m = g.getFontMetrics();
		g.drawString(text, (width - m.stringWidth(text)) / 2, (height - m.getHeight()) / 2 + m.getAscent());
		g.dispose();
		return new u(img);
	}

	/** A plain image of the drawn glyph. */
	public x n() {
		return new x(image);
	}
}
