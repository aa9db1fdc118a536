// Stand-in for the framework's ActionEvent.
package com.codename1.q.b;

import com.codename1.q.l_2;

public class a_2 {
	private final l_2 source;
	private boolean consumed;

	public a_2(l_2 source) {
		this.source = source;
	}

	public l_2 i() {
		return source;
	}

	public void j() {
		consumed = true;
	}

	public boolean isConsumed() {
		return consumed;
	}
}
