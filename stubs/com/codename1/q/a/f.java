// Stand-in for the framework's Motion: a linear value over time.
package com.codename1.q.a;

/**
 * Only linear motion exists here, unlike Codename One's Motion, which also offers spline and
 * friction motions.
 */
public class f {
	private final int from, to, duration;
	private long start = -1;

	private f(int from, int to, int duration) {
		this.from = from;
		this.to = to;
		this.duration = duration;
	}

	public static f a(int from, int to, int duration) {
		return new f(from, to, duration);
	}

	public void c() {
		start = System.currentTimeMillis();
	}

	public int f() {
		if (start < 0) {
			return from;
		}
		long t = System.currentTimeMillis() - start;
		if (t >= duration) {
			return to;
		}
		return (int) (from + (to - from) * t / duration);
	}

	public boolean e() {
		return start >= 0 && System.currentTimeMillis() - start >= duration;
	}
}
