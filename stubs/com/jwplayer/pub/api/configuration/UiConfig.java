// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.UiGroup;
import java.util.EnumSet;
import java.util.Set;

public class UiConfig {
    private final Set<UiGroup> shown;

    UiConfig(Builder b) { shown = EnumSet.copyOf(b.shown); }

    public boolean isDisplaying(UiGroup group) { return shown.contains(group); }

    public static class Builder {
        private final Set<UiGroup> shown = EnumSet.noneOf(UiGroup.class);

        /** Shows every group of controls. */
        public Builder a() {
            shown.addAll(EnumSet.allOf(UiGroup.class));
            return this;
        }

        /** Hides one group. */
        public Builder b(UiGroup group) {
            shown.remove(group);
            return this;
        }

        public UiConfig build() { return new UiConfig(this); }
    }
}
