// Stand-in for the framework's Externalizable: an object that writes and reads its own state.
package com.codename1.h;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface h {
	// Version written with the object
	int a();

	void a(DataOutputStream out) throws IOException;

	void a(int version, DataInputStream in) throws IOException;

	// Object id
	String b();
}
