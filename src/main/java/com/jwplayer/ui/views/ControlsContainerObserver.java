/*
 * Applies Boolean updates to a ControlsContainerView, and the kind chosen at construction picks
 * the branch. Kinds 0 and 1 show or hide the primary and secondary control groups. Any other kind
 * switches whether the container takes clicks and appears to accessibility services.
 */
package com.jwplayer.ui.views;

import androidx.lifecycle.Observer;

public final class ControlsContainerObserver implements Observer {
    public final int kind;
    public final ControlsContainerView view;

    public ControlsContainerObserver(ControlsContainerView controlsContainerView, int kind) {
        this.kind = kind;
        this.view = controlsContainerView;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        Boolean bool = (Boolean) obj;
        int visibility;
        switch (this.kind) {
            case 0: {
                ControlsContainerView controlsContainerView = this.view;
                // Null counts as shown, so only an explicit false hides the group with GONE.
                if (bool == null || bool.booleanValue()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                controlsContainerView.primaryControls.setVisibility(visibility);
                return;
            }
            case 1: {
                ControlsContainerView controlsContainerView = this.view;
                if (bool == null || bool.booleanValue()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                controlsContainerView.secondaryControls.setVisibility(visibility);
                return;
            }
            default: {
                ControlsContainerView controlsContainerView = this.view;
                boolean booleanValue = bool.booleanValue();
                controlsContainerView.setClickable(booleanValue);
                // importantForAccessibility 1 means yes and 2 means no, so a non-clickable
                // container is also hidden from accessibility. A null value throws on unboxing.
                controlsContainerView.setImportantForAccessibility(!booleanValue ? 2 : 1);
                return;
            }
        }
    }
}
