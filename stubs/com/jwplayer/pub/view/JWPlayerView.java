// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import java.util.ArrayList;
import java.util.List;

/** An empty view whose player keeps the config it is given and plays nothing. */
public class JWPlayerView extends FrameLayout {
    private final SilentPlayer player = new SilentPlayer();

    public JWPlayerView(Context context) { super(context); }

    public JWPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public JWPlayer getPlayer() { return player; }

    public void getPlayerAsync(Context context, LifecycleOwner owner, JWPlayer.PlayerInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPlayerInitialized(player));
    }

    private static final class SilentPlayer implements JWPlayer {
        private final List<EventListener> listeners = new ArrayList<>();
        private PlayerConfig config;

        @Override public void setup(PlayerConfig config) { this.config = config; }

        @Override public PlayerConfig getConfig() { return config; }

        @Override public boolean addListener(EventType type, EventListener listener) { return listeners.add(listener); }

        @Override public boolean removeListener(EventType type, EventListener listener) { return listeners.remove(listener); }

        @Override public void play() {}

        @Override public void pause() {}

        @Override public void stop() {}
    }
}
