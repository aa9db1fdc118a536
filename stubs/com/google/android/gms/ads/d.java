// Plain stand-in for the ads SDK's banner size. No ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class d
{
	// The standard banner, 50dp high.
	public static final d g = new d(50);

	private final int heightDp;

	private d(int heightDp)
	{
		this.heightDp = heightDp;
	}

	// Height in pixels for the context's display density.
	public int a(Context context)
	{
		return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
	}
}
