// Stand-in for the framework's UITimer: runs its task on the EDT at its period while its form is current.
package com.codename1.q.k;

import com.codename1.q.v;
import com.codename1.q.w;

public class g implements com.codename1.q.a.a_2 {
	private final Runnable task;
	private v form;
	private int period;
	private boolean repeat;
	private long due;

	public g(Runnable task) {
		this.task = task;
	}

	/** Schedules the task ms from now, and every ms after when repeating; ticked by the form's animations. */
	public void a(int ms, boolean repeat, v form) {
		this.period = ms;
		this.repeat = repeat;
		this.form = form;
		due = System.currentTimeMillis() + ms;
		form.a(this);
	}

	public void a() {
		if (form != null) {
			form.d(this);
		}
	}

	@Override
	public boolean j() {
		if (System.currentTimeMillis() >= due) {
			if (repeat) {
				due += period;
			} else {
				a();
			}
			task.run();
		}
		return false;
	}

	@Override
	public void a(w g) {
	}
}
