/*
 * Wraps another player-initialization listener: when the player is ready, it stores it into the
 * view's c field and then passes it on to the wrapped listener on the main thread. Called on the
 * main thread, it forwards at once; from any other thread it posts a MainThreadPlayerDispatch to
 * the view with the same mode, and the listener runs later from the view's queue.
 */
package app.player;

import android.os.Looper;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.view.JWPlayerView;

public final class ViewPlayerInitListener implements JWPlayer.PlayerInitializationListener {
    public final int mode;
    public final JWPlayerView view;
    public final JWPlayer.PlayerInitializationListener listener;

    public ViewPlayerInitListener(JWPlayerView view, JWPlayer.PlayerInitializationListener listener, int i) {
        this.mode = i;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onPlayerInitialized(JWPlayer player) {
        switch (mode) {
            case 0:
                JWPlayerView view = this.view;
                // The field is set on the calling thread before forwarding, whichever path
                // follows.
                view.c = player;
                JWPlayer.PlayerInitializationListener listener = this.listener;
                // Forward directly on the main thread, otherwise post to the view
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    listener.onPlayerInitialized(player);
                    return;
                } else {
                    view.post(new MainThreadPlayerDispatch(listener, player, 0));
                    return;
                }
            default:
                JWPlayerView targetView = this.view;
                targetView.c = player;
                JWPlayer.PlayerInitializationListener targetListener = this.listener;
                // A thread without a Looper gets null from myLooper, which never equals the main
                // looper, so it takes the post path.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    targetListener.onPlayerInitialized(player);
                    return;
                } else {
                    targetView.post(new MainThreadPlayerDispatch(targetListener, player, 1));
                    return;
                }
        }
    }
}
