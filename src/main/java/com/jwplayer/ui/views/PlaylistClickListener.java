/*
 * Handles clicks for the playlist view, with the int given at construction choosing one of three
 * actions: selecting the first playlist item, dismissing the overlay, or leaving fullscreen
 * through the player controller.
 */
package com.jwplayer.ui.views;

import android.view.View;

import com.jwplayer.ui.viewmodels.PlaylistOverlay;
import com.longtailvideo.jwplayer.bridge.PlayerController;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int kind;
    public final PlaylistView target;

    public PlaylistClickListener(PlaylistView playlistView, int i) {
        this.kind = i;
        this.target = playlistView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // This always selects index 0, whichever view was clicked.
                this.target.viewModel.selectItem(0);
                return;
            case 1:
                PlaylistOverlay playlistOverlay = this.target.viewModel;
                if (playlistOverlay != null) {
                    // The dismissal is tagged with the reason "interaction".
                    playlistOverlay.dismissOverlay("interaction");
                    return;
                }
                return;
            default:
                PlaylistOverlay playlistOverlay2 = this.target.viewModel;
                if (playlistOverlay2 != null) {
                    // Nothing happens when either the view model or its player controller is
                    // absent.
                    PlayerController playerController = playlistOverlay2.playerApi;
                    if (playerController != null) {
                        playerController.setFullscreen(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
