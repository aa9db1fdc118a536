// Stand-in for the framework's Util: string pass-through and the value (de)serialization that
// CloudObject uses.
package com.codename1.h;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public class v {
	// Returns its argument unchanged.
	public static String g(String s) {
		return s;
	}

	// Nullable UTF string: a presence flag, then the string.
	public static void a(String s, DataOutputStream d) throws IOException {
		d.writeBoolean(s != null);
		if(s != null) {
			d.writeUTF(s);
		}
	}

	public static String b(DataInputStream d) throws IOException {
		return d.readBoolean() ? d.readUTF() : null;
	}

	// A type tag byte, then the value: 0 null, 1 String, 2 Boolean, 3 Integer, 4 Long, 5 Double,
	// 6 Hashtable (size, then key and value pairs), 7 Vector (size, then elements).
	public static void a(Object o, DataOutputStream d) throws IOException {
		if(o == null) {
			d.writeByte(0);
		} else if(o instanceof String) {
			d.writeByte(1);
			d.writeUTF((String)o);
		} else if(o instanceof Boolean) {
			d.writeByte(2);
			d.writeBoolean((Boolean)o);
		} else if(o instanceof Integer) {
			d.writeByte(3);
			d.writeInt((Integer)o);
		} else if(o instanceof Long) {
			d.writeByte(4);
			d.writeLong((Long)o);
		} else if(o instanceof Double) {
			d.writeByte(5);
			d.writeDouble((Double)o);
		} else if(o instanceof Hashtable) {
			d.writeByte(6);
			Hashtable<?,?> h = (Hashtable<?,?>)o;
			d.writeInt(h.size());
			for(Map.Entry<?,?> e : h.entrySet()) {
				a(e.getKey(), d);
				a(e.getValue(), d);
			}
		} else if(o instanceof Vector) {
			d.writeByte(7);
			Vector<?> vec = (Vector<?>)o;
			d.writeInt(vec.size());
			for(Object e : vec) {
				a(e, d);
			}
		} else {
			throw new IOException("Unsupported type: " + o.getClass());
		}
	}

	public static Object a(DataInputStream d) throws IOException {
		switch(d.readByte()) {
			case 0: return null;
			case 1: return d.readUTF();
			case 2: return d.readBoolean();
			case 3: return d.readInt();
			case 4: return d.readLong();
			case 5: return d.readDouble();
			case 6: {
				Hashtable<Object,Object> h = new Hashtable<>();
				for(int i = d.readInt(); i > 0; i--) {
					h.put(a(d), a(d));
				}
				return h;
			}
			case 7: {
				Vector<Object> vec = new Vector<>();
				for(int i = d.readInt(); i > 0; i--) {
					vec.add(a(d));
				}
				return vec;
			}
			default: throw new IOException("Unknown type tag");
		}
	}
}
