/*
 * Callback for the moment a player finishes initializing. It configures the new player from a
 * stored PlayerConfig and registers a JWPlayerFragment to receive its FULLSCREEN events.
 */
package jwplayer.init;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.JWPlayerFragment;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;

/**
 * When the player is ready, this calls player.setup with the stored config, then player.addListener for
 * FULLSCREEN with the fragment, in that order.
 */
public final class FullscreenPlayerInitListener implements JWPlayer.PlayerInitializationListener {
    /**
     * Stored, but it does not change behavior: both switch branches make the same two calls.
     */
    public final int mode;
    public final PlayerConfig config;
    /**
     * Registered again on every onPlayerInitialized call, since nothing here tracks an earlier
     * registration.
     */
    public final JWPlayerFragment fragment;

    public FullscreenPlayerInitListener(JWPlayerFragment fragment, PlayerConfig config, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.config = config;
    }

    @Override // com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener
    public final void onPlayerInitialized(JWPlayer player) {
        switch (this.mode) {
            case 0:
                player.setup(this.config);
                player.addListener(EventType.FULLSCREEN, this.fragment);
                return;
            default:
                player.setup(this.config);
                player.addListener(EventType.FULLSCREEN, this.fragment);
                return;
        }
    }
}
