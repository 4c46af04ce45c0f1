/*
 * Base for components that an auto-hide controller shows and hides as a group: setup adds the
 * instance to the controller's listeners, and teardown removes it. Visibility requests pass
 * through a suppression flag, so a suppressed component is always set hidden. release keeps the
 * controller reference while settings reports casting.
 */
package com.jwplayer.ui.viewmodels;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.ToggleableComponent;
import com.jwplayer.ui.VisibilityEventListener;
import com.jwplayer.ui.state.UiStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerStateTracker;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;

public abstract class ToggleableViewModel extends ComponentPresenter implements AutoHideController.AutoHideTarget, ToggleableComponent {
   public AutoHideController group;
   public boolean suppressed;
   public final PlayerStateTracker settings;

   public ToggleableViewModel(FullscreenConfig playerEvents, VisibilityEventListener visibilityListener, UiStateListener uiStateListener, AutoHideController group, PlayerStateTracker settings) {
      super(playerEvents, visibilityListener);
      this.componentView = uiStateListener;
      this.suppressed = false;
      this.group = group;
      this.settings = settings;
   }

   @Override
   public void hide() {
      this.setVisible(false);
   }

   @Override
   public void release() {
      super.release();
      if (!this.settings.casting) {
         this.group = null;
      }

   }

   @Override
   public void setSuppressed(boolean suppressed) {
      this.suppressed = suppressed;
   }

   // A suppressed component stays hidden whatever is requested.
   @Override
   public final void setVisible(Boolean visible) {
      // For example, a request for true while suppressed passes false to the parent.
      super.setVisible(visible && !this.suppressed);
   }

   @Override
   public final void show() {
      this.setVisible(true);
   }

   @Override
   public void setup(PlayerConfig config) {
      super.setup(config);
      // group must be set; release nulls it unless casting, so setup after release needs a
      // non-null group.
      this.group.listeners.add(this);
   }

   @Override
   public void teardown() {
      super.teardown();
      this.group.listeners.remove(this);
   }
}
