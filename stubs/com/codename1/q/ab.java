// Stand-in for the framework's Label: a line of text.
package com.codename1.q;

import com.codename1.q.c.a_2;

public class ab extends l_2 {
	private String text = "";

	public void b(String text) {
		this.text = text;
		aQ();
	}

	public String getText() {
		return text;
	}

	/** Padding around the larger of the text and the background image. */
	@Override
	protected a_2 i() {
		a_2 bg = super.i();
		int w = q.c().textWidth(text) + be().v();
		int h = q.c().textHeight() + be().w();
		return new a_2(Math.max(w, bg.a()), Math.max(h, bg.b()));
	}

	@Override
	public void a(w g) {
		g.a(be().getFgColor());
		g.drawString(text, U() + be().A(), V() + be().r());
	}
}
