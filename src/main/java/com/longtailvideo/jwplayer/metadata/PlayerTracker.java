/*
 * Keeps the JWPlayer handed over at player initialization; the listeners set is not touched here.
 */
package com.longtailvideo.jwplayer.metadata;

import com.jwplayer.pub.api.JWPlayer;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerTracker implements JWPlayer.PlayerInitializationListener {
    public JWPlayer player;
    public CopyOnWriteArraySet listeners;

    @Override // com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener
    public final void onPlayerInitialized(JWPlayer jwplayer) {
        player = jwplayer;
    }
}
