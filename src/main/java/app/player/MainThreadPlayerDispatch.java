/*
 * A Runnable that delivers a player-initialized callback when run, which lets
 * ViewPlayerInitListener post the call to a view's message queue. Running it calls
 * onPlayerInitialized on the stored listener with the stored player; both modes do the same after
 * reading JWPlayerView.d.
 */
package app.player;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.view.JWPlayerView;

public final class MainThreadPlayerDispatch implements Runnable {
    public final int mode;
    public final JWPlayer.PlayerInitializationListener listener;
    public final JWPlayer player;

    public MainThreadPlayerDispatch(JWPlayer.PlayerInitializationListener listener, JWPlayer player, int i) {
        this.mode = i;
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int viewValue = JWPlayerView.d;
                listener.onPlayerInitialized(player);
                break;
            default:
                int defaultViewValue = JWPlayerView.d;
                listener.onPlayerInitialized(player);
                break;
        }
    }
}
