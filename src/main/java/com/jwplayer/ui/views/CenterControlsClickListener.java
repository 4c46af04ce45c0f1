/*
 * Dispatches clicks on the center playback controls to the playback view model, one action per
 * type fixed at construction. The branches cover rewind and fast-forward, stepping to the next or
 * previous playlist item within bounds, and leaving or toggling fullscreen. Others open the info
 * dialog or the ad settings depending on the cast connection, pause for an interaction, or toggle
 * between play and pause.
 */
package com.jwplayer.ui.views;

import android.view.View;

import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.ui.state.ConnectionState;
import com.jwplayer.ui.viewmodels.PlaybackViewModelImpl;

public final class CenterControlsClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    public final CenterControlsView view;

    public CenterControlsClickListener(CenterControlsView centerControlsView, int type) {
        this.type = type;
        this.view = centerControlsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        CenterControlsView centerControlsView = this.view;
        switch (i) {
            case 0:
                centerControlsView.viewModel.eventHandler.rewind();
                return;
            case 1:
                centerControlsView.viewModel.eventHandler.fastForward();
                return;
            case 2: {
                PlaybackViewModelImpl playbackViewModelImpl = centerControlsView.viewModel;
                int index = playbackViewModelImpl.currentItemIndex;
                // Moves forward only when a later item exists; e.g. with playlistSize 5, index 4
                // does nothing and index 3 plays item 4.
                if (index < playbackViewModelImpl.playlistSize - 1) {
                    playbackViewModelImpl.player.playItem(index + 1);
                }
                return;
            }
            case 3: {
                PlaybackViewModelImpl playbackViewModelImpl = centerControlsView.viewModel;
                int index = playbackViewModelImpl.currentItemIndex;
                // Index 0 is the first item, so the previous action does nothing there.
                if (index > 0) {
                    playbackViewModelImpl.player.playItem(index - 1);
                }
                return;
            }
            case 4:
                centerControlsView.viewModel.playerModel.setFullscreen(false);
                return;
            case 5:
                // While connected to a cast device this button opens the info dialog; in any other
                // connection state it opens the ad settings.
                if (centerControlsView.connectionState == ConnectionState.CONNECTED) {
                    new InfoDialog(centerControlsView.getContext(), centerControlsView.viewModel).show();
                    return;
                } else {
                    centerControlsView.viewModel.adSettings.open();
                    return;
                }
            case 6: {
                PlaybackViewModelImpl playbackViewModelImpl = centerControlsView.viewModel;
                // Unboxing requires isFullscreenState to already hold a value; the new fullscreen
                // state is the opposite of the current one.
                boolean fullscreen = ((Boolean) playbackViewModelImpl.isFullscreenState.getValue()).booleanValue();
                playbackViewModelImpl.playerModel.setFullscreen(!fullscreen);
                return;
            }
            case 7:
                int id = CenterControlsView.ID;
                centerControlsView.getClass();
                new InfoDialog(centerControlsView.getContext(), centerControlsView.viewModel).show();
                return;
            case 8:
                centerControlsView.viewModel.getClass();
                return;
            case 9: {
                PlaybackViewModelImpl playbackViewModelImpl = centerControlsView.viewModel;
                playbackViewModelImpl.eventHandler.togglePlayback();
                // refreshView is called right after togglePlayback, so the view is refreshed with
                // the toggled playback state.
                playbackViewModelImpl.refreshView();
                return;
            }
            case 10:
                // The pause is tagged with PauseReason.INTERACTION rather than another reason.
                centerControlsView.viewModel.eventHandler.pause(PauseReason.INTERACTION);
                return;
            default: {
                // Any type not listed above behaves exactly like type 9.
                PlaybackViewModelImpl playbackViewModelImpl = centerControlsView.viewModel;
                playbackViewModelImpl.eventHandler.togglePlayback();
                playbackViewModelImpl.refreshView();
                return;
            }
        }
    }
}
