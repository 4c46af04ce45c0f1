/*
 * Reads display strings from the Android Context by fixed resource ids, fetching them again on
 * every call. Four getters carry @Override for StringProvider; the other three have no override
 * marker.
 */
package com.longtailvideo.jwplayer.resources;

import android.content.Context;

public final class ResourceStrings implements StringProvider {
    public final Context context;

    public ResourceStrings(Context context) {
        this.context = context;
    }

    @Override
    public final String getLabelOne() {
        // Context.getString throws Resources.NotFoundException if the id is absent from the app's
        // resources.
        return context.getString(2132083703);
    }

    @Override
    public final String getLabelTwo() {
        return context.getString(2132083704);
    }

    public final String getLabelThree() {
        return context.getString(2132083659);
    }

    @Override
    public final String getLabelFour() {
        return context.getString(2132083706);
    }

    @Override
    public final String getLabelFive() {
        return context.getString(2132083724);
    }

    public final String getLabelSix() {
        return context.getString(2132083723);
    }

    public final String getLabelSeven() {
        return context.getString(2132083650);
    }
}
