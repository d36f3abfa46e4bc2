// Stand-in for the easydatastorelib library, which no registry here serves: one object kept in
// SharedPreferences under a fixed key, written and read as JSON with Gson.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class ObjectEntry<T> {

    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;
    private final String key;
    private final Type type;

    ObjectEntry(SharedPreferences preferences, String key, Type type) {
        this.preferences = preferences;
        this.key = key;
        this.type = type;
    }

    /** The stored object, or null when nothing is stored. */
    public T get() {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    /** Stores the object as JSON; null removes the key. */
    public void put(T value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, GSON.toJson(value, type)).apply();
        }
    }
}
