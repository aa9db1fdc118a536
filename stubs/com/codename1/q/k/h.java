// Stand-in for the framework's weak hash map: values are held weakly, so cached images can be reclaimed.
package com.codename1.q.k;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class h<K, V> {
	private final HashMap<K, WeakReference<V>> map = new HashMap<K, WeakReference<V>>();

	public V get(Object key) {
		WeakReference<V> r = map.get(key);
		return r == null ? null : r.get();
	}

	public void put(K key, V value) {
		map.put(key, new WeakReference<V>(value));
	}

	public void clear() {
		map.clear();
	}
}
