// Stand-in for the Brightcove player SDK's com.brightcove.player.util.Convert (Brightcove is not served by the registry): only the members the app calls; JSON goes through the served Gson.
package com.brightcove.player.util;

import com.google.gson.Gson;

public final class Convert {
    private Convert() {}

    public static String toJsonString(Object value) {
        return Lazy.UTC_GSON.toJson(value);
    }

    public static final class Lazy {
        private Lazy() {}

        public static final Gson UTC_GSON = new Gson();
    }
}
