/*
 * Builds a lookup from each UiGroup constant to the view inside a ControlsContainerView that
 * renders it. It also keeps the given config map, ImageLoader2 and lifecycle owner for use when a
 * group view is bound. UiGroupToggler reads viewsByGroup and visibleGroups to decide whether to
 * bind or unbind a group's view.
 */
package com.jwplayer.ui;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.util.ImageLoader2;
import com.jwplayer.ui.views.ControlsContainerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class UiGroupViewMap {
    /**
     * The map passed to the constructor, stored as given rather than copied.
     */
    public final Map groupConfig;
    public final LifecycleOwner lifecycleOwner;
    public final ImageLoader2 stateModel;
    /**
     * UiGroup to view; filled once in the constructor and not changed here.
     */
    public final HashMap viewsByGroup;
    /**
     * Starts null and is not set by the constructor, so it must be assigned before
     * UiGroupToggler.updateGroupVisibility calls contains on it.
     */
    public HashSet visibleGroups;

    public UiGroupViewMap(ControlsContainerView controlsContainerView, HashMap hashMap, ImageLoader2 imageLoader2, LifecycleOwner lifecycleOwner) {
        HashMap hashMap2 = new HashMap();
        // Each constant is matched by ordinal, so a constant whose ordinal falls outside 0 to 16
        // gets no entry, and looking it up returns null.
        for (UiGroup uiGroup : UiGroup.values()) {
            // cases follow the declaration order of UiGroup
            switch (uiGroup.ordinal()) {
                case 0:
                    hashMap2.put(uiGroup, controlsContainerView.getOverlayView());
                    break;
                case 1:
                    hashMap2.put(uiGroup, controlsContainerView.getControlbarView());
                    break;
                case 2:
                    hashMap2.put(uiGroup, controlsContainerView.getCenterControlsView());
                    break;
                case 3:
                    hashMap2.put(uiGroup, controlsContainerView.getNextUpView());
                    break;
                case 4:
                    hashMap2.put(uiGroup, controlsContainerView.getErrorView());
                    break;
                case 5:
                    hashMap2.put(uiGroup, controlsContainerView.getPlaylistView());
                    break;
                case 6:
                    hashMap2.put(uiGroup, controlsContainerView.getMenuView());
                    break;
                // Ordinals 7 to 10 map to submenu views fetched from the menu view, so they sit
                // inside the view mapped for ordinal 6.
                case 7:
                    hashMap2.put(uiGroup, controlsContainerView.getMenuView().getQualitySubmenuView());
                    break;
                case 8:
                    hashMap2.put(uiGroup, controlsContainerView.getMenuView().getCaptionsSubmenuView());
                    break;
                case 9:
                    hashMap2.put(uiGroup, controlsContainerView.getMenuView().getPlaybackRatesSubmenuView());
                    break;
                case 10:
                    hashMap2.put(uiGroup, controlsContainerView.getMenuView().getAudiotracksSubmenuView());
                    break;
                // Ordinal 11 maps to the container itself rather than to one of its children.
                case 11:
                    hashMap2.put(uiGroup, controlsContainerView);
                    break;
                case 12:
                    hashMap2.put(uiGroup, controlsContainerView.getCastingMenuView());
                    break;
                case 13:
                    hashMap2.put(uiGroup, controlsContainerView.getSideSeekView());
                    break;
                case 14:
                    hashMap2.put(uiGroup, controlsContainerView.getChaptersView());
                    break;
                case 15:
                    hashMap2.put(uiGroup, controlsContainerView.getVastView());
                    break;
                case 16:
                    hashMap2.put(uiGroup, controlsContainerView.getLogoView());
                    break;
                default:
                    break;
            }
        }
        // The fields are assigned only after the loop finishes, so viewsByGroup is complete once
        // construction returns.
        this.viewsByGroup = hashMap2;
        this.groupConfig = hashMap;
        this.stateModel = imageLoader2;
        this.lifecycleOwner = lifecycleOwner;
    }
}
