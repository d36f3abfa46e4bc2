// Stand-in for the easydatastorelib library, which no registry here serves: one String value
// kept in SharedPreferences under a fixed key.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class StringEntry {

    private final SharedPreferences preferences;
    private final String key;

    StringEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /** The stored value, or null when nothing is stored. */
    public String get() {
        return preferences.getString(key, null);
    }

    /** Stores the value; null removes the key. */
    public void put(String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
