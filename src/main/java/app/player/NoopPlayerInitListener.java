/*
 * Accepts the player-initialized callback without acting on the player; it only reads the static
 * JWPlayerView.d.
 */
package app.player;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.view.JWPlayerView;

public final class NoopPlayerInitListener implements JWPlayer.PlayerInitializationListener {
    @Override
    public final void onPlayerInitialized(JWPlayer player) {
        int viewValue = JWPlayerView.d;
    }
}
