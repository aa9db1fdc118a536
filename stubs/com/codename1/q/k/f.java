// Stand-in for the framework's UIBuilder: builds the forms and containers of a resource file's view,
// shows forms by name with their hooks, dispatches button actions and goes back on the host's back key.
package com.codename1.q.k;

import com.codename1.q.ab;
import com.codename1.q.b.a_2;
import com.codename1.q.b.b_2;
import com.codename1.q.d_2;
import com.codename1.q.e.Layout;
import com.codename1.q.g.i;
import com.codename1.q.k_2;
import com.codename1.q.l_2;
import com.codename1.q.n;
import com.codename1.q.q;
import com.codename1.q.v;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;

public abstract class f {
	private static final String FORM_NAME = "$formName";
	private static final HashMap<String, Class> types = new HashMap<String, Class>();
	private static f active;
	private String resPath;
	private e resources;
	private final Stack<Hashtable> backStack = new Stack<Hashtable>();

	/** Registers the class built for a component type of the view. */
	public static void a(String type, Class cls) {
		types.put(type, cls);
	}

	public void c(String path) {
		resPath = path;
	}

	public void a(e res) {
		resources = res;
	}

	/** The resource file, opened from the resource path when none is set. */
	public e c() {
		if (resources == null && resPath != null) {
			try {
				resources = e.c(resPath);
			} catch (IOException err) {
				err.printStackTrace();
			}
		}
		return resources;
	}

	protected void b(e res) {
	}

	/** Builds the form of that name and shows it, running the hooks around the form left and the new one. */
	public v a(String name, k_2 cmd) {
		f(name);
		v form = (v) build(c().getUi(name));
		v left = q.c().A();
		if (left != null && left.bC() != null) {
			e(left);
			backStack.push(b(left));
		}
		show(form);
		return form;
	}

	private void show(v form) {
		active = this;
		f(form);
		form.cj();
		g(form);
	}

	/** The host's back key: the form before is built again and its state restored. */
	public static void back() {
		if (active != null && !active.backStack.isEmpty()) {
			Hashtable state = active.backStack.pop();
			String name = (String) state.get(FORM_NAME);
			v left = q.c().A();
			if (left != null) {
				active.e(left);
			}
			active.f(name);
			v form = (v) active.build(active.c().getUi(name));
			active.a(form, state);
			active.show(form);
		}
	}

	public n b(String path, String name) {
		c(path);
		return createContainer(c(), name);
	}

	public n createContainer(e res, String name) {
		n cnt = (n) build(res.getUi(name));
		b(cnt);
		return cnt;
	}

	private l_2 build(e.Element el) {
		l_2 cmp;
		try {
			cmp = (l_2) types.get(el.type).newInstance();
		} catch (Exception err) {
			throw new IllegalStateException("No class for " + el.type, err);
		}
		cmp.setName(el.name);
		String layout = el.attributes.get("layout");
		if (layout != null) {
			((n) cmp).a(layout.equals("X") ? new com.codename1.q.e.b_2(1) : layout.equals("Y") ? new com.codename1.q.e.b_2(2)
					: layout.equals("Border") ? new com.codename1.q.e.a_2() : new Layout());
		}
		// Theme colours by type, then by name; a button's pressed and disabled styles add ".press" and ".dis"
		i.a().style(cmp.be(), el.type, el.name);
		if (cmp instanceof d_2) {
			i.a().style(((d_2) cmp).bh(), el.type, el.type + ".press");
			i.a().style(((d_2) cmp).bi(), el.type, el.type + ".dis");
		}
		if (el.attributes.containsKey("color")) {
			cmp.be().a(Integer.parseInt(el.attributes.get("color"), 16));
		}
		if (el.attributes.containsKey("text")) {
			((ab) cmp).b(el.attributes.get("text"));
		}
		if (cmp instanceof d_2) {
			final d_2 button = (d_2) cmp;
			String target = el.attributes.get("target");
			final k_2 cmd = target == null ? null : new k_2(Integer.parseInt(el.attributes.get("command")), target);
			button.addActionListener(new b_2() {
				public void a(a_2 ev) {
					if (cmd == null) {
						f.this.a(button, ev);
					} else {
						f.this.a(ev, cmd);
						if (!ev.isConsumed()) {
							f.this.a(cmd.getTarget(), cmd);
						}
					}
				}
			});
		}
		for (e.Element child : el.children) {
			((n) cmp).a((Object) child.attributes.get("at"), build(child));
		}
		return cmp;
	}

	/** The component of that name under root, or null. */
	public l_2 a(String name, l_2 root) {
		if (root == null) {
			return null;
		}
		if (name.equals(root.bC())) {
			return root;
		}
		if (root instanceof v) {
			l_2 found = a(name, ((v) root).cK());
			if (found != null) {
				return found;
			}
		}
		if (root instanceof n) {
			n cnt = (n) root;
			for (int i = 0; i < cnt.count(); i++) {
				l_2 found = a(name, cnt.child(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The topmost container above cmp. */
	public n c(l_2 cmp) {
		while (cmp.ap() != null) {
			cmp = cmp.ap();
		}
		return cmp instanceof n ? (n) cmp : null;
	}

	/** The state kept for going back: the form's name. */
	protected Hashtable b(v form) {
		Hashtable h = new Hashtable();
		h.put(FORM_NAME, form.bC());
		return h;
	}

	/** Nothing of the base's own is kept beyond the name, so there is nothing to restore here. */
	protected void a(v form, Hashtable state) {
	}

	protected void a(a_2 ev, k_2 cmd) {
	}

	protected void a(l_2 cmp, a_2 ev) {
	}

	protected void f(String name) {
	}

	protected void e(v form) {
	}

	protected void f(v form) {
	}

	protected void g(v form) {
	}

	protected void b(n cnt) {
	}

	protected void c(n cnt) {
	}
}
