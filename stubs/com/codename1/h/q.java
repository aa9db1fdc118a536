// Stand-in for the framework's NetworkManager: runs queued requests one at a time on a worker thread.
package com.codename1.h;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class q {
	private static final q instance = new q();
	private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
		Thread th = new Thread(r, "NetworkManager");
		th.setDaemon(true);
		return th;
	});

	public static q e() {
		return instance;
	}

	public void b(f request) {
		worker.execute(request::perform);
	}
}
