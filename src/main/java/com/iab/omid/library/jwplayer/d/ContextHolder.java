/*
 * Eagerly created process-wide singleton with a public mutable context field that callers set and
 * read directly; it stays null until assigned.
 */
package com.iab.omid.library.jwplayer.d;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds a reference to the application context.
 */
public final class ContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static ContextHolder instance = new ContextHolder();
    public Context context;

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return instance;
    }
}
