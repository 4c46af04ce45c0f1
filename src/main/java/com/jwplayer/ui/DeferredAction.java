/*
 * Runnable posted to the UI handler that makes a view model visible and, for the settings menu,
 * also selects a submenu. Action 0 only shows the target, 1 also selects the playback submenu, and
 * every other value selects the captions submenu.
 */
package com.jwplayer.ui;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.viewmodels.BaseViewModel;
import com.jwplayer.ui.viewmodels.SettingsMenuViewModelImpl;

public final class DeferredAction implements Runnable {
  public final int action;
  public final BaseViewModel target;

  public DeferredAction(BaseViewModel viewModel, int mode) {
    action = mode;
    target = viewModel;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        if (target != null) target.setVisible(Boolean.TRUE);
        return;

      case 1:
        if (target != null) {
          target.setVisible(Boolean.TRUE);
          // Any action other than 0 requires the target to be a SettingsMenuViewModelImpl, or this
          // cast throws.
          SettingsMenuViewModelImpl menu = (SettingsMenuViewModelImpl) target;
          menu.selectedSubmenu.setValue(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
        }
        return;

      default:
        if (target != null) {
          target.setVisible(Boolean.TRUE);
          SettingsMenuViewModelImpl menu = (SettingsMenuViewModelImpl) target;
          menu.selectedSubmenu.setValue(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
        }
    }
  }
}
