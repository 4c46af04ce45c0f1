// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.media.ads;

import java.util.Collections;
import java.util.List;

public class AdBreak {
    private final List<String> tags;
    private final String offset;

    AdBreak(Builder b) {
        tags = b.tags;
        offset = b.offset;
    }

    public List<String> getTag() { return tags; }

    public String getOffset() { return offset; }

    public static class Builder {
        private List<String> tags = Collections.emptyList();
        private String offset;

        public Builder tag(String tag) {
            tags = Collections.singletonList(tag);
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdBreak build() { return new AdBreak(this); }
    }
}
