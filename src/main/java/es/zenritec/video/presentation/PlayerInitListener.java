/*
 * Callback the JW Player invokes when it is ready. It stores the player on the given
 * VideoFragment, subscribes the fragment to fullscreen and ad events, attaches two helper listener
 * objects, then asks the fragment's view model to update the player config with null.
 */
package es.zenritec.video.presentation;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.EventType;

/**
 * Listener de inicialização del JW Player.
 */
public final class PlayerInitListener implements JWPlayer.PlayerInitializationListener {

    public final VideoFragment fragment;

    public PlayerInitListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener
    public final void onPlayerInitialized(JWPlayer jWPlayer) {
        final VideoFragment videoFragment = this.fragment;
        // Stored before any check, and each later step re-reads this field; a null player
        // therefore leaves the field null and skips every registration, yet
        // updatePlayerConfig(null) still runs.
        videoFragment.player = jWPlayer;
        if (jWPlayer != null) {
            jWPlayer.addListener(EventType.FULLSCREEN, videoFragment);
        }
        JWPlayer jWPlayer2 = videoFragment.player;
        if (jWPlayer2 != null) {
            jWPlayer2.addListener(EventType.AD_PLAY, videoFragment);
        }
        JWPlayer jWPlayer3 = videoFragment.player;
        if (jWPlayer3 != null) {
            jWPlayer3.addListener(EventType.AD_PAUSE, videoFragment);
        }
        JWPlayer jWPlayer4 = videoFragment.player;
        if (jWPlayer4 != null) {
            jWPlayer4.addListener(EventType.AD_COMPLETE, videoFragment);
        }
        JWPlayer jWPlayer5 = videoFragment.player;
        if (jWPlayer5 != null) {
            jWPlayer5.addListener(EventType.AD_ERROR, videoFragment);
        }
        JWPlayer jWPlayer6 = videoFragment.player;
        if (jWPlayer6 != null) {
            // Playback completion goes to a separate VideoFragment$initializeListeners$1 object
            // rather than to the fragment itself.
            final VideoFragment$initializeListeners$1 videoFragment$initializeListeners$1 = new VideoFragment$initializeListeners$1(videoFragment);
            jWPlayer6.addListener(EventType.COMPLETE, videoFragment$initializeListeners$1);
        }
        JWPlayer jWPlayer7 = videoFragment.player;
        if (jWPlayer7 != null) {
            // Passes a VideoFragment$initializeListeners$2 bound to the fragment to the player's j
            // method.
            jWPlayer7.j(new VideoFragment$initializeListeners$2(videoFragment));
        }
        // Runs last, after every listener above has been registered.
        videoFragment.getViewModel().updatePlayerConfig(null);
    }
}
