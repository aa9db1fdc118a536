// Stand-in for the framework's local notification callback: receives the notification id.
package com.codename1.j;

public interface b_2 {
	void a(String notificationId);
}
