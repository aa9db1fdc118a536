// Stand-in for the framework's Stroke, on java.awt.BasicStroke.
package com.codename1.q;

import java.awt.BasicStroke;

public class ao {
	final BasicStroke stroke;

	public ao(int width, int cap, int join, float miterLimit) {
		stroke = new BasicStroke(width, cap, join, miterLimit);
	}
}
