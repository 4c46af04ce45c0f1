/*
 * Routes observed values into a ControlbarView. One class serves many observers, and the kind
 * fixed at construction picks the branch of onChanged that handles every value it receives. Each
 * branch casts the value to the type its source emits. It then toggles child visibility, pushes
 * data into the seek bar and text views, or stores a flag on the view for later layout work.
 * Several branches combine the new value with a value read from the view model at that moment, so
 * the result depends on which of the pair changed last. The position branch relies on the seek bar
 * maximum and showTimeFromEnd, which other branches set earlier.
 */
package com.jwplayer.ui.views;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.ui.models.SeekRange;
import com.jwplayer.ui.state.ControlbarState;
import com.jwplayer.ui.util.PlaybackRateFormatter;
import com.jwplayer.ui.util.TimeFormatter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state beyond the target view and the branch selector. An instance must be registered
 * with a source whose values match its kind's cast, or onChanged throws ClassCastException.
 */
public final class ControlbarObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 to 25 each have their own case, and any other value falls
     * to the position handler in default.
     */
    public final int kind;
    public final ControlbarView view;

    public ControlbarObserver(ControlbarView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        switch (this.kind) {
            case 0: {
                ControlbarState controlbarState = (ControlbarState) obj;
                View durationText = this.view.durationText;
                View durationSeparator = this.view.durationSeparator;
                View progressGroup = this.view.progressGroup;
                View seekBar = this.view.seekBar;
                View stateButton = this.view.stateButton;
                // Visibility values are View constants, where 0 is VISIBLE and 8 is GONE.
                // Switching on a null enum reference throws NullPointerException.
                switch (controlbarState) {
                    // Buffering hides the progress area and leaves the state button shown but not
                    // clickable. The duration views keep whatever visibility the previous state
                    // gave them.
                    case BUFFERING:
                        seekBar.setVisibility(8);
                        progressGroup.setVisibility(8);
                        stateButton.setVisibility(0);
                        stateButton.setClickable(false);
                        break;
                    case PLAYING:
                        seekBar.setVisibility(0);
                        progressGroup.setVisibility(0);
                        durationSeparator.setVisibility(8);
                        durationText.setVisibility(8);
                        stateButton.setVisibility(0);
                        stateButton.setClickable(true);
                        break;
                    // Paused reveals the total duration and hides the state button, which is the
                    // reverse of the playing branch.
                    case PAUSED:
                        seekBar.setVisibility(0);
                        progressGroup.setVisibility(0);
                        durationSeparator.setVisibility(0);
                        durationText.setVisibility(0);
                        stateButton.setVisibility(8);
                        stateButton.setClickable(false);
                        break;
                    // REPLAY and ERROR share one branch that leaves the duration views as they
                    // were.
                    case REPLAY:
                    case ERROR:
                        seekBar.setVisibility(8);
                        progressGroup.setVisibility(8);
                        stateButton.setClickable(false);
                        stateButton.setVisibility(8);
                        break;
                    default:
                        break;
                }
                return;
            }
            // The bar shows only when this value and the view model's current visibility are both
            // true; a null value counts as true and a null visibility as false. Example: value
            // null with visibility true gives VISIBLE, and a value of false always gives GONE.
            case 1: {
                Boolean enabledValue = (Boolean) obj;
                Boolean visibleValue = (Boolean) this.view.viewModel.visibility.getValue();
                boolean visible = visibleValue != null ? visibleValue.booleanValue() : false;
                boolean enabled = enabledValue != null ? enabledValue.booleanValue() : true;
                ControlbarView controlbarView = this.view;
                if (enabled) {
                    controlbarView.setVisibility(visible ? 0 : 8);
                } else {
                    controlbarView.setVisibility(8);
                }
                return;
            }
            case 2:
                this.view.stateButton.setChecked((Boolean) obj);
                return;
            // The defaults are the reverse of kind 1: a null value counts as false and a null
            // controls visibility as true. The combined result is sent to the script layer before
            // the view itself changes.
            case 3: {
                Boolean value = (Boolean) obj;
                boolean enabled = value != null ? value : false;
                Boolean controlsVisible = (Boolean) this.view.viewModel.controlsVisibility.getValue();
                if (controlsVisible == null) {
                    controlsVisible = Boolean.valueOf(true);
                }
                boolean visible = controlsVisible.booleanValue() && enabled;
                // Notify the player's script layer about the control bar visibility
                JSONObject jsonObject = new JSONObject();
                // If put throws, the exception is printed and the object stays empty, so the
                // script still runs with {}.
                try {
                    jsonObject.put("visible", visible);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Example: visible true builds playerInstance.trigger('controlbarVisibility',
                // {"visible":true}); and passes it to the script runner along with the flag true.
                String script = "trigger('controlbarVisibility', " + jsonObject.toString() + ");";
                this.view.viewModel.scriptBridge.scriptRunner.execute("playerInstance." + script, true);
                this.view.setVisibility(visible ? 0 : 8);
                return;
            }
            case 4:
                this.view.seekBar.setSecondaryProgress((Integer) obj);
                return;
            case 5:
                this.view.seekBar.setAdCueMarkers((List) obj);
                return;
            case 6:
                this.view.seekBar.setChapterCueMarkers((List) obj);
                return;
            // The outer container is made visible first. A true value then hides the seek bar, the
            // controls and the extra buttons. False restores only the seek bar and the controls
            // container, leaving the extras as other branches set them. A null value throws on
            // unboxing.
            case 7: {
                Boolean hideControls = (Boolean) obj;
                View controlsContainer = this.view.controlsContainer;
                CueMarkerSeekbar seekBar = this.view.seekBar;
                this.view.controlbarContainer.setVisibility(0);
                if (hideControls.booleanValue()) {
                    seekBar.setVisibility(8);
                    controlsContainer.setVisibility(8);
                    this.view.extraControls.setVisibility(8);
                    this.view.toggleButton.setVisibility(8);
                    this.view.extraButton.setVisibility(8);
                    return;
                }
                seekBar.setVisibility(0);
                controlsContainer.setVisibility(0);
                return;
            }
            case 8:
                // A null value throws on unboxing.
                this.view.currentIndex = (Integer) obj;
                return;
            case 9: {
                Boolean value = (Boolean) obj;
                boolean enabled = value != null ? value.booleanValue() : false;
                this.view.optionEnabled = enabled;
                return;
            }
            case 10:
                this.view.thumbnailImage.setImageDrawable(new BitmapDrawable(this.view.getResources(), (Bitmap) obj));
                return;
            // The toggle button needs both this value and the view model's mobileNavEnabled flag,
            // and either being false hides it. A null value throws on unboxing.
            case 11: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ControlbarView controlbarView = this.view;
                controlbarView.toggleButton.setVisibility(enabled && controlbarView.viewModel.mobileNavEnabled ? 0 : 8);
                return;
            }
            // The badge shows only when alwaysShowControls is set and the value is true; null
            // counts as false.
            case 12: {
                ControlbarView controlbarView = this.view;
                Boolean shown = (Boolean) obj;
                controlbarView.badgeView.setVisibility(
                        controlbarView.viewModel.alwaysShowControls && (shown != null ? shown.booleanValue() : false) ? 0 : 8);
                return;
            }
            // A null or empty title puts the default jw_title string in the short title. The full
            // title gets an empty string for null and the raw value otherwise, so an empty title
            // stays empty there.
            case 13: {
                String str = (String) obj;
                this.view.titleText.setText((str == null || str.isEmpty()) ? this.view.getResources().getString(R.string.jw_title) : str);
                this.view.fullTitleText.setText(str != null ? str : "");
                return;
            }
            case 14:
                this.view.toggleButton.setActivated((Boolean) obj);
                return;
            case 15:
                ControlbarView.applyToggleState(this.view, (Boolean) obj);
                return;
            case 16: {
                // 4 is INVISIBLE, so a true value hides both containers but keeps their space in
                // the layout, unlike the GONE used elsewhere.
                int visibility = ((Boolean) obj).booleanValue() ? 4 : 0;
                ControlbarView controlbarView = this.view;
                controlbarView.controlbarContainer.setVisibility(visibility);
                this.view.controlsContainer.setVisibility(visibility);
                return;
            }
            // The flag is stored before refreshLayout so the rebuilt layout sees it. Exactly one
            // of the two icons is then shown, because enabled ^ true is the negation of enabled.
            case 17: {
                Boolean value = (Boolean) obj;
                boolean enabled = value != null ? value : false;
                this.view.alternateMode = enabled;
                this.view.refreshLayout();
                this.view.activeIcon.setVisibility(enabled ? 0 : 8);
                this.view.inactiveIcon.setVisibility(enabled ^ true ? 0 : 8);
                return;
            }
            case 18: {
                ControlbarView controlbarView = this.view;
                controlbarView.toggleButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            }
            // The flag is stored before refreshLayout, so the refresh uses the new value; null
            // counts as false.
            case 19: {
                Boolean value = (Boolean) obj;
                boolean enabled = value != null ? value : false;
                this.view.extendedLayout = enabled;
                this.view.refreshLayout();
                return;
            }
            case 20: {
                Boolean value = (Boolean) obj;
                boolean enabled = value != null ? value : false;
                this.view.featureEnabled = enabled;
                return;
            }
            case 21: {
                Boolean value = (Boolean) obj;
                boolean enabled = value != null ? value : false;
                this.view.featureVisible = enabled;
                return;
            }
            // Null and a rate of exactly 1.0 both hide the label. Any other rate shows the
            // formatter's text followed by x; for example, 1.5 shows the formatted 1.5 with an x
            // after it.
            case 22: {
                Double d = (Double) obj;
                TextView textView = this.view.playbackRateText;
                if (d == null) {
                    textView.setVisibility(8);
                } else if (d.doubleValue() != 1.0d) {
                    textView.setText(PlaybackRateFormatter.format(d.doubleValue()) + "x");
                    textView.setVisibility(0);
                } else {
                    textView.setVisibility(8);
                }
                return;
            }
            // longValue truncates the duration, so 125.9 becomes 125. The same count goes to the
            // duration text and, cast to int, to the seek bar. A null value throws.
            case 23: {
                Double duration = (Double) obj;
                ControlbarView controlbarView = this.view;
                long longValue = duration.longValue();
                controlbarView.durationText.setText(TimeFormatter.formatTime(longValue));
                controlbarView.seekBar.setDurationTimeRemaining((int) longValue);
                return;
            }
            case 24:
                // The a field of SeekRange, truncated to int, becomes the seek bar maximum that
                // the position branch uses for time counted from the end.
                this.view.seekBar.setMax((int) ((SeekRange) obj).a);
                return;
            case 25: {
                Boolean value = (Boolean) obj;
                // Read by the position branch to choose between elapsed time and time left.
                this.view.showTimeFromEnd = value;
                return;
            }
            // Every kind without its own case, including any value above 25, handles the playback
            // position.
            default: {
                Double position = (Double) obj;
                AccessibilityDisabledTextView positionText = this.view.positionText;
                CueMarkerSeekbar seekBar = this.view.seekBar;
                // The position is rounded to the nearest unit and, when showTimeFromEnd is set,
                // measured back from the seek bar maximum. Example: 30.4 with a maximum of 100
                // rounds to 30, and from the end it gives |30 - 100| = 70, shown as a minus sign
                // before the formatted 70.
                int round = (int) Math.round(position.doubleValue());
                boolean fromEnd = this.view.showTimeFromEnd;
                int abs = Math.abs(fromEnd ? round - seekBar.getMax() : round);
                String formatTime = TimeFormatter.formatTime(abs);
                ControlbarView controlbarView = this.view;
                // When counting from the end, a remaining time of zero hides the label instead of
                // showing -0.
                if (!controlbarView.showTimeFromEnd || abs != 0) {
                    positionText.setText(fromEnd ? "-" + formatTime : formatTime);
                    positionText.setVisibility(0);
                } else {
                    positionText.setVisibility(8);
                }
                // While progressUpdatesEnabled is false the seek bar is left alone, though the
                // label above still changes.
                if (this.view.progressUpdatesEnabled) {
                    seekBar.setTimeElapsed(Math.abs(round));
                    seekBar.setProgress(round);
                    // A secondary progress of zero is filled from the view model's last buffer
                    // percent, with null counting as 0. The buffered amount can then show before
                    // any value reaches kind 4.
                    if (seekBar.getSecondaryProgress() == 0) {
                        Integer bufferPercent = (Integer) this.view.viewModel.bufferPercent.getValue();
                        seekBar.setSecondaryProgress(bufferPercent != null ? bufferPercent.intValue() : 0);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
