// Stand-in for the framework's Form: the screen-sized root, with a layered pane, animations and listeners.
package com.codename1.q;

import com.codename1.q.b.a_2;
import com.codename1.q.b.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Imitates a form: it takes the display's size when shown, paints and hit-tests its layered pane
 * above its content, sends drags and releases to the component hit at press, and calls listeners
 * on presses and size changes.
 */
public class v extends n {
	private final n layered = new n();
	final List<com.codename1.q.a.a_2> animations = new CopyOnWriteArrayList<com.codename1.q.a.a_2>();
	private final List<b_2> orientationListeners = new CopyOnWriteArrayList<b_2>();
	private final List<b_2> pressListeners = new CopyOnWriteArrayList<b_2>();
	int tint;
	boolean needsLayout = true;
	private l_2 pressed;

	public v() {
		layered.parent = this;
	}

	public void cj() {
		setBounds(0, 0, q.c().C(), q.c().D());
		q.c().show(this);
	}

	/** Children of the layered pane lie over the content at their margins. */
	public n cK() {
		return layered;
	}

	public void a(com.codename1.q.a.a_2 animation) {
		if (!animations.contains(animation)) {
			animations.add(animation);
		}
	}

	public void d(com.codename1.q.a.a_2 animation) {
		animations.remove(animation);
	}

	public void j(b_2 listener) {
		orientationListeners.add(listener);
	}

	public void c(b_2 listener) {
		pressListeners.add(listener);
	}

	public void e(b_2 listener) {
		pressListeners.remove(listener);
	}

	public void z(int tint) {
		this.tint = tint;
	}

	@Override
	void layoutTree() {
		needsLayout = false;
		super.layoutTree();
		layered.setBounds(0, 0, aa(), ab());
		for (int i = 0; i < layered.count(); i++) {
			l_2 c = layered.child(i);
			com.codename1.q.c.a_2 d = c.ae();
			c.setBounds(c.be().getMargin(1), c.be().getMargin(0), d.a(), d.b());
		}
		layered.layoutTree();
	}

	@Override
	void initTree() {
		super.initTree();
		layered.initTree();
	}

	@Override
	void deinitTree() {
		super.deinitTree();
		layered.deinitTree();
	}

	@Override
	public void a(w g) {
		super.a(g);
		g.translate(U(), V());
		layered.a(g);
		g.translate(-U(), -V());
	}

	@Override
	l_2 componentAt(int px, int py) {
		l_2 hit = layered.componentAt(px - U(), py - V());
		return hit != null && hit != layered ? hit : super.componentAt(px, py);
	}

	void sizeChanged() {
		for (b_2 l : orientationListeners) {
			l.a(new a_2(this));
		}
	}

	void pointerPressed(int x, int y) {
		for (b_2 l : pressListeners) {
			l.a(new a_2(this));
		}
		pressed = componentAt(x, y);
		if (pressed != null) {
			pressed.a(x, y);
		}
	}

	void pointerDragged(int x, int y) {
		if (pressed != null) {
			pressed.c(x, y);
		}
	}

	void pointerReleased(int x, int y) {
		if (pressed != null) {
			pressed.b(x, y);
			pressed = null;
		}
	}

	void pinchPressed(float scale) {
		if (pressed != null) {
			pressed.pinch(scale);
		}
	}
}
