/*
 * Maps clicks on control bar buttons to actions on the control bar view model, one action per type
 * fixed at construction. The actions are toggling fullscreen, jumping to the live edge, switching
 * or opening captions, refreshing a resource loader, and closing the open menu.
 */
package com.jwplayer.ui.views;

import android.view.View;

import com.jwplayer.pub.api.ui.models.SeekRange;
import com.jwplayer.ui.viewmodels.ControlbarViewModelImpl;

import java.util.List;

public final class ControlbarClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    public final ControlbarView view;

    public ControlbarClickListener(ControlbarView controlbarView, int type) {
        this.type = type;
        this.view = controlbarView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 and 1 both flip the current fullscreen flag; unboxing requires isFullscreen
            // to hold a value.
            case 0: {
                ControlbarViewModelImpl controlbarViewModelImpl = this.view.viewModel;
                boolean fullscreen = ((Boolean) controlbarViewModelImpl.isFullscreen.getValue()).booleanValue();
                controlbarViewModelImpl.setFullscreen(!fullscreen);
                return;
            }
            case 1: {
                ControlbarViewModelImpl controlbarViewModelImpl = this.view.viewModel;
                boolean fullscreen = ((Boolean) controlbarViewModelImpl.isFullscreen.getValue()).booleanValue();
                controlbarViewModelImpl.setFullscreen(!fullscreen);
                return;
            }
            case 2: {
                ControlbarViewModelImpl controlbarViewModelImpl = this.view.viewModel;
                Boolean dvr = (Boolean) controlbarViewModelImpl.isDvr.getValue();
                // The button seeks only in DVR mode, to the end of the current seek range; a null
                // DVR flag counts as false and the click does nothing.
                if (dvr != null ? dvr.booleanValue() : false) {
                    SeekRange seekRange = (SeekRange) controlbarViewModelImpl.seekRange.getValue();
                    controlbarViewModelImpl.pluginHost.seekTo(seekRange.end);
                    return;
                }
                return;
            }
            case 3: {
                ControlbarView controlbarView = this.view;
                List captions = (List) controlbarView.viewModel.captionsList.getValue();
                // With more than two tracks the full captions menu is opened, otherwise captions are toggled
                if (captions != null && captions.size() > 2) {
                    controlbarView.viewModel.viewStore.openCaptionsMenu();
                    return;
                }
                ControlbarViewModelImpl controlbarViewModelImpl = controlbarView.viewModel;
                // With two or fewer tracks the index is toggled directly: captionsCount 0 selects
                // index 1, and any other count selects index 0.
                controlbarViewModelImpl.mediaClient.setCaptionIndex(controlbarViewModelImpl.captionsCount == 0 ? 1 : 0);
                return;
            }
            case 4:
                this.view.viewModel.resourceLoader.refresh();
                return;
            default:
                // Any type above 4 closes the currently open menu through the view store.
                this.view.viewModel.viewStore.closeMenu();
                return;
        }
    }
}
