// Stand-in for the support library's NotificationCompat: the builder, action and style parts
// that android.support.v4.media.a.a_2 uses.
package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationCompat
{
	// Builder state a style reads: the context and the actions added so far.
	public static class Builder
	{
		public Context mContext;
		public ArrayList<Action> mActions = new ArrayList<Action>();

		public Builder(Context context)
		{
			mContext = context;
		}
	}

	public static class Action
	{
		private final int icon;
		private final CharSequence title;
		private final PendingIntent intent;

		public Action(int icon, CharSequence title, PendingIntent intent)
		{
			this.icon = icon;
			this.title = title;
			this.intent = intent;
		}

		public PendingIntent getActionIntent()
		{
			return intent;
		}

		public int getIcon()
		{
			return icon;
		}

		public CharSequence getTitle()
		{
			return title;
		}
	}

	// Notification style: a(u) applies it to the platform builder; b(u) and c(u) give the
	// custom content and big views (null: none).
	public abstract static class c
	{
		public Builder a;

		public void a(u builder)
		{
		}

		public RemoteViews b(u builder)
		{
			return null;
		}

		public RemoteViews c(u builder)
		{
			return null;
		}

		// A RemoteViews of the given layout in the app's package; the flags are not used here.
		public RemoteViews a(boolean showSmallIcon, int layoutId, boolean fitIn1U)
		{
			return new RemoteViews(a.mContext.getPackageName(), layoutId);
		}
	}
}
