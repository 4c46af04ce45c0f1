/*
 * Reacts to LiveData changes for the audio-track submenu, with the int given at construction
 * choosing one of four reactions: showing or hiding the menu, following the controls' visibility,
 * rebuilding its radio buttons from a track list, or checking the button of the selected track.
 * Each reaction also reads current values from the view's view model, so the result depends on
 * both the new value and the model's state.
 */
package com.jwplayer.ui.views;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.audio.AudioTrack;

import java.util.List;

public final class AudioTracksObserver implements Observer {
    /**
     * Picks the branch of onChanged: 0, 1 and 2 have their own cases, and any other value falls to
     * the selected-track branch.
     */
    public final int kind;
    public final AudiotracksSubmenuView view;

    public AudioTracksObserver(AudiotracksSubmenuView audiotracksSubmenuView, int i) {
        this.kind = i;
        this.view = audiotracksSubmenuView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AudiotracksSubmenuView audiotracksSubmenuView = this.view;
                Boolean bool = (Boolean) obj;
                // A null incoming flag counts as true and a null model visibility as false, so the
                // menu shows only when the flag is not false and visibility is true; for example,
                // null with true gives VISIBLE, and false with true gives GONE.
                Boolean bool2 = (Boolean) audiotracksSubmenuView.viewModel.visibility.getValue();
                boolean z = true;
                boolean z2 = false;
                if (bool2 != null) {
                    z2 = bool2.booleanValue();
                }
                if (bool != null) {
                    z = bool.booleanValue();
                }
                if (z) {
                    audiotracksSubmenuView.setVisibility(z2 ? 0 : 8);
                    return;
                } else {
                    audiotracksSubmenuView.setVisibility(8);
                    return;
                }
            case 1:
                AudiotracksSubmenuView audiotracksSubmenuView2 = this.view;
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue = bool3 != null ? bool3.booleanValue() : false;
                Boolean bool4 = (Boolean) audiotracksSubmenuView2.viewModel.controlsVisibility.getValue();
                // A null new value counts as false and a null controls visibility as true, so the
                // menu shows only when both are true.
                boolean booleanValue2 = bool4 != null ? bool4.booleanValue() : true;
                boolean z3 = booleanValue2 && booleanValue;
                audiotracksSubmenuView2.setVisibility(z3 ? 0 : 8);
                return;
            case 2:
                AudiotracksSubmenuView audiotracksSubmenuView3 = this.view;
                List list = (List) obj;
                // A null list removes all buttons and empties both maps instead of building, so a
                // later selected-track update finds no id and clears the check.
                if (list == null) {
                    audiotracksSubmenuView3.reset();
                    return;
                } else {
                    audiotracksSubmenuView3.setItems(list, (AudioTrack) audiotracksSubmenuView3.viewModel.selectedItem.getValue());
                    return;
                }
            default:
                AudiotracksSubmenuView audiotracksSubmenuView4 = this.view;
                AudioTrack audioTrack = (AudioTrack) obj;
                // The listener is detached while the check is set from the model, because
                // RadioGroup.check would otherwise report it as if the user had picked a track;
                // afterwards it is restored from the view's checkedChangeListener field.
                audiotracksSubmenuView4.setOnCheckedChangeListener(null);
                if (audioTrack != null) {
                    Integer num = (Integer) audiotracksSubmenuView4.idsByItem.get(audioTrack);
                    // A track that has no button id clears the check, like a null track does.
                    if (num != null) {
                        audiotracksSubmenuView4.check(num.intValue());
                    } else {
                        audiotracksSubmenuView4.clearCheck();
                    }
                } else {
                    audiotracksSubmenuView4.clearCheck();
                }
                audiotracksSubmenuView4.setOnCheckedChangeListener(audiotracksSubmenuView4.checkedChangeListener);
                return;
        }
    }
}
