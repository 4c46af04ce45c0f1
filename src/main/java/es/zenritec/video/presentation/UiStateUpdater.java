/*
 * Single-argument callback bound to a VideoViewModel, whose variant picks what the argument
 * updates: a related-video lookup, ad-targeting parameters, the related-video list, the chosen
 * video and title, raw ad targeting or the content URL. UiState changes go through a read, copy
 * and compareAndSet loop on mutableUiState, while the other variants write view-model fields
 * directly. Every branch returns Unit.
 */
package es.zenritec.video.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.video.domain.model.RelatedVideoData;
import es.zenritec.video.presentation.model.RelatedVideoDisplayModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UiStateUpdater implements Function1 {
  /**
   * Fixed at construction; values 0 to 6 have their own branch, and every other value falls to the
   * content-URL branch.
   */
  public final int variant;

  public final VideoViewModel viewModel;

  public UiStateUpdater(VideoViewModel viewModel, int i) {
    this.variant = i;
    this.viewModel = viewModel;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    VideoViewModel.UiState value;
    VideoViewModel.UiState copy$default;
    switch (this.variant) {
      case 0 -> {
        VideoViewModel videoViewModel = this.viewModel;
        String it = (String) obj;
        // A non-empty id starts VideoViewModel$getRelatedVideos$2 in the view model's scope
        // through BuildersKt.a; an empty one instead sets the first UiState field, the list that
        // variant 3 writes, to null. The argument must be a non-null String.
        if (it.length() != 0) {
          BuildersKt.a(ViewModelKt.getViewModelScope(videoViewModel), null, new VideoViewModel$getRelatedVideos$2(videoViewModel, it, null), 3);
          return Unit.INSTANCE;
        }
        MutableStateFlow<VideoViewModel.UiState> mutableStateFlow = videoViewModel.mutableUiState;
        // Retries when another writer changed the state between getValue and compareAndSet, so no
        // concurrent update is lost.
        do {
          value = mutableStateFlow.getValue();
          // Mask 14 (binary 1110) keeps the current second to fourth fields and replaces only the
          // first with null.
          copy$default = VideoViewModel.UiState.copy$default((VideoViewModel.UiState) value, null, null, null, null, 14);
        }
        while (!mutableStateFlow.compareAndSet(value, copy$default));
        return Unit.INSTANCE;
      }
      case 1 -> {
        VideoViewModel videoViewModel2 = this.viewModel;
        CurrentConditions currentConditions = (CurrentConditions) ((Pair) obj).getFirst();
        // Only the pair's first element is read; a null CurrentConditions resets the parameters to
        // null.
        Map adTargeting = currentConditions != null ? currentConditions.adTargeting : null;
        videoViewModel2.adTargetingParams = adTargeting;
        return Unit.INSTANCE;
      }
      case 2 -> {
        VideoViewModel videoViewModel3 = this.viewModel;
        CurrentConditions currentConditions = (CurrentConditions) ((Pair) obj).getFirst();
        // Same effect as variant 1: the pair's first element supplies the ad-targeting map or
        // null.
        videoViewModel3.adTargetingParams = currentConditions != null ? currentConditions.adTargeting : null;
        return Unit.INSTANCE;
      }
      case 3 -> {
        VideoViewModel videoViewModel4 = this.viewModel;
        List videos = (List) obj;
        // The mapped list passes through CollectionsKt.H0, and the initial video is appended to
        // the ArrayList it returns.
        ArrayList mutableList = CollectionsKt.H0(videoViewModel4.relatedVideoDisplayMapper.mapList(videos));
        RelatedVideoDisplayModel initialVideo = videoViewModel4.uiState.getValue().initialVideo;
        // When an initial video exists it is marked as shown and added last; for example, three
        // mapped videos give four entries, with the initial one at index 3.
        if (initialVideo != null) {
          mutableList.add(RelatedVideoDisplayModel.markAsShown(initialVideo));
        }
        MutableStateFlow<VideoViewModel.UiState> mutableStateFlow2 = videoViewModel4.mutableUiState;
        do {
          value = mutableStateFlow2.getValue();
          // Mask 14 replaces only the first field with the new list; the other three stay as they
          // were.
          copy$default = VideoViewModel.UiState.copy$default((VideoViewModel.UiState) value, mutableList, null, null, null, 14);
        }
        while (!mutableStateFlow2.compareAndSet(value, copy$default));
        return Unit.INSTANCE;
      }
      case 4 -> {
        VideoViewModel videoViewModel5 = this.viewModel;
        // The error value is not read; any failure just sets the first field to null, as an empty
        // id does in variant 0.
        BaseError error = (BaseError) obj;
        MutableStateFlow<VideoViewModel.UiState> mutableStateFlow3 = videoViewModel5.mutableUiState;
        do {
          value = mutableStateFlow3.getValue();
          copy$default = VideoViewModel.UiState.copy$default((VideoViewModel.UiState) value, null, null, null, null, 14);
        }
        while (!mutableStateFlow3.compareAndSet(value, copy$default));
        return Unit.INSTANCE;
      }
      case 5 -> {
        VideoViewModel videoViewModel6 = this.viewModel;
        RelatedVideoData relatedVideo = (RelatedVideoData) obj;
        MutableStateFlow<VideoViewModel.UiState> mutableStateFlow4 = videoViewModel6.mutableUiState;
        do {
          value = mutableStateFlow4.getValue();
          // Mask 5 (binary 0101) keeps the first and third fields, sets the second to the mapped
          // display model and sets the fourth to the video's title.
          copy$default = VideoViewModel.UiState.copy$default((VideoViewModel.UiState) value, null, videoViewModel6.relatedVideoDisplayMapper.toDisplayModel(relatedVideo), null, relatedVideo.title, 5);
        }
        while (!mutableStateFlow4.compareAndSet(value, copy$default));
        return Unit.INSTANCE;
      }
      case 6 -> {
        // Stored as given, with no empty-string check, unlike the default branch.
        this.viewModel.rawAdTargeting = (String) obj;
        return Unit.INSTANCE;
      }
      default -> {
        String it = (String) obj;
        VideoViewModel videoViewModel7 = this.viewModel;
        // For variant 7 and any other value, an empty string becomes null, so contentUrl is either
        // null or non-empty; for example, "" gives null and "a" stays "a".
        if (it.length() == 0) {
          it = null;
        }
        videoViewModel7.contentUrl = it;
        return Unit.INSTANCE;
      }
    }
  }
}
