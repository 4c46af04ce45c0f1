/*
 * Immutable holder built from a view: it wraps the view in j.a_2, records the view's class name,
 * and keeps the owner and an optional custom reference id that may be null.
 */
package com.iab.omid.library.jwplayer.d;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Holds a wrapped view, its class name, its owner and an optional custom
 * reference id.
 */
public final class ViewInfo {

    public final String viewClassName;
    public final com.iab.omid.library.jwplayer.j.a_2 viewWrapper;
    public final com.iab.omid.library.jwplayer.a.h verificationOwner;
    public final String customReferenceId;

    public ViewInfo(View view, com.iab.omid.library.jwplayer.a.h verificationOwner,
                    @Nullable String customReferenceId) {
        viewWrapper = new com.iab.omid.library.jwplayer.j.a_2(view);
        // getCanonicalName gives null for anonymous or local view classes, so this field can be
        // null.
        viewClassName = view.getClass().getCanonicalName();
        this.verificationOwner = verificationOwner;
        this.customReferenceId = customReferenceId;
    }
}
