// Stand-in for the support library's notification builder wrapper: holds the platform builder.
package android.support.v4.app;

import android.app.Notification;

public class u
{
	private final Notification.Builder builder;

	public u(Notification.Builder builder)
	{
		this.builder = builder;
	}

	public Notification.Builder a()
	{
		return builder;
	}
}
