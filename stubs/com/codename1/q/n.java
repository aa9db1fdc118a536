// Stand-in for the framework's Container: children laid out by a layout (a flow by default).
package com.codename1.q;

import com.codename1.q.c.a_2;
import com.codename1.q.e.Layout;

import java.util.ArrayList;
import java.util.HashMap;

public class n extends l_2 {
	private final ArrayList<l_2> children = new ArrayList<l_2>();
	private final HashMap<l_2, Object> constraints = new HashMap<l_2, Object>();
	private Layout layout = new Layout();

	public void a(l_2 cmp) {
		a((Object) null, cmp);
	}

	public void u(l_2 cmp) {
		a((Object) null, cmp);
	}

	public void a(Object constraint, l_2 cmp) {
		children.add(cmp);
		cmp.parent = this;
		if (constraint != null) {
			constraints.put(cmp, constraint);
		}
		if (initialized) {
			cmp.initTree();
		}
		j(true);
	}

	public void b(l_2 cmp) {
		if (children.remove(cmp)) {
			cmp.deinitTree();
			j(true);
			cmp.parent = null;
			constraints.remove(cmp);
		}
	}

	/** Lays this container out again now. */
	public void L() {
		layoutTree();
	}

	public void a(Layout layout) {
		this.layout = layout;
		j(true);
	}

	/** No component here is a lead component, so there is no lead parent. */
	public n x() {
		return null;
	}

	public int count() {
		return children.size();
	}

	public l_2 child(int index) {
		return children.get(index);
	}

	public Object constraint(l_2 cmp) {
		return constraints.get(cmp);
	}

	@Override
	protected a_2 i() {
		a_2 d = layout.preferredSize(this);
		return new a_2(d.a() + be().v(), d.b() + be().w());
	}

	void layoutTree() {
		layout.layout(this);
		for (l_2 c : children) {
			if (c instanceof n) {
				((n) c).layoutTree();
			} else {
				c.h();
			}
		}
		h();
	}

	@Override
	void initTree() {
		super.initTree();
		for (l_2 c : new ArrayList<l_2>(children)) {
			c.initTree();
		}
	}

	@Override
	void deinitTree() {
		super.deinitTree();
		for (l_2 c : new ArrayList<l_2>(children)) {
			c.deinitTree();
		}
	}

	/** Children are painted in the container's coordinates. */
	@Override
	public void a(w g) {
		g.translate(U(), V());
		for (l_2 c : children) {
			c.paintComponent(g);
		}
		g.translate(-U(), -V());
	}

	/** The deepest component at the point given in the container's coordinates, or null. */
	l_2 componentAt(int px, int py) {
		if (px < U() || py < V() || px >= U() + aa() || py >= V() + ab()) {
			return null;
		}
		for (int i = children.size() - 1; i >= 0; i--) {
			l_2 c = children.get(i);
			l_2 hit = c instanceof n ? ((n) c).componentAt(px - U(), py - V())
					: c.U() <= px - U() && px - U() < c.U() + c.aa() && c.V() <= py - V() && py - V() < c.V() + c.ab() ? c : null;
			if (hit != null) {
				return hit;
			}
		}
		return this;
	}
}
