// Stand-in for the easydatastorelib library, which no registry here serves: builds an
// implementation of a Datastore interface whose methods each return an entry (StringEntry or
// ObjectEntry) bound to the key in their @Preference annotation (the method name when absent).
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public class DatastoreBuilder {

    private final SharedPreferences preferences;

    public DatastoreBuilder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public <T> T create(Class<T> iface) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                return entryFor(method);
            }
        };
        return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, handler));
    }

    private Object entryFor(Method method) {
        Preference preference = method.getAnnotation(Preference.class);
        String key = preference != null ? preference.value() : method.getName();
        Class<?> entryType = method.getReturnType();
        if (entryType == StringEntry.class) {
            return new StringEntry(preferences, key);
        }
        if (entryType == ObjectEntry.class) {
            Type valueType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return new ObjectEntry<Object>(preferences, key, valueType);
        }
        throw new IllegalArgumentException("Unsupported entry type " + entryType.getName()
                + " on " + method.getName());
    }
}
