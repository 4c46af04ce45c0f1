/*
 * Groups event bridges and dispatcher configuration objects into holders with no behavior beyond
 * their constructors. ComponentSet keeps three bridges under dedicated fields and builds a list of
 * the non-null bridges, while also appending every bridge, nulls included, to a list the caller
 * supplies. ComponentBundle stores seventeen dispatcher and config references as given, and
 * ComponentTriple pairs one ComponentSet with two ComponentBundles.
 */
package com.longtailvideo.jwplayer.events.json;

import com.longtailvideo.jwplayer.eventbridge.EventBridge;
import com.longtailvideo.jwplayer.eventbridge.LevelsEventBridge;
import com.longtailvideo.jwplayer.eventbridge.ProviderEventBridge;
import com.longtailvideo.jwplayer.eventbridge.RelatedEventBridge;
import com.longtailvideo.jwplayer.eventbridge.WarningEventBridge;

import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.AudioEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CaptionsEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CastConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.events.json.dispatch.LogoConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.PipConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.PlaylistConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ShareConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.TraceConfig;

import java.util.ArrayList;

public final class MapperConfigs {

  /**
   * Holds seventeen bridges: three typed ones also exposed as fields, and all of them in parameter
   * order through the entries lists.
   */
  public static final class ComponentSet {
    /**
     * Set from the viewport parameter, so it is the same object that sits third in the bridge
     * order.
     */
    public final WarningEventBridge primary;
    /**
     * Set from the fullscreen parameter, eighth in the bridge order.
     */
    public final ProviderEventBridge secondary;
    /**
     * Set from the logo parameter, ninth in the bridge order.
     */
    public final LevelsEventBridge tertiary;
    /**
     * Only the non-null bridges, in parameter order from player to cc; this list is built inside
     * the constructor and is not the caller's entries list.
     */
    public final ArrayList entries;

    /**
     * The caller's entries list must not be null, since the first add would throw
     * NullPointerException; its existing contents stay and seventeen elements are appended after
     * them.
     */
    public ComponentSet(EventBridge player,
                        EventBridge setup,
                        WarningEventBridge viewport,
                        EventBridge skin,
                        EventBridge layout,
                        EventBridge controls,
                        EventBridge menu,
                        ProviderEventBridge fullscreen,
                        LevelsEventBridge logo,
                        RelatedEventBridge pip,
                        EventBridge share,
                        EventBridge playlist,
                        EventBridge ads,
                        EventBridge trace,
                        EventBridge cast,
                        EventBridge hotkeys,
                        EventBridge cc,
                        ArrayList entries) {
      // Gathers the bridges in a fixed order so both output lists follow the parameter order.
      ArrayList tempList = new ArrayList();
      this.primary = viewport;
      this.secondary = fullscreen;
      this.tertiary = logo;
      ArrayList nullSafeList = new ArrayList();
      tempList.add(player);
      tempList.add(setup);
      tempList.add(viewport);
      tempList.add(skin);
      tempList.add(layout);
      tempList.add(controls);
      tempList.add(menu);
      tempList.add(fullscreen);
      tempList.add(logo);
      tempList.add(pip);
      tempList.add(share);
      tempList.add(playlist);
      tempList.add(ads);
      tempList.add(trace);
      tempList.add(cast);
      tempList.add(hotkeys);
      tempList.add(cc);

      // The passed list receives every bridge, the field only the non-null ones.
      for (EventBridge bridge : (ArrayList<EventBridge>) tempList) {
        // Nulls are kept here so positions line up with the parameters: with skin and cc null, the
        // caller's list grows by 17 while the field gets 15.
        entries.add(bridge);
        if (bridge != null) {
          nullSafeList.add(bridge);
        }
      }

      // Assigned last, after the loop has filtered out the nulls.
      this.entries = nullSafeList;
    }
  }

  /**
   * Plain holder whose constructor copies each argument into the matching field with no null
   * checks; the field names follow the parameter names rather than the types.
   */
  public static final class ComponentBundle {
    public final AdEventDispatcher setup;
    public final LayoutConfig layout;
    public final ErrorEventBus viewport;
    public final AudioEventDispatcher skin;
    public final BufferEventDispatcher controls;
    public final CaptionsEventDispatcher menu;
    public final FullscreenConfig fullscreen;
    public final LogoConfig logo;
    public final PipConfig pip;
    public final ShareConfig share;
    public final PlaylistConfig playlist;
    public final AdsConfig ads;
    public final TraceConfig trace;
    public final CastConfig cast;
    public final HotkeysConfig hotkeys;
    public final CcConfig cc;
    public final CastEventDispatcher info;

    public ComponentBundle(AdEventDispatcher setup,
                           LayoutConfig layout,
                           ErrorEventBus viewport,
                           AudioEventDispatcher skin,
                           BufferEventDispatcher controls,
                           CaptionsEventDispatcher menu,
                           FullscreenConfig fullscreen,
                           LogoConfig logo,
                           PipConfig pip,
                           ShareConfig share,
                           PlaylistConfig playlist,
                           AdsConfig ads,
                           TraceConfig trace,
                           CastConfig cast,
                           HotkeysConfig hotkeys,
                           CcConfig cc,
                           CastEventDispatcher info) {
      this.setup = setup;
      this.layout = layout;
      this.viewport = viewport;
      this.skin = skin;
      this.controls = controls;
      this.menu = menu;
      this.fullscreen = fullscreen;
      this.logo = logo;
      this.pip = pip;
      this.share = share;
      this.playlist = playlist;
      this.ads = ads;
      this.trace = trace;
      this.cast = cast;
      this.hotkeys = hotkeys;
      this.cc = cc;
      this.info = info;
    }
  }

  /**
   * Bundles one ComponentSet with two ComponentBundles; nothing here chooses between primaryGroup
   * and fallbackGroup.
   */
  public static final class ComponentTriple {
    public final ComponentSet selection;
    public final ComponentBundle primaryGroup;
    public final ComponentBundle fallbackGroup;

    public ComponentTriple(ComponentSet selection, ComponentBundle primaryGroup, ComponentBundle fallbackGroup) {
      this.selection = selection;
      this.primaryGroup = primaryGroup;
      this.fallbackGroup = fallbackGroup;
    }
  }
}
