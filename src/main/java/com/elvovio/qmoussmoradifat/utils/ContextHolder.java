package com.elvovio.qmoussmoradifat.utils;

import android.content.Context;

/**
 * Single shared holder for the context last set by a screen.
 */
public class ContextHolder {

    private static final ContextHolder INSTANCE = new ContextHolder();

    private Context context;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
