/*
 * Base for view models that expose two LiveData flags, their own visibility and whether the
 * player's controls are shown, both starting false. setup hides the view, subscribes to CONTROLS
 * events and marks controls visible. If setup runs while already attached, it calls teardown
 * first, so the listener is not registered twice. release runs teardown and then drops the event
 * source, so setup must not be called after it.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.ControlsEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.ui.viewmodels.IBaseViewModel;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.bridge.events.types.ControlsType;

public abstract class BaseViewModel2 implements VideoPlayerEvents.OnControlsListener, IBaseViewModel {
   /**
    * True between setup and teardown; lets a repeated setup unregister the old listener first.
    */
   public boolean attached;
   public final MutableLiveData controlsVisibility;
   public FullscreenConfig playerEvents;
   public final MutableLiveData visibility;

   public BaseViewModel2(FullscreenConfig playerEvents) {
      this.playerEvents = playerEvents;
      Boolean initial = Boolean.FALSE;
      this.visibility = new MutableLiveData(initial);
      this.controlsVisibility = new MutableLiveData(initial);
   }

   public void setControlsVisible(Boolean visible) {
      this.controlsVisibility.setValue(visible);
   }

   public void release() {
      this.teardown();
      this.playerEvents = null;
   }

   // Only updates when the value changes or nothing has been set yet.
   public void setVisible(Boolean visible) {
      MutableLiveData current = this.visibility;
      boolean unchanged;
      if (current.getValue() != null) {
         unchanged = (Boolean)current.getValue();
      } else {
         unchanged = false;
      }

      // A null current value is read as false here, but the null check below still forces a write.
      // For example, current true with visible true skips setValue, so observers get no duplicate
      // notification.
      if (unchanged == visible) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if (!unchanged || current.getValue() == null) {
         this.visibility.setValue(visible);
      }
   }

   public void setup(PlayerConfig config) {
      if (this.attached) {
         // teardown is virtual, so subclasses also remove their own listeners before they are
         // added again.
         this.teardown();
      }

      this.setVisible(false);
      this.playerEvents.addListener(ControlsType.CONTROLS, this);
      this.setControlsVisible(true);
      this.attached = true;
   }

   public void teardown() {
      this.playerEvents.removeListener(ControlsType.CONTROLS, this);
      this.attached = false;
   }

   @Override
   public final void onControlsChanged(ControlsEvent event) {
      // Mirrors the event's controls flag into controlsVisibility.
      this.setControlsVisible(event.controls);
   }
}
