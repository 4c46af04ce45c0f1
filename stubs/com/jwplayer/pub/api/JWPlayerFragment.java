// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api;

import androidx.fragment.app.Fragment;

import com.jwplayer.pub.api.events.EventListener;

/** A fragment that shows a player: it keeps the player it is handed and listens to its full-screen changes. */
public class JWPlayerFragment extends Fragment implements EventListener {
    public JWPlayer player;
}
