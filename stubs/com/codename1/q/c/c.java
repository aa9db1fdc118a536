// Stand-in for the framework's GeneralPath, on java.awt.geom.
package com.codename1.q.c;

import java.awt.geom.Arc2D;
import java.awt.geom.Path2D;

public class c {
	public final Path2D.Double path = new Path2D.Double();

	/** Appends an arc in the box x, y, w, h from start over extent, both in radians, counter-clockwise. */
	public void b(double x, double y, double w, double h, double start, double extent) {
		path.append(new Arc2D.Double(x, y, w, h, Math.toDegrees(start), Math.toDegrees(extent), Arc2D.OPEN), true);
	}
}
