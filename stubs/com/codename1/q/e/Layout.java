// Base of the layout stand-ins; on its own it is the default flow: preferred sizes left to right, wrapping.
package com.codename1.q.e;

import com.codename1.q.c.a_2;
import com.codename1.q.g.f;
import com.codename1.q.l_2;
import com.codename1.q.n;

public class Layout {
	/**
	 * This base lays children out itself as a flow, whereas Codename One's Layout is abstract and
	 * leaves that to subclasses such as FlowLayout.
	 */
	public void layout(n parent) {
		f s = parent.be();
		int x = s.m(1), y = s.m(0), rowHeight = 0;
		int right = parent.aa() - s.m(3);
		for (int i = 0; i < parent.count(); i++) {
			l_2 c = parent.child(i);
			a_2 d = c.ae();
			int w = d.a() + hMargin(c);
			if (x + w > right && x > s.m(1)) {
				x = s.m(1);
				y += rowHeight;
				rowHeight = 0;
			}
			c.setBounds(x + margin(c, 1), y + margin(c, 0), d.a(), d.b());
			x += w;
			rowHeight = Math.max(rowHeight, d.b() + vMargin(c));
		}
	}

	public a_2 preferredSize(n parent) {
		int w = 0, h = 0;
		for (int i = 0; i < parent.count(); i++) {
			l_2 c = parent.child(i);
			a_2 d = c.ae();
			w += d.a() + hMargin(c);
			h = Math.max(h, d.b() + vMargin(c));
		}
		return new a_2(w, h);
	}

	static int margin(l_2 c, int side) {
		return c.be().getMargin(side);
	}

	static int hMargin(l_2 c) {
		return margin(c, 1) + margin(c, 3);
	}

	static int vMargin(l_2 c) {
		return margin(c, 0) + margin(c, 2);
	}
}
