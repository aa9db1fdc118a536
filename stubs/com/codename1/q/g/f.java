// Stand-in for the framework's Style: padding, margin, background colour, transparency and image, text and border colour.
package com.codename1.q.g;

import com.codename1.q.x;

public class f {
	// Sides: 0 top, 1 left, 2 bottom, 3 right
	private final int[] padding = new int[4];
	private final int[] margin = new int[4];
	private int bgColor = 0xffffff;
	private int bgTransparency = 0;
	private int fgColor = 0;
	private int borderColor = -1;
	private x bgImage;

	public void a(int top, int bottom, int left, int right) {
		set(padding, top, bottom, left, right);
	}

	public void b(int top, int bottom, int left, int right) {
		set(margin, top, bottom, left, right);
	}

	private static void set(int[] sides, int top, int bottom, int left, int right) {
		sides[0] = top;
		sides[1] = left;
		sides[2] = bottom;
		sides[3] = right;
	}

	public int m(int side) {
		return padding[side];
	}

	public int getMargin(int side) {
		return margin[side];
	}

	public int v() {
		return padding[1] + padding[3];
	}

	public int w() {
		return padding[0] + padding[2];
	}

	public int A() {
		return padding[1];
	}

	/** The padding on the leading side: the right one in right-to-left. */
	public int b(boolean rtl) {
		return rtl ? padding[3] : padding[1];
	}

	public int r() {
		return padding[0];
	}

	public void a(int color) {
		bgColor = color;
	}

	public int k() {
		return bgColor;
	}

	public void a(x image) {
		bgImage = image;
	}

	public x getBgImage() {
		return bgImage;
	}

	public void h(int transparency) {
		bgTransparency = transparency;
	}

	public int getBgTransparency() {
		return bgTransparency;
	}

	public void setFgColor(int color) {
		fgColor = color;
	}

	public int getFgColor() {
		return fgColor;
	}

	public void setBorderColor(int color) {
		borderColor = color;
	}

	/** The colour of a line around the background, or -1 for none. */
	public int getBorderColor() {
		return borderColor;
	}
}
