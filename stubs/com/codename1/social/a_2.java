// Plain stand-in for the framework's social sign-in service: not rebuilt, so it is only the
// lifecycle listener the activity registers.
package com.codename1.social;

import com.codename1.impl.android.m;

public class a_2 implements m
{
	private static final a_2 instance = new a_2();

	public static a_2 getInstance()
	{
		return instance;
	}
}
