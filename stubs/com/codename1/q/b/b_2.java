// Stand-in for the framework's ActionListener.
package com.codename1.q.b;

public interface b_2 {
	void a(a_2 ev);
}
