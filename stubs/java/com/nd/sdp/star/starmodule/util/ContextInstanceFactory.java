package com.nd.sdp.star.starmodule.util;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the star module's holder of one instance per class, made through its no-argument
 * constructor (private ones too).
 */
public final class ContextInstanceFactory {
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<Class<?>, Object>();

    private ContextInstanceFactory() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getInstance(Class<T> cls) {
        Object instance = INSTANCES.get(cls);
        if (instance == null) {
            try {
                Constructor<T> constructor = cls.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + cls, e);
            }
            INSTANCES.put(cls, instance);
        }
        return (T) instance;
    }
}
