/*
 * Applies observed values to a MenuView, and the constructor's kind selects the branch. One branch
 * rebuilds the fixed list of submenu entries and hands the received map to the view before
 * refreshing it. Another opens the submenu that matches a requested UI group, as the click
 * listener does. The others combine a Boolean with a visibility flag from the view model, record
 * labels, reset the menu on request, or switch the menu's constraint layout between side-by-side
 * and stacked arrangements before refreshing its layout.
 */
package com.jwplayer.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import java.util.ArrayList;
import java.util.HashMap;

public final class MenuViewObserver implements Observer {
    public final int kind;
    public final MenuView view;

    public MenuViewObserver(MenuView menuView, int kind) {
        this.kind = kind;
        this.view = menuView;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        UiGroup playbackGroup = UiGroup.SETTINGS_PLAYBACK_SUBMENU;
        UiGroup audioTracksGroup = UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU;
        UiGroup captionsGroup = UiGroup.SETTINGS_CAPTIONS_SUBMENU;
        UiGroup qualityGroup = UiGroup.SETTINGS_QUALITY_SUBMENU;
        MenuView menuView = this.view;
        switch (this.kind) {
            // The entries are cleared and re-added on every update, so the list never holds
            // duplicates. They are added in the order quality, captions, playback, audio tracks,
            // which is not the order they are built in.
            case 0: {
                HashMap map = (HashMap) obj;
                ArrayList entries = menuView.menuEntries;
                entries.clear();
                MenuView.SubmenuEntry qualityEntry = new MenuView.SubmenuEntry(qualityGroup, menuView.qualityItem);
                MenuView.SubmenuEntry captionsEntry = new MenuView.SubmenuEntry(captionsGroup, menuView.captionsItem);
                MenuView.SubmenuEntry audioTracksEntry = new MenuView.SubmenuEntry(audioTracksGroup, menuView.audioTracksItem);
                MenuView.SubmenuEntry playbackEntry = new MenuView.SubmenuEntry(playbackGroup, menuView.playbackItem);
                entries.add(qualityEntry);
                entries.add(captionsEntry);
                entries.add(playbackEntry);
                entries.add(audioTracksEntry);
                // The map is stored before refreshMenu so the refresh reads the new data.
                menuView.submenuData = map;
                menuView.refreshMenu();
                return;
            }
            case 1: {
                Boolean enabledValue = (Boolean) obj;
                Boolean visibleValue = (Boolean) menuView.viewModel.visibility.getValue();
                boolean visible = visibleValue != null ? visibleValue.booleanValue() : false;
                // A null value counts as enabled and a null model visibility as hidden, so the
                // menu shows only when both are true.
                boolean enabled = enabledValue != null ? enabledValue.booleanValue() : true;
                if (enabled) {
                    menuView.setVisibility(visible ? 0 : 8);
                } else {
                    menuView.setVisibility(8);
                }
                return;
            }
            case 2: {
                // Groups are compared by reference as enum constants. Captions and audio tracks
                // both open the tracks submenu, and a group matching none of the four, including
                // null, does nothing.
                UiGroup group = (UiGroup) obj;
                TextView titleText = menuView.submenuTitleText;
                if (group == qualityGroup) {
                    menuView.prepareSubmenu();
                    titleText.setText(menuView.qualityTitle);
                    menuView.qualitySubmenuViewModel.setVisible(Boolean.TRUE);
                }
                if (group == captionsGroup) {
                    menuView.showTracksSubmenu();
                }
                if (group == audioTracksGroup) {
                    menuView.showTracksSubmenu();
                }
                if (group == playbackGroup) {
                    menuView.prepareSubmenu();
                    titleText.setText(menuView.playbackTitle);
                    menuView.playbackSubmenuViewModel.setVisible(Boolean.TRUE);
                }
                return;
            }
            case 3: {
                Boolean value = (Boolean) obj;
                // A null value counts as false and a null controls visibility as true.
                boolean enabled = value != null ? value : false;
                Boolean controlsValue = (Boolean) menuView.viewModel.controlsVisibility.getValue();
                boolean controlsVisible = controlsValue != null ? controlsValue.booleanValue() : true;
                menuView.setVisibility(controlsVisible && enabled ? 0 : 8);
                return;
            }
            case 4: {
                QualityLevel level = (QualityLevel) obj;
                // A null level keeps the previous label.
                if (level != null) {
                    menuView.currentQualityLabel = level.getLabel();
                }
                return;
            }
            case 5:
                menuView.selectedLabel = (String) obj;
                return;
            case 6: {
                Boolean reset = (Boolean) obj;
                // A null value throws on unboxing, and false leaves the menu as it is.
                if (reset) {
                    menuView.resetMenu();
                }
                return;
            }
            // Any kind above 6 lays out the menu. Side codes 3, 4, 6 and 7 are top, bottom, start
            // and end, and every connection gets a margin of 0.
            default: {
                Boolean sideBySide = (Boolean) obj;
                ConstraintLayout layout = (ConstraintLayout) menuView.findViewById(2131428820);
                ConstraintSet set = new ConstraintSet();
                set.clone(layout);
                // In the side-by-side layout, the two views given percent widths each take half
                // the width with bias 0, so each sits at the start of its space.
                if (sideBySide) {
                    set.connect(2131428324, 6, 2131428820, 6, 0);
                    set.connect(2131428324, 3, menuView.getId(), 3, 0);
                    set.connect(2131428825, 6, menuView.getId(), 6, 0);
                    set.connect(2131428825, 3, 2131428324, 4, 0);
                    set.connect(2131428325, 6, 2131428824, 7, 0);
                    set.connect(2131428325, 3, ((View) menuView.getParent()).getId(), 3, 0);
                    set.connect(2131428826, 6, 2131428824, 7, 0);
                    set.connect(2131428826, 3, 2131428325, 4, 0);
                    set.constrainPercentWidth(2131428826, 0.5F);
                    set.setHorizontalBias(2131428826, 0.0F);
                    set.constrainPercentWidth(2131428825, 0.5F);
                    set.setHorizontalBias(2131428825, 0.0F);
                } else {
                    set.connect(2131428324, 6, 2131428820, 6, 0);
                    set.connect(2131428324, 3, menuView.getId(), 3, 0);
                    set.connect(2131428825, 6, menuView.getId(), 6, 0);
                    set.connect(2131428825, 7, menuView.getId(), 7, 0);
                    set.connect(2131428825, 3, 2131428324, 4, 0);
                    set.connect(2131428325, 6, 2131428820, 6, 0);
                    set.connect(2131428325, 3, 2131428825, 4, 0);
                    set.connect(2131428826, 6, menuView.getId(), 6, 0);
                    set.connect(2131428826, 7, menuView.getId(), 7, 0);
                    set.connect(2131428826, 3, 2131428325, 4, 0);
                    set.constrainPercentWidth(2131428826, 1.0F);
                    set.constrainPercentWidth(2131428825, 1.0F);
                }
                // applyTo commits the edited constraints before refreshLayout(false) runs, so the
                // refresh works on the new arrangement.
                set.applyTo(layout);
                menuView.refreshLayout(false);
                return;
            }
        }
    }
}
