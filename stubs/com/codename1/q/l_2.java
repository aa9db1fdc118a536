// Stand-in for the framework's Component: tree, bounds set by layout, style, hooks and input.
package com.codename1.q;

import com.codename1.q.c.a_2;
import com.codename1.q.g.f;
import com.codename1.q.g.i;

import java.util.Hashtable;

public class l_2 implements com.codename1.q.a.a_2 {
	private String name;
	n parent;
	private int x, y, width, height;
	private final f style = new f();
	private String uiid;
	private boolean focusable;
	private final Hashtable<String, Object> clientProperties = new Hashtable<String, Object>();
	boolean initialized;

	public n ap() {
		return parent;
	}

	/** The form this component is in, or null. */
	public v aP() {
		l_2 c = this;
		while (c != null && !(c instanceof v)) {
			c = c.parent;
		}
		return (v) c;
	}

	public String bC() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int U() {
		return x;
	}

	public int V() {
		return y;
	}

	public int aa() {
		return width;
	}

	public int ab() {
		return height;
	}

	public void k(int width) {
		this.width = width;
	}

	/** Position relative to the parent, set by its layout. */
	public void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	int absoluteX() {
		return x + (parent == null ? 0 : parent.absoluteX());
	}

	int absoluteY() {
		return y + (parent == null ? 0 : parent.absoluteY());
	}

	/** Computed afresh on each call. */
	public a_2 ae() {
		return i();
	}

	protected a_2 i() {
		f s = be();
		x bg = s.getBgImage();
		return new a_2(s.v() + (bg == null ? 0 : bg.i()), s.w() + (bg == null ? 0 : bg.k()));
	}

	/** The form lays itself out again before its next paint. */
	public void j(boolean shouldCalc) {
		v form = aP();
		if (shouldCalc && form != null) {
			form.needsLayout = true;
		}
	}

	public f be() {
		return style;
	}

	public boolean bD() {
		return false;
	}

	public boolean W() {
		return true;
	}

	public i T() {
		return i.a();
	}

	public void a_(String uiid) {
		this.uiid = uiid;
	}

	public void e(boolean focusable) {
		this.focusable = focusable;
	}

	public void aQ() {
		v form = aP();
		if (form != null) {
			q.c().repaint(form);
		}
	}

	/** Calls the reset-focusable and init hooks once, when the component reaches a shown form. */
	void initTree() {
		if (!initialized) {
			initialized = true;
			a();
			f();
		}
	}

	void deinitTree() {
		if (initialized) {
			initialized = false;
			g();
		}
	}

	protected void a() {
	}

	protected void f() {
	}

	protected void g() {
	}

	/** Called after layout has set the bounds. */
	protected void h() {
	}

	public void a(int keyCode) {
	}

	public void a(int x, int y) {
	}

	public void b(int x, int y) {
	}

	public void c(int x, int y) {
	}

	/** Pinch by the ratio of finger distances since the press; true when handled. */
	protected boolean a(float scale) {
		return false;
	}

	boolean pinch(float scale) {
		return a(scale);
	}

	public boolean j() {
		return false;
	}

	public void a(w g) {
	}

	void paintComponent(w g) {
		b(g);
		a(g);
	}

	protected void b(w g) {
		f s = be();
		x bg = s.getBgImage();
		if (bg != null) {
			g.a(bg, x, y, width, height);
		} else if (s.getBgTransparency() > 0) {
			g.d(s.getBgTransparency());
			g.a(s.k());
			g.fillRect(x, y, width, height);
			g.d(255);
		}
		if (s.getBorderColor() >= 0) {
			g.a(s.getBorderColor());
			g.drawRect(x, y, width - 1, height - 1);
		}
	}

	public String[] b() {
		return null;
	}

	public Class[] d() {
		return null;
	}

	public String[] e() {
		return null;
	}

	/** Sets a named property; null when set, else an error message. */
	public String a(String name, Object value) {
		return "Unknown property: " + name;
	}

	protected boolean c() {
		return false;
	}

	public void b(String key, Object value) {
		if (value == null) {
			clientProperties.remove(key);
		} else {
			clientProperties.put(key, value);
		}
	}

	public Object d(String key) {
		return clientProperties.get(key);
	}
}
