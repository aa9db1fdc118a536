/*
 * Checks under Robolectric how the style behaves on a platform notification builder that has three
 * actions. After a(builder), the built notification's extras must hold the MediaStyle template
 * name, the compact action indices and the session token, and both b and c must return null.
 */
package android.support.v4.media.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.support.v4.app.u;
import android.support.v4.media.session.MediaSessionCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// On API 21+ the style hands over to the platform MediaStyle and builds no views.
@RunWith(RobolectricTestRunner.class)
public class MediaStyleTest
{
	@Test
	public void setsPlatformMediaStyleAndReturnsNoViews()
	{
		Context context = RuntimeEnvironment.getApplication();
		MediaSession session = new MediaSession(context, "test");
		Notification.Builder platform = new Notification.Builder(context, "channel")
				.setSmallIcon(android.R.drawable.ic_media_play);
		for (String title : new String[] {"prev", "play", "next"})
		{
			// Three actions are added so that indices 0 and 2, passed to a(0, 2), point at
			// existing actions (prev and next).
			platform.addAction(new Notification.Action.Builder(null, title, null).build());
		}
		u builder = new u(platform);

		a_2.a_3 style = new a_2.a_3().a(0, 2).a(new MediaSessionCompat.Token(session.getSessionToken()));
		style.a(builder);

		// The extras are read from the built notification, so the assertions see what the platform
		// keeps after build().
		Bundle extras = platform.build().extras;
		assertEquals(Notification.MediaStyle.class.getName(), extras.getString(Notification.EXTRA_TEMPLATE));
		assertArrayEquals(new int[] {0, 2}, extras.getIntArray(Notification.EXTRA_COMPACT_ACTIONS));
		// The platform token is expected back, not the compat wrapper passed in on the previous
		// step.
		assertEquals(session.getSessionToken(), extras.getParcelable(Notification.EXTRA_MEDIA_SESSION, MediaSession.Token.class));
		assertNull(style.b(builder));
		assertNull(style.c(builder));
		// Releases the session so it does not outlive the test.
		session.release();
	}
}
