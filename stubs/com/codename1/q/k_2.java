// Stand-in for the framework's Command: an id and the form it leads to.
package com.codename1.q;

public class k_2 {
	private final int id;
	private final String target;

	public k_2(int id, String target) {
		this.id = id;
		this.target = target;
	}

	public int a() {
		return id;
	}

	public String getTarget() {
		return target;
	}
}
