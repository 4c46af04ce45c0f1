/*
 * Applies LiveData updates from the playlist overlay view model to a PlaylistView, with the int
 * given at construction choosing the reaction. The branches cover overlay and controls visibility,
 * the fullscreen next-up countdown, the playlist and related item lists, the current index,
 * fullscreen mode, item enabling and related mode. They share state held on the view, chiefly
 * relatedMode and the adapters' showHeader, isFullscreen and item lists, so the result of one
 * update depends on which updates came before it. The fullscreen branch also registers more
 * observers, including a new instance of this class for the countdown.
 */
package com.jwplayer.ui.views;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.viewmodels.PlaylistOverlay;
import com.jwplayer.ui.views.adapters.PlaylistAdapter;

import java.util.List;

public final class PlaylistObserver implements Observer {
    public final int kind;
    public final PlaylistView view;

    public PlaylistObserver(PlaylistView playlistView, int i) {
        this.kind = i;
        this.view = playlistView;
    }

    @Override
    public final void onChanged(Object obj) {
        // These are defaults shared by several branches; each branch that uses them sets them
        // before reading them.
        boolean z = true;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                PlaylistView playlistView = this.view;
                Boolean bool = (Boolean) obj;
                // A null flag counts as true and a null visibility as false, so the playlist shows
                // only when the flag is not false and visibility is true.
                Boolean bool2 = (Boolean) playlistView.viewModel.visibility.getValue();
                if (bool2 != null) {
                    z2 = bool2.booleanValue();
                }
                if (bool != null) {
                    z = bool.booleanValue();
                }
                if (z) {
                    playlistView.setVisibility(z2 ? 0 : 8);
                    return;
                } else {
                    playlistView.setVisibility(8);
                    return;
                }
            case 1:
                PlaylistView playlistView2 = this.view;
                Boolean bool3 = (Boolean) obj;
                PlaylistFullscreenNextUpView playlistFullscreenNextUpView = playlistView2.nextUpView;
                // The value is unboxed without a null check, so this branch needs a non-null flag.
                // The ring starts with relatedCount as its maximum and countdownSeconds as the
                // time left.
                if (bool3.booleanValue()) {
                    PlaylistOverlay playlistOverlay = playlistView2.viewModel;
                    playlistFullscreenNextUpView.startProgress(playlistOverlay.relatedCount, playlistOverlay.countdownSeconds);
                    return;
                }
                playlistFullscreenNextUpView.resetProgress();
                return;
            case 2:
                PlaylistView playlistView3 = this.view;
                Boolean bool4 = (Boolean) obj;
                z = bool4 != null ? bool4.booleanValue() : false;
                Boolean bool5 = (Boolean) playlistView3.viewModel.controlsVisibility.getValue();
                z2 = bool5 != null ? bool5.booleanValue() : true;
                // The playlist is visible only when the new flag is true and controls visibility
                // is not false; a null flag counts as false and a null controls visibility as
                // true.
                playlistView3.setVisibility(z2 && z ? 0 : 8);
                if (!z2 || !z) {
                    z = false;
                }
                playlistView3.setVisibility(z ? 0 : 8);
                // When the playlist becomes visible and the adapter is populated, the adapter is
                // refreshed and the list scrolls to the current item.
                if (z) {
                    PlaylistAdapter playlistAdapter = playlistView3.playlistAdapter;
                    if (playlistAdapter.isPopulated) {
                        playlistAdapter.notifyDataSetChanged();
                        playlistView3.recyclerView.scrollToPosition(playlistView3.playlistAdapter.getCurrentIndex());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PlaylistView playlistView4 = this.view;
                List list = (List) obj;
                // The relatedMode value at the time of the update goes in with the items, and any
                // list hides the loading view, even an empty one.
                playlistView4.playlistAdapter.setItems(list, playlistView4.relatedMode);
                playlistView4.loadingView.setVisibility(8);
                return;
            case 4:
                PlaylistView playlistView5 = this.view;
                Integer num = (Integer) obj;
                PlaylistAdapter playlistAdapter2 = playlistView5.playlistAdapter;
                // While the index is locked, the highlighted item stays as it is, but the playlist
                // is still refreshed and the header recomputed.
                if (!playlistAdapter2.indexLocked) {
                    playlistAdapter2.currentIndex = num.intValue();
                    playlistAdapter2.notifyDataSetChanged();
                }
                playlistView5.refreshPlaylist();
                // The header shows only when the playlist items are known and non-empty and
                // related mode is off; for example, three items in normal mode give true, and
                // three items in related mode give false.
                if (playlistView5.viewModel.playlistItems.getValue() == null || ((List) playlistView5.viewModel.playlistItems.getValue()).size() <= 0 || playlistView5.relatedMode) {
                    z = false;
                }
                PlaylistAdapter playlistAdapter3 = playlistView5.playlistAdapter;
                playlistAdapter3.showHeader = z;
                playlistAdapter3.notifyDataSetChanged();
                return;
            case 5:
                PlaylistView playlistView6 = this.view;
                Boolean bool6 = (Boolean) obj;
                PlaylistFullscreenNextUpView playlistFullscreenNextUpView2 = playlistView6.nextUpView;
                playlistView6.fullscreenHeader.setVisibility(bool6.booleanValue() ? 0 : 8);
                PlaylistAdapter playlistAdapter4 = playlistView6.playlistAdapter;
                // Both adapters get the same fullscreen flag and are refreshed, so their rows are
                // rebound for the new mode.
                playlistAdapter4.isFullscreen = bool6;
                playlistAdapter4.notifyDataSetChanged();
                PlaylistAdapter playlistAdapter5 = playlistView6.relatedAdapter;
                playlistAdapter5.isFullscreen = bool6;
                playlistAdapter5.notifyDataSetChanged();
                // The fullscreen next-up view is used only when fullscreen and related mode are
                // both on; in any other case it is hidden, its title cleared, its countdown
                // stopped and its click handler removed.
                if (!bool6.booleanValue() || !playlistView6.relatedMode) {
                    playlistFullscreenNextUpView2.setVisibility(8);
                    playlistFullscreenNextUpView2.setTitle("");
                    playlistFullscreenNextUpView2.resetProgress();
                    playlistFullscreenNextUpView2.setOnClickListener(null);
                    return;
                }
                // The observers this owner already has on each LiveData are removed before a new
                // one is added, so repeated switches into fullscreen do not stack duplicate
                // observers.
                playlistView6.viewModel.overlayText.removeObservers(playlistView6.lifecycleOwner);
                playlistView6.viewModel.overlayText.observe(playlistView6.lifecycleOwner, new ViewObserver2(playlistFullscreenNextUpView2, 0));
                playlistView6.viewModel.countdownActive.removeObservers(playlistView6.lifecycleOwner);
                playlistView6.viewModel.countdownActive.observe(playlistView6.lifecycleOwner, new PlaylistObserver(playlistView6, 1));
                playlistView6.viewModel.overlayTitle.removeObservers(playlistView6.lifecycleOwner);
                playlistView6.viewModel.overlayTitle.observe(playlistView6.lifecycleOwner, new ViewObserver2(playlistFullscreenNextUpView2, 1));
                // Tapping the next-up view selects the first playlist item.
                playlistFullscreenNextUpView2.setOnClickListener(new PlaylistClickListener(playlistView6, 0));
                playlistFullscreenNextUpView2.setVisibility(0);
                return;
            case 6:
                // The flag is stored without a notifyDataSetChanged call, unlike the other adapter
                // updates in this class.
                this.view.playlistAdapter.itemsEnabled = (Boolean) obj;
                return;
            case 7:
                PlaylistView playlistView7 = this.view;
                Boolean bool7 = (Boolean) obj;
                TextView textView = playlistView7.titleView;
                boolean z3 = bool7 != null ? bool7.booleanValue() : false;
                // A null flag means normal mode. The header is switched off in both modes, and
                // later index or related-list updates recompute it.
                playlistView7.relatedMode = z3;
                playlistView7.playlistAdapter.showHeader = false;
                // In related mode the title is centered, and the main adapter is refilled from the
                // current playlist items with related mode on; otherwise only the title text
                // changes, and the items stay as they were.
                if (z3) {
                    textView.setGravity(17);
                    textView.setText(playlistView7.relatedTitle);
                    List list2 = (List) playlistView7.viewModel.playlistItems.getValue();
                    playlistView7.playlistAdapter.setItems(list2, playlistView7.relatedMode);
                    playlistView7.loadingView.setVisibility(8);
                    return;
                }
                textView.setText(playlistView7.playlistTitle);
                textView.setGravity(17);
                return;
            default:
                PlaylistView playlistView8 = this.view;
                List list3 = (List) obj;
                // The related adapter always gets the list, and the main adapter gets it too only
                // in related mode.
                playlistView8.relatedAdapter.setItems(list3, playlistView8.relatedMode);
                if (playlistView8.relatedMode) {
                    playlistView8.playlistAdapter.setItems(list3, playlistView8.relatedMode);
                }
                PlaylistAdapter playlistAdapter6 = playlistView8.playlistAdapter;
                // size() is called directly, so the list must not be null here; the header shows
                // only for a non-empty list outside related mode.
                if (list3.size() == 0 || playlistView8.relatedMode) {
                    z = false;
                }
                playlistAdapter6.showHeader = z;
                playlistAdapter6.notifyDataSetChanged();
                return;
        }
    }
}
