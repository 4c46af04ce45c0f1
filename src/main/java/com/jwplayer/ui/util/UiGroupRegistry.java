/*
 * Holds one process-wide mutable list of UiGroup objects, initially empty.
 */
package com.jwplayer.ui.util;

import com.jwplayer.pub.api.UiGroup;

import java.util.ArrayList;
import java.util.List;

public final class UiGroupRegistry {

    public static final List groups = new ArrayList<UiGroup>() {
    };

}
