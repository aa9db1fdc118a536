// Plain stand-in for the ads SDK's ad request and its builder. No ad is fetched.
package com.google.android.gms.ads;

public class c_2
{
	public static class a_2
	{
		// Add a test device: nothing to record, no ad is fetched.
		public a_2 b(String deviceId)
		{
			return this;
		}

		// Build.
		public c_2 a()
		{
			return new c_2();
		}
	}
}
