/*
 * Generic base for menu models: f holds the item list, g the selected item and h a Boolean flag.
 * The UiGroup is fixed at construction and returned by a().
 */
package com.jwplayer.ui.c;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;

import java.util.ArrayList;

public abstract class t_2<T> extends u_2 implements com.jwplayer.ui.d {
   public final MutableLiveData f = new MutableLiveData<>();
   public final UiGroup i;
   public final MutableLiveData g = new MutableLiveData<>();
   public final MutableLiveData h = new MutableLiveData<>();

   public t_2(com.longtailvideo.jwplayer.f.a.a.f eventSource, UiGroup group, com.jwplayer.ui.g controller) {
      super(eventSource, controller);
      this.i = group;
   }

   @Override
   public final UiGroup a() {
      return this.i;
   }

   @Override
   public void B0(PlayerConfig config) {
      // f starts as an empty list rather than null, so subclasses that check its size see zero
      // items.
      super.B0(config);
      ArrayList list = new ArrayList<>();
      this.f.setValue(list);
   }
}
