package com.codename1.e;

import com.codename1.q.l_2;

/**
 * Receives notifications when a property changes.
 */
public interface a_2 {

    /**
     * @param source the object whose property changed
     * @param name name of the property 
     * @param oldObject the old value of the property
     * @param newObject the new value of the property
     */
    void a(l_2 source, String name,
            Object oldObject, Object newObject);
    
}
