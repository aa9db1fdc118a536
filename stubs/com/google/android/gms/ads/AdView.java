// Plain stand-in for the ads SDK's banner view: an empty View. No ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context)
	{
		super(context);
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdSize(d size)
	{
	}

	// Load: fetches nothing.
	public void a(c_2 request)
	{
	}
}
