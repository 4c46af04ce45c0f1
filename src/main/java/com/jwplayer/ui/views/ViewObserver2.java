/*
 * Forwards LiveData values to one of two kinds of ConstraintLayout, with the int given at
 * construction choosing the cast and the action.
 */
package com.jwplayer.ui.views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

public final class ViewObserver2 implements Observer {
    public final int kind;
    public final ConstraintLayout target;

    public ViewObserver2(ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.target = constraintLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 sets the title and kind 1 the next-up label of a PlaylistFullscreenNextUpView; if
        // the target is a different view type, the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((PlaylistFullscreenNextUpView) this.target).setTitle((String) obj);
                return;
            case 1:
                ((PlaylistFullscreenNextUpView) this.target).setNextUpText((String) obj);
                return;
            default:
                // Any other kind hides both side seek views, whatever the value is.
                SideSeekView sideSeekView = (SideSeekView) this.target;
                sideSeekView.leftSeekView.setVisibility(8);
                sideSeekView.rightSeekView.setVisibility(8);
                return;
        }
    }
}
