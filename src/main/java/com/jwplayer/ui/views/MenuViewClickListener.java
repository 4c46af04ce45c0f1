/*
 * Handles clicks on MenuView controls, and the kind set at construction chooses the action. Clicks
 * hide the menu through its view model, open the quality or playback submenu, open the tracks
 * submenu, or reset the menu. The clicked view passed in is not used.
 */
package com.jwplayer.ui.views;

import android.view.View;

public final class MenuViewClickListener implements View.OnClickListener {
    public final int kind;
    public final MenuView view;

    public MenuViewClickListener(MenuView menuView, int kind) {
        this.kind = kind;
        this.view = menuView;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0: {
                MenuView menuView = this.view;
                menuView.viewModel.setVisible(Boolean.FALSE);
                return;
            }
            case 1: {
                MenuView menuView = this.view;
                // prepareSubmenu runs before the title is set and the submenu model is made
                // visible. This is the same order MenuViewObserver uses when a quality group is
                // requested.
                menuView.prepareSubmenu();
                menuView.submenuTitleText.setText(menuView.qualityTitle);
                menuView.qualitySubmenuViewModel.setVisible(Boolean.TRUE);
                return;
            }
            case 2: {
                MenuView menuView = this.view;
                menuView.prepareSubmenu();
                menuView.submenuTitleText.setText(menuView.playbackTitle);
                menuView.playbackSubmenuViewModel.setVisible(Boolean.TRUE);
                return;
            }
            case 3: {
                MenuView menuView = this.view;
                menuView.showTracksSubmenu();
                return;
            }
            // Hides the menu first, then resets it; the default case resets without hiding.
            case 4: {
                MenuView menuView = this.view;
                menuView.viewModel.setVisible(Boolean.FALSE);
                menuView.resetMenu();
                return;
            }
            default: {
                MenuView menuView = this.view;
                menuView.resetMenu();
                return;
            }
        }
    }
}
