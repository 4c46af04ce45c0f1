// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.media.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AdBreak {
    public final ArrayList<String> tags;
    private final String offset;
    public final Integer skipOffset;
    public final AdType type;
    public final HashMap<String, String> custParams;

    public AdBreak(Builder b) {
        tags = b.tags;
        offset = b.offset;
        skipOffset = b.skipOffset;
        type = b.type;
        custParams = b.custParams;
    }

    public List<String> getTag() { return tags; }

    public String getOffset() { return offset; }

    public static class Builder {
        public ArrayList<String> tags = new ArrayList<>();
        public String offset;
        public Integer skipOffset;
        public AdType type;
        public HashMap<String, String> custParams;

        public Builder tag(String tag) {
            tags = new ArrayList<>(Collections.singletonList(tag));
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdBreak build() { return new AdBreak(this); }
    }
}
