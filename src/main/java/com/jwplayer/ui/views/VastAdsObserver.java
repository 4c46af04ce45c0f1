/*
 * Binds the VAST ad view to its view model's LiveData, with the int given at construction deciding
 * which widget each update drives. Most branches map one value onto one widget: message text,
 * progress maximum and position, skip-button text, visibility and enabled state, and the toggle
 * button's activated state. The first two branches and the last also read the model's current
 * visibility, controls-visibility or fullscreen value, so their result depends on both the new
 * value and the model state. Branches 2 and 5 to 12 unbox their value without a null check.
 */
package com.jwplayer.ui.views;

import android.view.View;

import androidx.lifecycle.Observer;

import com.longtailvideo.jwplayer.vast.ui.VastSkipButton;

public final class VastAdsObserver implements Observer {
    public final int kind;
    public final VastAdsView view;

    public VastAdsObserver(VastAdsView vastAdsView, int i) {
        this.kind = i;
        this.view = vastAdsView;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        // These are defaults shared by several branches.
        boolean z = true;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                VastAdsView vastAdsView = this.view;
                Boolean bool = (Boolean) obj;
                // A null flag counts as true and a null visibility as false, so the ad view shows
                // only when the flag is not false and visibility is true.
                Boolean bool2 = (Boolean) vastAdsView.viewModel.visibility.getValue();
                if (bool2 != null) {
                    z2 = bool2.booleanValue();
                }
                if (bool != null) {
                    z = bool.booleanValue();
                }
                if (z) {
                    vastAdsView.setVisibility(z2 ? 0 : 8);
                    return;
                } else {
                    vastAdsView.setVisibility(8);
                    return;
                }
            case 1:
                VastAdsView vastAdsView2 = this.view;
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue = bool3 != null ? bool3.booleanValue() : false;
                Boolean bool4 = (Boolean) vastAdsView2.viewModel.controlsVisibility.getValue();
                z = bool4 != null ? bool4.booleanValue() : true;
                // Only the controls container changes, not the whole ad view; it shows when the
                // flag is true and controls visibility is not false.
                vastAdsView2.controlsContainer.setVisibility(z && booleanValue ? 0 : 8);
                return;
            case 2:
                VastAdsView vastAdsView3 = this.view;
                Boolean bool5 = (Boolean) obj;
                // The flag is stored on the view and also drives the state button's activated look
                // and the indicator's visibility.
                vastAdsView3.stateActive = bool5;
                vastAdsView3.stateButton.setActivated(bool5.booleanValue());
                vastAdsView3.stateIndicator.setVisibility(bool5.booleanValue() ? 0 : 8);
                return;
            case 3:
                VastAdsView vastAdsView4 = this.view;
                String str = (String) obj;
                View clickThroughView = vastAdsView4.clickThroughView;
                // A null or empty string hides the click-through view, and any non-empty string
                // shows it.
                if (str != null && !str.isEmpty()) {
                    i = 0;
                } else {
                    i = 8;
                }
                clickThroughView.setVisibility(i);
                return;
            case 4:
                this.view.messageText.setText((String) obj);
                return;
            case 5:
                // The Double is truncated toward zero, so 30.9 becomes a maximum of 30.
                this.view.progressBar.setMax(((Double) obj).intValue());
                return;
            case 6:
                // The position is truncated the same way, so 12.7 becomes 12.
                this.view.progressBar.setProgress(((Double) obj).intValue());
                return;
            case 7:
                this.view.skipButton.setText((String) obj);
                return;
            case 8:
                this.view.skipButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 9:
                VastSkipButton vastSkipButton3 = this.view.skipButton;
                Boolean bool6 = (Boolean) obj;
                boolean booleanValue2 = bool6.booleanValue();
                int i3 = 0;
                vastSkipButton3.setEnabled(booleanValue2);
                // When enabled, the button shows a drawable at its right edge and takes focus;
                // when disabled, all four compound drawables are removed.
                if (bool6.booleanValue()) {
                    vastSkipButton3.setCompoundDrawablesWithIntrinsicBounds(i3, i3, 2131231420, i3);
                    vastSkipButton3.requestFocus();
                } else {
                    vastSkipButton3.setCompoundDrawablesWithIntrinsicBounds(i3, i3, i3, i3);
                }
                return;
            case 10:
                this.view.toggleButton.setActivated(((Boolean) obj).booleanValue());
                return;
            case 11:
                // This sets the same message text view as branch 4.
                this.view.messageText.setText((String) obj);
                return;
            default:
                VastAdsView vastAdsView5 = this.view;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                View view3 = vastAdsView5.backgroundView;
                // A null fullscreen value counts as not fullscreen.
                Boolean bool7 = (Boolean) vastAdsView5.viewModel.isFullscreen.getValue();
                if (bool7 != null) {
                    z2 = bool7.booleanValue();
                }
                boolean z3 = booleanValue3;
                vastAdsView5.toggleButton.setVisibility(z3 ? 0 : 8);
                // The background view is made visible in every case; the flag only switches its
                // colour between the visible and hidden background resources.
                view3.setVisibility(0);
                int i4 = R.color.vast_ad_background_visible;
                if (!z3) {
                    i4 = R.color.vast_ad_background_hidden;
                }
                view3.setBackgroundColor(vastAdsView5.getResources().getColor(i4));
                // The fullscreen controls show only when the player is fullscreen and the flag is
                // true; for example, fullscreen with false hides them.
                vastAdsView5.fullscreenControls.setVisibility((!z2 || !z3) ? 8 : 0);
                return;
        }
    }
}
