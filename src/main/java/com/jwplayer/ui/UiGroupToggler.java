/*
 * Binds or unbinds one UI group's view to match whether that group is in the map's visibleGroups
 * set, and does nothing for groups listed in UiGroupRegistry.groups.
 */
package com.jwplayer.ui;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.util.UiGroupRegistry;

import java.util.ArrayList;

public final class UiGroupToggler {
    public static void updateGroupVisibility(UiGroupViewMap uiGroupViewMap, UiGroup uiGroup) {
        ArrayList arrayList = (ArrayList) UiGroupRegistry.groups;
        if (arrayList.contains(uiGroup)) {
            return;
        }
        boolean contains = uiGroupViewMap.visibleGroups.contains(uiGroup);
        UiGroupView groupView = (UiGroupView) uiGroupViewMap.viewsByGroup.get(uiGroup);
        // A visible group that is already bound is left alone, so repeated calls bind it once.
        if (contains && !groupView.isBound()) {
            groupView.bind(uiGroupViewMap);
        } else if (contains) {
        } else {
            groupView.unbind();
        }
    }
}
