// Plain stand-in for the framework's Google sign-in: sign-in is not rebuilt.
package com.codename1.social;

public class GoogleImpl
{
	public static void init()
	{
	}
}
