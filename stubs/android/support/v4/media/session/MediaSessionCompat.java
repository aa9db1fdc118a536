// Stand-in for the support library's MediaSessionCompat: only the token wrapper.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public class MediaSessionCompat
{
	public static final class Token
	{
		private final MediaSession.Token token;

		public Token(MediaSession.Token token)
		{
			this.token = token;
		}

		// The platform token (callers cast it).
		public Object a()
		{
			return token;
		}
	}
}
