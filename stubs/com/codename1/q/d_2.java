// Stand-in for the framework's Button: a label with state styles that fires its action on release.
package com.codename1.q;

import com.codename1.q.b.a_2;
import com.codename1.q.b.b_2;
import com.codename1.q.g.f;

import java.util.ArrayList;

public class d_2 extends ab {
	private final f selected = new f(), pressedStyle = new f(), disabled = new f();
	private final ArrayList<b_2> listeners = new ArrayList<b_2>();
	private boolean enabled = true;
	private boolean pressed;

	public void w(boolean enabled) {
		this.enabled = enabled;
		aQ();
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** The unselected style is the component's own. */
	public f bf() {
		return super.be();
	}

	public f bg() {
		return selected;
	}

	public f bh() {
		return pressedStyle;
	}

	public f bi() {
		return disabled;
	}

	/** The style of the state the button is in. */
	@Override
	public f be() {
		return !enabled ? disabled : pressed ? pressedStyle : bf();
	}

	public void addActionListener(b_2 l) {
		listeners.add(l);
	}

	@Override
	public void a(int x, int y) {
		pressed = enabled;
		aQ();
	}

	@Override
	public void b(int x, int y) {
		if (pressed) {
			pressed = false;
			aQ();
			for (b_2 l : new ArrayList<b_2>(listeners)) {
				l.a(new a_2(this));
			}
		}
	}
}
