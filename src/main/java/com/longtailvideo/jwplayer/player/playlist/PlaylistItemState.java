/*
 * Holds mutable playlist state for one player instance, together with the collaborators used to
 * act on it: an ordered item list, an int-keyed sparse map, and current-index and retry counters.
 * Only the constructor is defined here, and it starts both collections empty.
 */
package com.longtailvideo.jwplayer.player.playlist;

import androidx.collection.SparseArrayCompat;

import com.longtailvideo.jwplayer.eventbridge.WarningEventBridge;
import com.longtailvideo.jwplayer.bridge.services.ServiceHandle;
import com.longtailvideo.jwplayer.player.Player2;
import com.longtailvideo.jwplayer.resources.ResourceStrings;
import com.longtailvideo.jwplayer.resources.StringProvider;

import java.util.ArrayList;

public final class PlaylistItemState {
    public final ArrayList items;
    public final SparseArrayCompat itemsById;
    public final Player2 player;
    public final ServiceHandle service;
    public final StringProvider resources;
    public final WarningEventBridge eventBus;

    public String name;
    public int currentIndex;
    public int retryCount;

    public PlaylistItemState(ResourceStrings resourceStrings, Player2 player, WarningEventBridge eventBus, ServiceHandle serviceHandle, String instanceName) {
        // Starts at -1, below any valid ArrayList position, while retryCount starts at 0.
        currentIndex = -1;
        retryCount = 0;
        this.player = player;
        this.service = serviceHandle;
        this.name = instanceName;
        items = new ArrayList<>();
        itemsById = new SparseArrayCompat<>();
        resources = resourceStrings;
        this.eventBus = eventBus;
    }
}
