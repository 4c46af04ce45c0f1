/*
 * Applies search outcomes to SearchViewModel's uiStateFlow: mode 0 takes a page of results, mode 1
 * a load error, and any other mode a Boolean that changes a state flag and restarts the search.
 * Every state change is a compare-and-set loop over UiState.copy. Mode 0 also updates the view
 * model's isPending, loadedCount and accumulated searchResults, which later pages build on.
 */
package es.zenritec.search.presentation;

import es.zenritec.coretemp.presentation.model.customview.ImageInfoType;
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchStateCallback implements Function1 {
	public final int mode;
	public final SearchViewModel viewModel;

	public SearchStateCallback(SearchViewModel searchViewModel, int i2) {
		this.mode = i2;
		this.viewModel = searchViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		Object value;
		Object value2;
		Object value3;
		Object value4;
		switch (this.mode) {
			case 0:
				Pair pair = (Pair) obj;
				boolean zIsEmpty = ((List) pair.getSecond()).isEmpty();
				SearchViewModel searchViewModel = this.viewModel;
				searchViewModel.isPending = zIsEmpty;
				MutableStateFlow mutableStateFlow = searchViewModel.uiStateFlow;
				int loadedCount = searchViewModel.loadedCount;
				List list = (List) pair.getSecond();
				// Example: with 20 already loaded and a page of 10, loadedCount becomes 30; an
				// empty page leaves it unchanged.
				searchViewModel.loadedCount = list.size() + loadedCount;
				// An empty page after earlier results skips the empty image and falls to the else
				// branch, which maps nothing and republishes the existing list.
				if (searchViewModel.isPending && searchViewModel.searchResults.isEmpty()) {
					// Retries until compareAndSet succeeds, so a state change made between the
					// read and the write is not lost.
					do {
						value = mutableStateFlow.getValue();
					} while (!mutableStateFlow.compareAndSet(value, SearchViewModel.UiState.copy((SearchViewModel.UiState) value, null, null, ImageInfoType.EmptyData.INSTANCE, null, null, null, null, false, null, false, searchViewModel.searchQuery.length() > 0, null, null, 14330)));
				} else {
					ArrayList arrayList = searchViewModel.poiDisplayMapper.map(list);
					// Sized from the mapped list, since it is a collection and its own size is
					// used.
					ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
					// marks every mapped POI whose id is not among the known ones
					for (PoiDisplayModel poiDisplayModel : (ArrayList<PoiDisplayModel>) arrayList) {
						poiDisplayModel.isNew = !searchViewModel.knownPoiIds.contains(poiDisplayModel.id);
						arrayList2.add(poiDisplayModel);
					}
					// Results accumulate here across pages, and the whole accumulated list is
					// republished each time.
					CollectionsKt.addAll(searchViewModel.searchResults, arrayList2);
					do {
						value3 = mutableStateFlow.getValue();
					} while (!mutableStateFlow.compareAndSet(value3, SearchViewModel.UiState.copy((SearchViewModel.UiState) value3, CollectionsKt.G0(searchViewModel.searchResults), null, null, null, null, null, null, false, null, false, true, null, null, 14330)));
				}
				return Unit.INSTANCE;
			case 1:
				SearchViewModel searchViewModel2 = this.viewModel;
				MutableStateFlow mutableStateFlow2 = searchViewModel2.uiStateFlow;
				// On error the flag next to the image is true only for a non-empty query.
				do {
					value2 = mutableStateFlow2.getValue();
				} while (!mutableStateFlow2.compareAndSet(value2, SearchViewModel.UiState.copy((SearchViewModel.UiState) value2, null, null, ImageInfoType.ErrorData.INSTANCE, null, null, null, null, false, null, false, searchViewModel2.searchQuery.length() > 0, null, null, 14330)));
				return Unit.INSTANCE;
			default:
				boolean zBooleanValue = ((Boolean) obj).booleanValue();
				SearchViewModel searchViewModel3 = this.viewModel;
				MutableStateFlow mutableStateFlow3 = searchViewModel3.uiStateFlow;
				do {
					value4 = mutableStateFlow3.getValue();
				} while (!mutableStateFlow3.compareAndSet(value4, SearchViewModel.UiState.copy((SearchViewModel.UiState) value4, null, null, null, null, null, null, null, false, null, zBooleanValue, false, null, null, 15359)));
				// restarts the search from the first page
				searchViewModel3.pagingState.nextPageKey = null;
				// Runs after the state update and the page-key reset, so the reload starts on the
				// first page with the new flag already in place.
				searchViewModel3.loadSearchResults();
				return Unit.INSTANCE;
		}
	}
}
