/*
 * Turns the user's radio-button choice in one of four submenus into a player action, with the int
 * given at construction saying which submenu type this.group is and so which cast applies. The
 * audio, caption and playback-rate branches look up the item behind the checked id in the group's
 * itemsById map and ask the matching view model to refresh its view before acting. Audio and
 * caption choices are turned into the item's position in the model's list, playback-rate choices
 * are parsed from their label, and quality choices are passed on to QualitySubmenuView.
 */
package com.jwplayer.ui.views;

import android.widget.RadioGroup;

import com.jwplayer.player.PlayerBindings;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.ui.viewmodels.AudioTracksViewModel;
import com.jwplayer.ui.viewmodels.CaptionsViewModel;
import com.jwplayer.ui.viewmodels.PlaybackRatesMenu;

import java.util.List;

public final class SubmenuCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final SubmenuRadioGroup group;

    public SubmenuCheckListener(SubmenuRadioGroup submenuRadioGroup, int i) {
        this.kind = i;
        this.group = submenuRadioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0:
                AudiotracksSubmenuView audiotracksSubmenuView = (AudiotracksSubmenuView) this.group;
                // An id that is not in the map, such as the -1 that RadioGroup reports when the
                // check is cleared, ends this branch without any action.
                if (audiotracksSubmenuView.itemsById.containsKey(i)) {
                    AudioTracksViewModel audioTracksViewModel = audiotracksSubmenuView.viewModel;
                    AudioTrack audioTrack = (AudioTrack) audiotracksSubmenuView.itemsById.get(i);
                    audioTracksViewModel.refreshView();
                    List tracks = (List) audioTracksViewModel.items.getValue();
                    Integer trackIndex;
                    // The track's position in the model's list becomes the player index; if the
                    // list or the track is missing, the index stays null and nothing is sent.
                    if (tracks != null && tracks.contains(audioTrack)) {
                        trackIndex = tracks.indexOf(audioTrack);
                    } else {
                        trackIndex = null;
                    }
                    if (trackIndex != null) {
                        PlayerBindings playerBindings = audioTracksViewModel.player;
                        int index = trackIndex;
                        if (index >= 0) {
                            List playerTracks = playerBindings.state.audioTracks;
                            // The index must also fall within the player state's own audio-track
                            // list; with three tracks, index 3 is ignored.
                            if (playerTracks != null && index < playerTracks.size()) {
                                String call = androidx.compose.animation.c.n(index, "setCurrentAudioTrack(", ");");
                                // The call text is prefixed with "playerInstance." and evaluated
                                // through the JavaScript bridge with a second argument of true.
                                playerBindings.jsBridge.evaluate("playerInstance.".concat(call), true);
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                CaptionsSubmenuView captionsSubmenuView = (CaptionsSubmenuView) this.group;
                CaptionsViewModel captionsViewModel = captionsSubmenuView.viewModel;
                Caption caption = (Caption) captionsSubmenuView.itemsById.get(i);
                captionsViewModel.refreshView();
                if (caption != null) {
                    List list = (List) captionsViewModel.items.getValue();
                    if (list != null) {
                        // indexOf returns -1 for a caption that is not in the list, and Math.max
                        // turns that into 0, so an unknown caption selects the first track.
                        captionsViewModel.captionsSource.selectTrack(Math.max(0, list.indexOf(caption)));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PlaybackRatesSubmenuView playbackRatesSubmenuView = (PlaybackRatesSubmenuView) this.group;
                if (playbackRatesSubmenuView.itemsById.containsKey(i)) {
                    PlaybackRatesMenu playbackRatesMenu = playbackRatesSubmenuView.viewModel;
                    String str = (String) playbackRatesSubmenuView.itemsById.get(i);
                    playbackRatesMenu.refreshView();
                    if (str != null) {
                        // The label itself is the rate: "1.5" becomes 1.5f, while a label that is
                        // not a number makes parseFloat throw NumberFormatException. The model's
                        // selected item is then set to that same label.
                        playbackRatesMenu.bus.setPlaybackRate(Float.parseFloat(str));
                        playbackRatesMenu.selectedItem.setValue(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                QualitySubmenuView.onQualityChecked((QualitySubmenuView) this.group, i);
                return;
        }
    }
}
