// Stand-in for the framework's Animation: ticked by the form it is registered with.
package com.codename1.q.a;

import com.codename1.q.w;

public interface a_2 {
	/** One tick; true asks for a repaint. */
	boolean j();

	void a(w g);
}
