/*
 * Exposes a UI group and its mutable visibility LiveData.
 */
package com.jwplayer.ui;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiGroup;

public interface UiGroupProvider {
    UiGroup getGroup();

    MutableLiveData getVisibilityData();
}
