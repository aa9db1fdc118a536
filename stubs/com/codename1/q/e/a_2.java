// Stand-in for the framework's BorderLayout: North, South, West, East at preferred size, Center takes the rest.
package com.codename1.q.e;

import com.codename1.q.g.f;
import com.codename1.q.l_2;
import com.codename1.q.n;

public class a_2 extends Layout {
	@Override
	public void layout(n parent) {
		f s = parent.be();
		int top = s.m(0), bottom = parent.ab() - s.m(2);
		int left = s.m(1), right = parent.aa() - s.m(3);
		l_2 north = find(parent, "North"), south = find(parent, "South");
		l_2 west = find(parent, "West"), east = find(parent, "East"), center = find(parent, "Center");
		if (north != null) {
			int h = north.ae().b();
			north.setBounds(left + margin(north, 1), top + margin(north, 0), right - left - hMargin(north), h);
			top += h + vMargin(north);
		}
		if (south != null) {
			int h = south.ae().b();
			bottom -= h + vMargin(south);
			south.setBounds(left + margin(south, 1), bottom + margin(south, 0), right - left - hMargin(south), h);
		}
		// West and East keep their sides in right-to-left too, unlike Codename One's BorderLayout,
		// which swaps them.
		if (west != null) {
			int w = west.ae().a();
			west.setBounds(left + margin(west, 1), top + margin(west, 0), w, bottom - top - vMargin(west));
			left += w + hMargin(west);
		}
		if (east != null) {
			int w = east.ae().a();
			right -= w + hMargin(east);
			east.setBounds(right + margin(east, 1), top + margin(east, 0), w, bottom - top - vMargin(east));
		}
		if (center != null) {
			center.setBounds(left + margin(center, 1), top + margin(center, 0), right - left - hMargin(center), bottom - top - vMargin(center));
		}
	}

	@Override
	public com.codename1.q.c.a_2 preferredSize(n parent) {
		int[] w = new int[5], h = new int[5];
		String[] places = {"North", "South", "West", "East", "Center"};
		for (int i = 0; i < places.length; i++) {
			l_2 c = find(parent, places[i]);
			if (c != null) {
				w[i] = c.ae().a() + hMargin(c);
				h[i] = c.ae().b() + vMargin(c);
			}
		}
		int width = Math.max(Math.max(w[0], w[1]), w[2] + w[3] + w[4]);
		return new com.codename1.q.c.a_2(width, h[0] + h[1] + Math.max(h[4], Math.max(h[2], h[3])));
	}

	private static l_2 find(n parent, String place) {
		for (int i = 0; i < parent.count(); i++) {
			if (place.equals(parent.constraint(parent.child(i)))) {
				return parent.child(i);
			}
		}
		return null;
	}
}
