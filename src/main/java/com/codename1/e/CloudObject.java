package com.codename1.e;

import com.codename1.h.h;
import com.codename1.h.v;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * <p>Externalizable object holding a name and a table of properties.</p>
 */
public final class CloudObject implements h {
    /**
     * Static, so one resolver per property name is shared by every instance.
     */
    private static Hashtable<String,c> resolvers = new Hashtable<String,c>();
    private String name;
    private long timestamp;
    private int revision;
    private Hashtable properties = new Hashtable();
    private boolean enabled = true;
    
    /**
     * Registers the resolver that supplies the property when no value is stored
     */
    public static void a(String property, c resolver) {
        resolvers.put(property, resolver);
    }

    /**
     * Returns the value of the property; when no value is stored, the resolver
     * registered for the property, if any, supplies it
     * 
     * @param property the name of the property
     * @return the stored value, otherwise the resolved value or null if none is found
     */
    public Object a(String property) {
        Object o = properties.get(property);
        // A stored value is never replaced by a resolver. A resolved value is returned but not
        // stored, so the resolver runs again on each call.
        if(o == null) {
            c res = resolvers.get(property);
            if(res != null) {
                o = res.a(this, property);
            }
        }
        return o;
    }

    public Boolean b(String property) {
        // Throws ClassCastException when the value is not a Boolean.
        return (Boolean)a(property);
    }


    /**
     * Stays 5 until a(int, DataInputStream) reads a stored type.
     */
    private int type = 5;

    /**
     * Version of the object
     * 
     * @return version number
     */
    @Override
    public int a() {
        return 1;
    }

    /**
     * Implementation of the serialization 
     * 
     * @param d data output for the version to serialize into
     * @throws java.io.IOException if thrown by the implementation
     */
    @Override
    public void a(DataOutputStream d) throws IOException {
        // The field order must match the read order in a(int, DataInputStream) exactly.
        v.a(name, d);
        d.writeBoolean(enabled);
        // Only the low 8 bits are written, and readByte sign-extends. A type above 127 therefore
        // reads back negative: 200 becomes -56.
        d.writeByte(c());
        d.writeLong(timestamp);
        d.writeInt(revision);
        v.a(properties, d);
    }

    /**
     * Implementation of the externalization name
     * 
     * @return external name
     */
    @Override
    public String b() {
        return "CloudObject";
    }

    /**
     * Reads the state written by a(DataOutputStream) into this instance.
     * 
     * @param version The version number as set when the object was serialized
     * @param d  data input to read the state from
     * @throws java.io.IOException if thrown by the implementation
     * 
     */
    @Override
    public void a(int version, DataInputStream d) throws IOException {
        // The version argument is ignored; the layout must stay the one written by version 1.
        name = v.b(d);
        enabled = d.readBoolean();
        type = d.readByte();
        timestamp = d.readLong();
        revision = d.readInt();
        properties = (Hashtable)v.a(d);
    }
    
    /**
     * Object type, serialized as a byte
     * 
     * @return the objects type
     */
    public int c() {
        return type;
    }

    /**
     * Equality is based on the name; objects without a name compare their properties
     * 
     * @param o object being compared to
     * @return true if the object represents the same entity
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof CloudObject) {
            CloudObject ob = (CloudObject)o;
            // Two unnamed objects compare by properties. They all hash to 0, which keeps equals
            // and hashCode consistent.
            if(name == null && ob.name == null) {
                return properties.equals(ob.properties);
            }
            // A named and an unnamed object are never equal.
            if(name == null || ob.name == null) {
                return false;
            }
            return name.equals(ob.name);
        }
        return false;
    }
    
    /**
     * Default hashCode implementation provided for consistency with equals
     * 
     * @return the name hashCode or zero
     */
    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
