/*
 * Adapts a ControlsContainerView to SideSeekView.SideSeekListener, holding only a reference to
 * that container.
 */
package com.jwplayer.ui.views;

public final class ControlsContainerSideSeekListener implements SideSeekView.SideSeekListener {
    public final ControlsContainerView container;

    public ControlsContainerSideSeekListener(ControlsContainerView controlsContainerView) {
        this.container = controlsContainerView;
    }
}
