// Stand-in for the framework's BoxLayout: axis 1 lays children along X, axis 2 along Y.
package com.codename1.q.e;

import com.codename1.q.c.a_2;
import com.codename1.q.g.f;
import com.codename1.q.l_2;
import com.codename1.q.n;

public class b_2 extends Layout {
	private final int axis;

	public b_2(int axis) {
		this.axis = axis;
	}

	/** Along Y children take the inner width and their preferred height; along X the reverse. */
	@Override
	public void layout(n parent) {
		f s = parent.be();
		int innerW = parent.aa() - s.v(), innerH = parent.ab() - s.w();
		int pos = axis == 1 ? s.m(1) : s.m(0);
		for (int i = 0; i < parent.count(); i++) {
			l_2 c = parent.child(i);
			a_2 d = c.ae();
			if (axis == 1) {
				pos += margin(c, 1);
				c.setBounds(pos, s.m(0) + margin(c, 0), d.a(), innerH - vMargin(c));
				pos += d.a() + margin(c, 3);
			} else {
				pos += margin(c, 0);
				c.setBounds(s.m(1) + margin(c, 1), pos, innerW - hMargin(c), d.b());
				pos += d.b() + margin(c, 2);
			}
		}
	}

	@Override
	public a_2 preferredSize(n parent) {
		int w = 0, h = 0;
		for (int i = 0; i < parent.count(); i++) {
			l_2 c = parent.child(i);
			a_2 d = c.ae();
			if (axis == 1) {
				w += d.a() + hMargin(c);
				h = Math.max(h, d.b() + vMargin(c));
			} else {
				w = Math.max(w, d.a() + hMargin(c));
				h += d.b() + vMargin(c);
			}
		}
		return new a_2(w, h);
	}
}
