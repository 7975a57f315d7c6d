// Stand-in for the zcx helper library: typed access to a SharedPreferences file named by the subclass.
package com.zcx.helper.app;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private final SharedPreferences sp;

    public AppPreferences(String name) {
        sp = AppApplication.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    protected String getString(String key, String def) {
        return sp.getString(key, def);
    }

    protected void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    protected void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    protected int getInt(String key, int def) {
        return sp.getInt(key, def);
    }
}
