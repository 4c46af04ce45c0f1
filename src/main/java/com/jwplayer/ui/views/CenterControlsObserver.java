/*
 * Applies LiveData changes to the center controls overlay, with the type given at construction
 * choosing one branch of onChanged. Type 0 drives the cast status area from connection state
 * transitions and stores the new state on the view, where the click listener and the delayed hide
 * runnable read it later. The other types set the overall overlay visibility, the title and
 * description text, and the visibility of individual buttons, spinners and panels. Several
 * branches also read a second value straight from the view model, so the result depends on both
 * values whichever updates first.
 */
package com.jwplayer.ui.views;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.state.ConnectionState;
import com.jwplayer.ui.viewmodels.PlaybackViewModelImpl;

public final class CenterControlsObserver implements Observer {
    // Selects which of the observed values below this observer handles
    public final int type;
    public final CenterControlsView view;

    public CenterControlsObserver(CenterControlsView centerControlsView, int type) {
        this.type = type;
        this.view = centerControlsView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Starts as 8 (View.GONE); branches switch it to 0 (View.VISIBLE) when their condition
        // holds.
        int visibility = 8;
        // Empty content description, used when the title or description is null.
        String str = "";
        CenterControlsView centerControlsView = this.view;
        switch (this.type) {
            case 0: {
                ConnectionState connectionState = (ConnectionState) obj;
                CenterControlsHideRunnable hideRunnable = centerControlsView.hideRunnable;
                // The cases compare the incoming state with centerControlsView.connectionState,
                // which still holds the previous state until the assignment after this switch.
                switch (connectionState) {
                    case CONNECTING:
                        centerControlsView.updateState(2131231399, 0, String.format(centerControlsView.connectingFormat, centerControlsView.castingDeviceName), 2131099948, null, 2131231023, 0);
                        break;
                    case CONNECTED:
                        centerControlsView.updateState(2131231399, 8, String.format(centerControlsView.connectedFormat, centerControlsView.castingDeviceName), 2131099968, new CenterControlsClickListener(centerControlsView, 7), 2131231025, 0);
                        break;
                    case DISCONNECTED: {
                        ConnectionState previousState = centerControlsView.connectionState;
                        // A disconnect message appears only when leaving CONNECTING or CONNECTED;
                        // e.g. DISCONNECTED after ERROR changes nothing on screen.
                        if (previousState != ConnectionState.CONNECTING && previousState != ConnectionState.CONNECTED) {
                            break;
                        }
                        centerControlsView.updateState(2131231398, 8, String.format(centerControlsView.disconnectedFormat, centerControlsView.castingDeviceName), 2131099968, null, 2131231025, 0);
                        // The status message is hidden again after two seconds
                        centerControlsView.removeCallbacks(hideRunnable);
                        // Removing any pending runnable first means a repeated disconnect restarts
                        // the two-second timer instead of leaving two hides queued.
                        centerControlsView.postDelayed(hideRunnable, 2000L);
                        break;
                    }
                    case ERROR:
                        // Only the first transition into ERROR redraws the status area; repeated
                        // ERROR values leave it as it is.
                        if (centerControlsView.connectionState != ConnectionState.ERROR) {
                            centerControlsView.updateState(2131231398, 8, "", 2131099948, null, 2131231023, 8);
                        }
                        break;
                    default:
                        break;
                }
                // Stored after the switch so every case above sees the old state;
                // CenterControlsHideRunnable and CenterControlsClickListener read this field
                // later.
                centerControlsView.connectionState = connectionState;
                return;
            }
            case 1: {
                Boolean shownValue = (Boolean) obj;
                boolean shown;
                if (shownValue != null) {
                    int id = CenterControlsView.ID;
                    centerControlsView.getClass();
                    shown = shownValue.booleanValue();
                } else {
                    shown = false;
                }
                // A missing controls flag counts as shown, while a missing shown flag counts as
                // hidden.
                boolean controlsShown = true;
                Boolean controlsValue = (Boolean) centerControlsView.viewModel.controlsVisibility.getValue();
                if (controlsValue != null) {
                    controlsShown = controlsValue.booleanValue();
                }
                // refreshVisibility receives both flags before the overlay's own visibility is set
                // from them.
                centerControlsView.refreshVisibility(controlsShown, shown);
                if (controlsShown && shown) {
                    visibility = 0;
                }
                centerControlsView.setVisibility(visibility);
                return;
            }
            case 2: {
                String title = (String) obj;
                TextView textView = centerControlsView.titleView;
                // HTML in the title is converted to plain text, and the same text is set as the
                // content description so accessibility services read it.
                textView.setText(title == null ? "" : Html.fromHtml(title).toString());
                if (title != null) {
                    str = Html.fromHtml(title).toString();
                }
                textView.setContentDescription(str);
                return;
            }
            case 3: {
                TextView textView = centerControlsView.titleView;
                // The title is shown only when the flag is true, its text is non-empty and the
                // status view is not visible (0); e.g. a true flag with empty text still hides it.
                // The flag is unboxed directly, so it must not be null.
                textView.setVisibility(((Boolean) obj).booleanValue() && textView.getText().length() > 0 && centerControlsView.statusView.getVisibility() != 0 ? 0 : 8);
                return;
            }
            case 4: {
                String description = (String) obj;
                TextView textView = centerControlsView.descriptionView;
                textView.setText(description == null ? "" : Html.fromHtml(description).toString());
                if (description != null) {
                    str = Html.fromHtml(description).toString();
                }
                textView.setContentDescription(str);
                return;
            }
            case 5: {
                TextView textView = centerControlsView.descriptionView;
                // Same rule as the title: shown only when flagged, non-empty, and the status view
                // is not visible.
                textView.setVisibility(((Boolean) obj).booleanValue() && textView.getText().length() > 0 && centerControlsView.statusView.getVisibility() != 0 ? 0 : 8);
                return;
            }
            case 6: {
                // Mirror of type 1 with the roles swapped: the incoming value is the controls flag
                // and the visibility flag comes from the view model, with the same null defaults.
                Boolean controlsValue = (Boolean) obj;
                Boolean visibleValue = (Boolean) centerControlsView.viewModel.visibility.getValue();
                boolean visible;
                if (visibleValue != null) {
                    visible = visibleValue.booleanValue();
                } else {
                    visible = false;
                }
                boolean controlsShown;
                if (controlsValue != null) {
                    controlsShown = controlsValue.booleanValue();
                } else {
                    controlsShown = true;
                }
                centerControlsView.refreshVisibility(controlsShown, visible);
                if (controlsShown) {
                    if (visible) {
                        visibility = 0;
                    }
                    centerControlsView.setVisibility(visibility);
                    return;
                }
                centerControlsView.setVisibility(8);
                return;
            }
            case 7:
                centerControlsView.rewindButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 8:
                centerControlsView.fastForwardButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 9: {
                Boolean playing = (Boolean) obj;
                // A true value shows the play button and hides the pause button, and false does
                // the reverse, so exactly one of the two is visible.
                centerControlsView.playButton.setVisibility(playing.booleanValue() ? 0 : 8);
                ImageView imageView = centerControlsView.pauseButton;
                if (!playing.booleanValue()) {
                    visibility = 0;
                }
                imageView.setVisibility(visibility);
                return;
            }
            case 10:
                centerControlsView.replayButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 11:
                centerControlsView.castButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 12:
                centerControlsView.closeButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 13:
                centerControlsView.settingsButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 14: {
                Boolean shownValue = (Boolean) obj;
                ImageView previousButton = centerControlsView.previousButton;
                boolean shown = shownValue.booleanValue();
                PlaybackViewModelImpl playbackViewModelImpl = centerControlsView.viewModel;
                int index = playbackViewModelImpl.currentItemIndex;
                int size = playbackViewModelImpl.playlistSize;
                ImageView nextButton = centerControlsView.nextButton;
                nextButton.setVisibility(shown ? 0 : 8);
                previousButton.setVisibility(shown ? 0 : 8);
                // Next is disabled on the last item and previous on the first; e.g. index 0 of
                // size 3 disables previous and enables next, while a single item disables both.
                // Both buttons share one visibility flag.
                boolean hasNext = index != size - 1;
                previousButton.setEnabled(index != 0);
                nextButton.setEnabled(hasNext);
                return;
            }
            case 15: {
                Boolean shownValue = (Boolean) obj;
                boolean shown;
                if (shownValue != null) {
                    int id = CenterControlsView.ID;
                    shown = shownValue.booleanValue();
                } else {
                    shown = false;
                }
                // The auto-advance view needs both the incoming flag and the view model's
                // isAutoAdvance setting to be true.
                centerControlsView.autoAdvanceView.setVisibility(shown && centerControlsView.viewModel.isAutoAdvance ? 0 : 8);
                return;
            }
            case 16:
                centerControlsView.nextUpView.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 17: {
                Boolean buffering = (Boolean) obj;
                // A null buffering value hides the buffer view.
                centerControlsView.bufferView.setVisibility((buffering != null ? buffering.booleanValue() : false) ? 0 : 8);
                return;
            }
            case 18: {
                String deviceName = (String) obj;
                String defaultDeviceName = centerControlsView.defaultDeviceName;
                // A null device name falls back to the default name, so the status format strings
                // in type 0 receive a name.
                centerControlsView.castingDeviceName = deviceName == null ? defaultDeviceName : deviceName;
                return;
            }
            default:
                // Any type above 18 controls the loading view.
                centerControlsView.loadingView.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
        }
    }
}
