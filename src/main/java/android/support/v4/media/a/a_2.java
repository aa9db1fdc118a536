/*
 * Supplies a media notification style that callers set up through chained setters and that is
 * applied through the overridden a(u), b(u) and c(u). On API 21 and later, a(u) gives the platform
 * Notification.MediaStyle the compact action indices e and the session token f, and b(u) and c(u)
 * return null. Below 21, those two build RemoteViews by hand from a.mActions. The compact view
 * gets up to three actions picked by e, and the expanded view gets the first five. Each view can
 * show a cancel button wired to h.
 */
package android.support.v4.media.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.mediacompat.R;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.u;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.RemoteViews;

public class a_2
{

	public static class a_3 extends NotificationCompat.c
	{
		MediaSessionCompat.Token f;

		/**
		 * Stays false on API 21 and later, because a(boolean) ignores its argument there; a false
		 * value sets no ongoing flag and hides the cancel button in both hand-built views.
		 */
		boolean g;
		PendingIntent h;

		/**
		 * Indices into a.mActions for the compact view; null means no compact buttons, and below
		 * API 21 only the first three entries are used.
		 */
		int[] e = null;

		public a_3 a(int... actions)
		{
			this.e = actions;
			return this;
		}

		public a_3 a(MediaSessionCompat.Token token)
		{
			this.f = token;
			return this;
		}

		public a_3 a(boolean show)
		{
			if (Build.VERSION.SDK_INT < 21)
			{
				g = show;
			}
			return this;
		}

		public a_3 a(PendingIntent intent)
		{
			this.h = intent;
			return this;
		}

		@Override
		public void a(u builder)
		{
			if (Build.VERSION.SDK_INT >= 21)
			{
				builder.a().setStyle(a(new Notification.MediaStyle()));
			}
			else if (g)
			{
				// Legacy cancel button implementation pre-LOLLIPOP
				builder.a().setOngoing(true);
			}
		}

		Notification.MediaStyle a(Notification.MediaStyle style)
		{
			if (e != null)
			{
				style.setShowActionsInCompactView(e);
			}
			if (f != null)
			{
				// f.a() is cast to the platform session token type, which exists only from API 21;
				// the only caller is a(u), which first checks that version.
				style.setMediaSession((MediaSession.Token) f.a());
			}
			return style;
		}

		@Override
		public RemoteViews b(u builder)
		{
			return Build.VERSION.SDK_INT >= 21 ? null : a();
		}

		RemoteViews a()
		{
			RemoteViews views = a(false, b(), true);
			final int numActions = a.mActions.size();
			// Worked example: e = {0, 2, 4, 1} gives min(4, 3) = 3 compact buttons, and a null e
			// gives none.
			final int numActionsInCompact = e == null ? 0
					: Math.min(e.length, 3);
			// The container is emptied before the loop so that it ends up holding exactly the
			// buttons added below.
			views.removeAllViews(R.id.media_actions);
			if (numActionsInCompact > 0)
			{
				for (int i = 0; i < numActionsInCompact; i++)
				{
					// Throws when the compact list is longer than the action list: with two
					// actions and e = {1, 0, 1}, it fails at i = 2. An entry e[i] past the end
					// instead fails inside get.
					if (i >= numActions)
					{
						throw new IllegalArgumentException(
								String.format("setShowActionsInCompactView: action %d out of bounds (max %d)", i, numActions - 1));
					}

					// add the action views
					final NotificationCompat.Action action = a.mActions.get(e[i]);
					final RemoteViews button = a(action);
					views.addView(R.id.media_actions, button);
				}
			}
			if (g)
			{
				// Showing the cancel button hides the end padder, and the else branch does the
				// reverse; the button's alpha comes from an integer resource.
				views.setViewVisibility(R.id.end_padder, View.GONE);
				views.setViewVisibility(R.id.cancel_action, View.VISIBLE);
				views.setOnClickPendingIntent(R.id.cancel_action, h);
				views.setInt(R.id.cancel_action, "setAlpha", a.mContext.getResources()
						.getInteger(R.integer.cancel_button_image_alpha));
			}
			else
			{
				views.setViewVisibility(R.id.end_padder, View.VISIBLE);
				views.setViewVisibility(R.id.cancel_action, View.GONE);
			}
			return views;
		}

		private RemoteViews a(NotificationCompat.Action action)
		{
			// An action without a PendingIntent still gets its icon, but no click handler is
			// attached to it.
			boolean tombstone = (action.getActionIntent() == null);
			RemoteViews button = new RemoteViews(a.mContext.getPackageName(), R.layout.notification_media_action);
			button.setImageViewResource(R.id.action0, action.getIcon());
			if (!tombstone)
			{
				button.setOnClickPendingIntent(R.id.action0, action.getActionIntent());
			}
			if (Build.VERSION.SDK_INT >= 15)
			{
				button.setContentDescription(R.id.action0, action.getTitle());
			}
			return button;
		}

		int b()
		{
			return R.layout.notification_template_media;
		}

		@Override
		public RemoteViews c(u builder)
		{
			return Build.VERSION.SDK_INT >= 21 ? null : c();
		}

		RemoteViews c()
		{
			// Example: seven actions give min(7, 5) = 5 buttons, and since 5 is above 3, a(int)
			// picks the wide big layout; two actions pick the narrow one.
			final int actionCount = Math.min(a.mActions.size(), 5 );
			RemoteViews big = a(false, a(actionCount), false);
			big.removeAllViews(R.id.media_actions);
			if (actionCount > 0)
			{
				for (int i = 0; i < actionCount; i++)
				{
					final RemoteViews button = a(a.mActions.get(i));
					big.addView(R.id.media_actions, button);
				}
			}
			if (g)
			{
				big.setViewVisibility(R.id.cancel_action, View.VISIBLE);
				big.setInt(R.id.cancel_action, "setAlpha", a.mContext.getResources()
						.getInteger(R.integer.cancel_button_image_alpha));
				big.setOnClickPendingIntent(R.id.cancel_action, h);
			}
			else
			{
				big.setViewVisibility(R.id.cancel_action, View.GONE);
			}
			return big;
		}

		int a(int actionCount)
		{
			return actionCount <= 3 ? R.layout.notification_template_big_media_narrow :
				R.layout.notification_template_big_media;
		}
	}
}
