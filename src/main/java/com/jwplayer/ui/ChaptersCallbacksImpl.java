/*
 * Bridges callers that hold only ChaptersCallbacks to the chapters view model in the hub. Each
 * method fetches the UiGroup.CHAPTERS entry at call time and either passes through its visibility,
 * chapter list or title, or closes it. When no entry exists, the getters return a new LiveData
 * holding false, no value or an empty string, and onChaptersClose does nothing.
 */
package com.jwplayer.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.ui.viewmodels.BaseViewModel;

import java.util.HashMap;

final class ChaptersCallbacksImpl implements UiComponentHub.ChaptersCallbacks {
    public final UiComponentHub hub;

    public ChaptersCallbacksImpl(UiComponentHub hub) {
        this.hub = hub;
    }

    @Override
    public final LiveData<Boolean> getChaptersVisibility() {
        HashMap<UiGroup, BaseViewModel> components = hub.components;
        UiGroup group = UiGroup.CHAPTERS;
        // On a HashMap, checking containsKey before get gives the same null as a plain get for a
        // missing key; the cast expects the stored entry to be a ChaptersViewModel.
        ChaptersViewModel model = (ChaptersViewModel) (components.containsKey(group) ? components.get(group) : null);
        if (model != null) {
            return model.getVisibility();
        }
        return new MutableLiveData<>(false);
    }

    @Override
    public final LiveData getChapters() {
        HashMap<UiGroup, BaseViewModel> components = hub.components;
        UiGroup group = UiGroup.CHAPTERS;
        ChaptersViewModel model = (ChaptersViewModel) (components.containsKey(group) ? components.get(group) : null);
        if (model != null) {
            return model.getChapterList();
        }
        // Unlike the other fallbacks, this LiveData holds no value, so its observers get no
        // initial emission.
        return new MutableLiveData<>();
    }

    @Override
    public final LiveData<String> getChaptersTitle() {
        HashMap<UiGroup, BaseViewModel> components = hub.components;
        UiGroup group = UiGroup.CHAPTERS;
        ChaptersViewModel model = (ChaptersViewModel) (components.containsKey(group) ? components.get(group) : null);
        if (model != null) {
            return model.getChapterTitle();
        }
        return new MutableLiveData<>("");
    }

    @Override
    public final void onChaptersClose() {
        HashMap<UiGroup, BaseViewModel> components = hub.components;
        UiGroup group = UiGroup.CHAPTERS;
        ChaptersViewModel model = (ChaptersViewModel) (components.containsKey(group) ? components.get(group) : null);
        if (model != null) {
            model.closeChapters();
        }
    }
}
