// Stand-in for the framework's AndroidImplementation: starts the Display and Storage from the
// context and lays the app's view out between the views given to go above and below it.
package com.codename1.impl.android;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.codename1.h.Storage;
import com.codename1.q.q;

import java.io.IOException;

public class c {
	private static View above, below;
	private static int aboveHeight, belowHeight;
	private static View view;

	public static void a(View aboveView, View belowView, int aboveH, int belowH) {
		above = aboveView;
		below = belowView;
		aboveHeight = aboveH;
		belowHeight = belowH;
	}

	/** Starts the Display once, and gives an activity the app's view if it has not got it yet. */
	public static void a(Context ctx) {
		if (!q.b()) {
			DisplayMetrics m = ctx.getResources().getDisplayMetrics();
			q.c().init(m.widthPixels, m.heightPixels, m.density, m.xdpi);
			Storage.init(ctx.getFilesDir());
		}
		if (ctx instanceof Activity && (view == null || view.getContext() != ctx)) {
			LinearLayout root = new LinearLayout(ctx);
			root.setOrientation(LinearLayout.VERTICAL);
			add(root, above, aboveHeight, 0);
			view = new AppView(ctx);
			add(root, view, 0, 1);
			add(root, below, belowHeight, 0);
			((Activity) ctx).setContentView(root);
		}
	}

	private static void add(LinearLayout root, View v, int height, float weight) {
		if (v != null) {
			if (v.getParent() != null) {
				((ViewGroup) v.getParent()).removeView(v);
			}
			root.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, weight));
		}
	}

	// Push and local notifications are not rebuilt: these callbacks are never called back.
	public static void a(com.codename1.o.c push) throws IOException {
	}

	public static void a(com.codename1.o.d notifications, Activity activity) {
	}

	/** Nothing stops with the activity: the EDT goes on. */
	public static void e(Activity activity) {
	}

	/** The destroyed activity's view is let go, so the next activity gets its own. */
	public static void b(Activity activity) {
		if (view != null && view.getContext() == activity) {
			view = null;
		}
	}

	/** Passes touches on to the Display: one finger presses, drags and releases; two pinch. */
	static class AppView extends View {
		private float startDistance;

		AppView(Context ctx) {
			super(ctx);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			int x = (int) ev.getX(), y = (int) ev.getY();
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					q.c().pointerPressed(x, y);
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					startDistance = distance(ev);
					break;
				case MotionEvent.ACTION_MOVE:
					if (ev.getPointerCount() > 1 && startDistance > 0) {
						q.c().pinch(distance(ev) / startDistance);
					} else {
						q.c().pointerDragged(x, y);
					}
					break;
				case MotionEvent.ACTION_UP:
					startDistance = 0;
					q.c().pointerReleased(x, y);
					break;
			}
			return true;
		}

		private static float distance(MotionEvent ev) {
			return (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
		}
	}
}
