// Stand-in for the framework's Dimension.
package com.codename1.q.c;

/**
 * Fixed once built, unlike Codename One's Dimension, which has setters for width and height.
 */
public class a_2 {
	private final int width, height;

	public a_2(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int a() {
		return width;
	}

	public int b() {
		return height;
	}
}
