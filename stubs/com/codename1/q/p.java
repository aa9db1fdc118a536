// Stand-in for the framework's Dialog: a form shown packed over the current one.
package com.codename1.q;

import com.codename1.q.a.d;

public class p extends v {
	/** Shows without blocking, packed in the centre. */
	public void ck() {
		b("Center", false);
	}

	public void c(String uiid) {
		a_(uiid);
	}

	/** Shows packed in the centre; only modeless dialogs are shown here. */
	public void b(String position, boolean modal) {
		com.codename1.q.c.a_2 d = ae();
		setBounds((q.c().C() - d.a()) / 2, (q.c().D() - d.b()) / 2, d.a(), d.b());
		q.c().show(this);
	}

	// Screens change at once here: the transitions are kept for nothing.
	public void a(d in) {
	}

	public void b(d out) {
	}
}
