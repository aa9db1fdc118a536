// Stand-in for the framework's SimpleDateFormat: hands on to java.text.SimpleDateFormat.
package com.codename1.i;

import java.util.Date;

public class f {
	private final java.text.SimpleDateFormat format;

	public f(String pattern) {
		format = new java.text.SimpleDateFormat(pattern);
	}

	public String a(Date date) {
		return format.format(date);
	}
}
