// Stand-in for the framework's AndroidNativeUtil: keeps the lifecycle listeners.
package com.codename1.impl.android;

import java.util.ArrayList;

public class AndroidNativeUtil {
	private static final ArrayList<m> listeners = new ArrayList<m>();

	public static void addLifecycleListener(m l) {
		listeners.add(l);
	}

	public static void removeLifecycleListener(m l) {
		listeners.remove(l);
	}
}
