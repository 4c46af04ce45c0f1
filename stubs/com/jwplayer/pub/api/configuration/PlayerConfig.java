// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import java.util.Collections;
import java.util.List;

public class PlayerConfig {
    private final List<PlaylistItem> playlist;
    private final ImaAdvertisingConfig advertisingConfig;
    private final UiConfig uiConfig;
    private final boolean autostart;
    private final boolean mute;

    PlayerConfig(Builder b) {
        playlist = b.playlist;
        advertisingConfig = b.advertisingConfig;
        uiConfig = b.uiConfig;
        autostart = b.autostart;
        mute = b.mute;
    }

    public List<PlaylistItem> getPlaylist() { return playlist; }

    public ImaAdvertisingConfig getAdvertisingConfig() { return advertisingConfig; }

    public UiConfig getUiConfig() { return uiConfig; }

    public boolean getAutostart() { return autostart; }

    public boolean getMute() { return mute; }

    public static class Builder {
        private List<PlaylistItem> playlist = Collections.emptyList();
        private ImaAdvertisingConfig advertisingConfig;
        private UiConfig uiConfig;
        private boolean autostart;
        private boolean mute;
        /** Set by the app's code directly: its configured player address and two flags it turns off. */
        public String t;
        public boolean f;
        public boolean g;

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder advertisingConfig(ImaAdvertisingConfig config) {
            this.advertisingConfig = config;
            return this;
        }

        public Builder uiConfig(UiConfig config) {
            this.uiConfig = config;
            return this;
        }

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public Builder mute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public PlayerConfig build() { return new PlayerConfig(this); }
    }
}
