// Stand-in for the framework's Display: screen size from the host, the current form, properties and the EDT.
package com.codename1.q;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class q {
	private static final q instance = new q();
	private static boolean initialized;
	private static final int TICK_MS = 15;
	private int width, height;
	private float density = 1, dpi = 160;
	private volatile v current;
	private v below;
	private final Hashtable<String, String> properties = new Hashtable<String, String>();
	private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
	private Thread edt;
	private boolean repaint;
	private BufferedImage screen;
	private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 14);
	private final FontMetrics metrics;

	private q() {
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		metrics = g.getFontMetrics(font);
		g.dispose();
	}

	public static q c() {
		return instance;
	}

	public static boolean b() {
		return initialized;
	}

	/** Called by the host port with its display metrics. */
	public void init(int width, int height, float density, float dpi) {
		this.width = width;
		this.height = height;
		this.density = density;
		this.dpi = dpi;
		initialized = true;
	}

	/** The host turned or resized: the form is sized again and its listeners told. */
	public void sizeChanged(final int w, final int h) {
		a(new Runnable() {
			public void run() {
				width = w;
				height = h;
				v f = current;
				if (f != null) {
					if (!(f instanceof p)) {
						f.setBounds(0, 0, w, h);
					}
					f.sizeChanged();
					f.layoutTree();
					repaint = true;
				}
			}
		});
	}

	public int C() {
		return width;
	}

	public int D() {
		return height;
	}

	public v A() {
		return current;
	}

	void show(v form) {
		v old = current;
		if (form instanceof p) {
			if (old != form) {
				below = old;
			}
		} else {
			if (below != null && below != form) {
				below.deinitTree();
			}
			if (old != null && old != form) {
				old.deinitTree();
			}
			below = null;
		}
		current = form;
		form.initTree();
		form.layoutTree();
		repaint = true;
	}

	/** Runs r on the EDT after what is already queued. */
	public synchronized void a(Runnable r) {
		if (edt == null) {
			edt = new Thread(new Runnable() {
				public void run() {
					loop();
				}
			}, "EDT");
			edt.setDaemon(true);
			edt.start();
		}
		queue.add(r);
	}

	private void loop() {
		long lastTick = 0;
		while (true) {
			try {
				Runnable r = queue.poll(TICK_MS, TimeUnit.MILLISECONDS);
				if (r != null) {
					r.run();
				}
				if (System.currentTimeMillis() - lastTick >= TICK_MS) {
					lastTick = System.currentTimeMillis();
					tick();
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	/** Ticks the current form's animations, then lays out and paints it when asked. */
	private void tick() {
		v f = current;
		if (f == null) {
			return;
		}
		for (com.codename1.q.a.a_2 an : f.animations) {
			if (an.j()) {
				repaint = true;
			}
		}
		// Styles may have changed since the last pass, so each paint lays the form out first.
		if ((repaint || f.needsLayout) && width > 0 && height > 0) {
			repaint = false;
			f.layoutTree();
			if (screen == null || screen.getWidth() != width || screen.getHeight() != height) {
				screen = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			}
			Graphics2D g2 = screen.createGraphics();
			g2.setFont(font);
			g2.setColor(java.awt.Color.WHITE);
			g2.fillRect(0, 0, width, height);
			w g = new w(g2);
			if (below != null) {
				below.paintComponent(g);
				g2.setColor(new java.awt.Color(below.tint, true));
				g2.fillRect(0, 0, width, height);
			}
			f.paintComponent(g);
			g2.dispose();
		}
	}

	void repaint(v form) {
		if (form == current) {
			repaint = true;
		}
	}

	/** The last painted screen. */
	public BufferedImage getScreen() {
		return screen;
	}

	public void b(String key, String value) {
		if (value == null) {
			properties.remove(key);
		} else {
			properties.put(key, value);
		}
	}

	public String a(String key, String def) {
		String v = properties.get(key);
		return v == null ? def : v;
	}

	public String Y() {
		return "and";
	}

	public int a(float mm) {
		return Math.round(mm * dpi / 25.4f);
	}

	public int a(int dips, boolean b) {
		return Math.round(dips * density);
	}

	/** The game action of an Android key code: up 1, left 2, right 5, down 6, fire 8. */
	public int h(int keyCode) {
		switch (keyCode) {
			case 19: return 1;
			case 21: return 2;
			case 22: return 5;
			case 20: return 6;
			case 23: return 8;
		}
		return 0;
	}

	int textWidth(String s) {
		return metrics.stringWidth(s);
	}

	int textHeight() {
		return metrics.getHeight();
	}

	// Input from the host, handled on the EDT

	public void pointerPressed(final int x, final int y) {
		a(new Runnable() {
			public void run() {
				if (current != null) {
					current.pointerPressed(x, y);
				}
			}
		});
	}

	public void pointerDragged(final int x, final int y) {
		a(new Runnable() {
			public void run() {
				if (current != null) {
					current.pointerDragged(x, y);
				}
			}
		});
	}

	public void pointerReleased(final int x, final int y) {
		a(new Runnable() {
			public void run() {
				if (current != null) {
					current.pointerReleased(x, y);
				}
			}
		});
	}

	public void pinch(final float scale) {
		a(new Runnable() {
			public void run() {
				if (current != null) {
					current.pinchPressed(scale);
				}
			}
		});
	}
}
