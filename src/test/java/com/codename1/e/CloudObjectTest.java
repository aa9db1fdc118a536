/*
 * Round-trips CloudObject through its stream layout. A helper writes the name and the property
 * table with v.a, with fixed fields in between, then fills a new object by calling o.a(1, stream).
 * The tests cover write and read equality, a registered resolver that is asked only for absent
 * properties, the boolean getter, and equality by name, or by properties when there is no name.
 */
package com.codename1.e;

import com.codename1.h.v;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import static org.junit.Assert.*;

public class CloudObjectTest {

    // Fills a CloudObject the way the app does: by reading a stream in its own layout.
    private static CloudObject read(String name, int type, Hashtable<?, ?> props) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(bytes);
        v.a(name, d);
        // The fields must be written in this order, because the reader consumes them in sequence;
        // the type goes out as one byte.
        d.writeBoolean(true);
        d.writeByte(type);
        d.writeLong(1234L);
        d.writeInt(2);
        v.a(props, d);
        return read(bytes.toByteArray());
    }

    private static CloudObject read(byte[] data) throws IOException {
        CloudObject o = new CloudObject();
        o.a(1, new DataInputStream(new ByteArrayInputStream(data)));
        return o;
    }

    private static Hashtable<Object, Object> props(Object... kv) {
        Hashtable<Object, Object> h = new Hashtable<>();
        // Takes key and value pairs; an odd count throws ArrayIndexOutOfBoundsException at kv[i +
        // 1].
        for (int i = 0; i < kv.length; i += 2) {
            h.put(kv[i], kv[i + 1]);
        }
        return h;
    }

    @Test
    public void writesAndReadsBack() throws IOException {
        Vector<Object> list = new Vector<>();
        list.add("x");
        list.add(7L);
        CloudObject o = read("weather", 3, props("s", "text", "flag", Boolean.TRUE, "i", 5,
                "d", 1.5, "list", list, "nested", props("k", "v")));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The object's own writer must produce bytes that the same reader parses, so writer and
        // reader share one layout.
        o.a(new DataOutputStream(bytes));
        CloudObject back = read(bytes.toByteArray());

        assertEquals(o, back);
        assertEquals(3, back.c());
        assertEquals("text", back.a("s"));
        // Comparing with the boxed Integer 5 shows that an int property comes back as an Integer,
        // not widened to Long.
        assertEquals(5, back.a("i"));
        assertEquals(1.5, back.a("d"));
        assertEquals(list, back.a("list"));
        assertEquals(props("k", "v"), back.a("nested"));
        // the type is written as one signed byte
        assertEquals(-56, read("n", 200, props()).c());
    }

    @Test
    public void storedValueElseResolver() throws IOException {
        final int[] calls = {0};
        // The resolver is registered statically, so it stays in effect for later lookups on any
        // CloudObject in this JVM.
        CloudObject.a("resolved", new c() {
            public Object a(CloudObject obj, String property) {
                calls[0]++;
                return property + "!";
            }
        });
        CloudObject stored = read("n", 1, props("resolved", "kept"));
        CloudObject empty = read("m", 1, props());

        // A stored value takes precedence, and the resolver is not called at all.
        assertEquals("kept", stored.a("resolved"));
        assertEquals(0, calls[0]);
        assertEquals("resolved!", empty.a("resolved"));
        assertEquals("resolved!", empty.a("resolved"));
        // Two lookups give two calls, so resolved values are not cached on the object.
        assertEquals(2, calls[0]);
        // A property that is neither stored nor registered yields null.
        assertNull(empty.a("unknown"));
    }

    @Test
    public void booleanGetter() throws IOException {
        CloudObject o = read("n", 1, props("on", Boolean.TRUE, "off", Boolean.FALSE, "s", "yes"));
        assertEquals(Boolean.TRUE, o.b("on"));
        assertEquals(Boolean.FALSE, o.b("off"));
        assertNull(o.b("missing"));
        try {
            // A String value makes the getter throw ClassCastException, so it casts rather than
            // converting "yes".
            o.b("s");
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void equalityByNameElseByProperties() throws IOException {
        CloudObject a = read("same", 1, props("k", 1));
        CloudObject b = read("same", 2, props("k", 2));
        // Same name with different type and properties still compares equal with the same hash, so
        // the name alone decides.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, read("other", 1, props("k", 1)));
        // A named object never equals an unnamed one, checked in both directions.
        assertNotEquals(a, read(null, 1, props("k", 1)));
        assertNotEquals(read(null, 1, props("k", 1)), a);
        assertNotEquals(a, "same");

        CloudObject u = read(null, 1, props("k", 1));
        // Without names, the type is ignored and the property tables decide.
        assertEquals(u, read(null, 5, props("k", 1)));
        // Every unnamed object hashes to 0, so they all share a hash bucket.
        assertEquals(0, u.hashCode());
        assertNotEquals(u, read(null, 1, props("k", 2)));
    }
}
