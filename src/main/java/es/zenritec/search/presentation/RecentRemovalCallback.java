/*
 * Turns the outcome of removing a POI from the recent list into user feedback and analytics on the
 * shared SearchViewModel. Mode 0 handles a Boolean result and any other mode a thrown error. Both
 * paths write a ShowFeedback status to the view model's mutableScreenFlow and then report to
 * updateBookmarkAnalytics with the POI's current favourite flag. Only a true result refreshes the
 * recent list.
 */
package es.zenritec.search.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.model.Poi;
import es.zenritec.coretemp.presentation.helpers.SafeLiveData;
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.FeedbackType;
import es.zenritec.coretemp.presentation.model.customview.FeedbackTypeTitle;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class RecentRemovalCallback implements Function1 {
	public final int mode;
	public final SearchViewModel viewModel;
	public final Poi poi;

	public RecentRemovalCallback(SearchViewModel searchViewModel, Poi poi, int i2) {
		this.mode = i2;
		this.viewModel = searchViewModel;
		this.poi = poi;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.mode) {
			// mode 0 receives the removal result, any other mode receives the removal error
			case 0:
				// Unboxing needs a non-null Boolean, or the call throws before any feedback is
				// shown.
				boolean zBooleanValue = ((Boolean) obj).booleanValue();
				SearchViewModel searchViewModel = this.viewModel;
				Poi poi = this.poi;
				if (zBooleanValue) {
					SafeLiveData safeLiveData = searchViewModel.mutableScreenFlow;
					FeedbackType.Success success = FeedbackType.Success.INSTANCE;
					FeedbackTypeTitle.RecentRemoved recentRemoved = FeedbackTypeTitle.RecentRemoved.INSTANCE;
					safeLiveData.setValue(new ScreenFlowStatus.CommonFlow.ShowFeedback(new FeedbackDisplayModel(success, recentRemoved, null, 12)));
					// Starts SearchViewModel$updateRecentList$1 in the view model's coroutine
					// scope; no other branch does this.
					BuildersKt.c(ViewModelKt.getViewModelScope(searchViewModel), null, null, new SearchViewModel$updateRecentList$1(searchViewModel, null), 3);
					// Success reports a null feedback type to analytics.
					searchViewModel.updateBookmarkAnalytics(poi, poi.isFavorite, null, true);
				} else {
					SafeLiveData safeLiveData2 = searchViewModel.mutableScreenFlow;
					FeedbackTypeTitle.RecentRemovedError recentRemovedError = FeedbackTypeTitle.RecentRemovedError.INSTANCE;
					FeedbackType.Error error = FeedbackType.Error.INSTANCE;
					safeLiveData2.setValue(new ScreenFlowStatus.CommonFlow.ShowFeedback(new FeedbackDisplayModel(error, recentRemovedError, null, 12)));
					// A false result reports Error to analytics, the same type shown to the user.
					searchViewModel.updateBookmarkAnalytics(poi, poi.isFavorite, error, true);
				}
				return Unit.INSTANCE;
			default:
				SearchViewModel searchViewModel2 = this.viewModel;
				searchViewModel2.mutableScreenFlow.setValue(new ScreenFlowStatus.CommonFlow.ShowFeedback(new FeedbackDisplayModel(FeedbackType.Error.INSTANCE, FeedbackTypeTitle.RecentRemovedError.INSTANCE, null, 12)));
				Poi poi2 = this.poi;
				// An error shows the same message as a false result but reports Warning to
				// analytics, so the two failure paths differ only in what analytics receive.
				searchViewModel2.updateBookmarkAnalytics(poi2, poi2.isFavorite, FeedbackType.Warning.INSTANCE, true);
				return Unit.INSTANCE;
		}
	}
}
