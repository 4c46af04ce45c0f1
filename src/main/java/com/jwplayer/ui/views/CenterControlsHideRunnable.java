/*
 * Posted with a delay by the center controls after a disconnect, it hides the cast status message.
 * The message is hidden only if the connection is still in an error or disconnected state when the
 * runnable runs, so a reconnect in the meantime keeps it on screen.
 */
package com.jwplayer.ui.views;

import com.jwplayer.ui.state.ConnectionState;

public final class CenterControlsHideRunnable implements Runnable {
    public final CenterControlsView view;

    public CenterControlsHideRunnable(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CenterControlsView centerControlsView = this.view;
        ConnectionState connectionState = centerControlsView.connectionState;
        if (connectionState == ConnectionState.ERROR || connectionState == ConnectionState.DISCONNECTED) {
            centerControlsView.statusView.setVisibility(8);
        }
    }
}
