// Plain stand-in for the framework's Play-services location manager: location is not rebuilt,
// so it is only the lifecycle listener the activity registers.
package com.codename1.location;

import com.codename1.impl.android.m;

public class AndroidLocationPlayServiceManager implements m
{
	private static final AndroidLocationPlayServiceManager instance = new AndroidLocationPlayServiceManager();

	public static AndroidLocationPlayServiceManager getInstance()
	{
		return instance;
	}
}
