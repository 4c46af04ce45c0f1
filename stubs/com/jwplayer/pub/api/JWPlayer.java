// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;

public interface JWPlayer {
    void setup(PlayerConfig config);

    PlayerConfig getConfig();

    boolean addListener(EventType type, EventListener listener);

    boolean removeListener(EventType type, EventListener listener);

    void play();

    void pause();

    void stop();

    interface PlayerInitializationListener {
        void onPlayerInitialized(JWPlayer player);
    }
}
