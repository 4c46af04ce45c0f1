/*
 * Callbacks that handle the results of loading editorial content into EditorialContentViewModel,
 * chosen by variant. Variant 0 handles an error: it clears the content in the UI state and starts
 * another load. Variant 1 adds a newly loaded page to the selected tab, inserting ads and a
 * trailing Loading marker. Any other variant handles an error by setting an empty content list.
 * The handlers read and update the view model's state flow, its page and nextPage counters, and
 * its content list.
 */
package es.zenritec.editorialcontent.presentation.viewmodel;

import app.format.CommonUtils;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel;
import es.zenritec.editorialcontent.presentation.model.EditorialContentType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final /* synthetic */ class EditorialContentLoadHandler implements Function1 {
    /**
     * 0 is the error-and-retry branch, 1 is the branch for a successfully loaded page, and any
     * other value is the error branch that empties the list.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ EditorialContentViewModel viewModel;

    public /* synthetic */ EditorialContentLoadHandler(EditorialContentViewModel editorialContentViewModel, int variant) {
        this.variant = variant;
        this.viewModel = editorialContentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        switch (this.variant) {
            case 0:
                ((BaseError) obj).getClass();
                EditorialContentViewModel editorialContentViewModel = this.viewModel;
                // The loop repeats compareAndSet until the state is swapped in atomically. In
                // copy$default, the mask 5 sets bits 1 and 4, so the first and third properties
                // keep their current values and only the second is replaced with an empty list.
                do {
                    mutableStateFlow = editorialContentViewModel.mutableUiState;
                    value = mutableStateFlow.getValue();
                    ((EditorialContentViewModel.UiState) value).getClass();
                } while (!mutableStateFlow.compareAndSet(value, EditorialContentViewModel.UiState.copy$default((EditorialContentViewModel.UiState) value, null, EmptyList.INSTANCE, 0, 5)));
                // The load starts only after the cleared state has been stored.
                EditorialContentViewModel.loadContent(editorialContentViewModel);
                return Unit.INSTANCE;
            case 1:
                // The list holds the raw items of the page just loaded. They are mapped to display
                // models further down.
                List list = (List) obj;
                EditorialContentViewModel editorialContentViewModel2 = this.viewModel;
                StateFlow<EditorialContentViewModel.UiState> stateFlow = editorialContentViewModel2.uiState;
                List contentList;
                // The selected tab's items are looked up using getSelectedTab. If the lookup
                // returns null, the tab starts from an empty list.
                Iterable iterable = (List) stateFlow.getValue().getEditorialContentList().get(stateFlow.getValue().getSelectedTab());
                // Keep the current tab's items without the trailing loading placeholder
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!(((EditorialContentType) next) instanceof EditorialContentType.Loading)) {
                            arrayList.add(next);
                        }
                    }
                    contentList = CollectionsKt.H0(arrayList);
                } else {
                    contentList = new ArrayList();
                }
                // Index of the last ad already in the list, or -1
                ListIterator listIteratorListIterator = contentList.listIterator(contentList.size());
                int iNextIndex = -1;
                while (listIteratorListIterator.hasPrevious()) {
                    if (((EditorialContentType) listIteratorListIterator.previous()) instanceof EditorialContentType.Ad) {
                        iNextIndex = listIteratorListIterator.nextIndex();
                        break;
                    }
                }
                // page is set to the index of the last ad in the existing list, or to -1 when the
                // list holds no ad.
                editorialContentViewModel2.page = iNextIndex;
                // i is the position within the new batch where the first ad goes. Java's % keeps
                // the sign, so a page of -1 gives -1. For example, with an empty list i = 1 - (-1)
                // = 2, and with a non-empty list whose last ad is at index 5, i = 2 - 1 = 1.
                int i = (stateFlow.getValue().getEditorialContentList().isEmpty() ? 1 : 2) - (editorialContentViewModel2.page % 2);
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                // Append the new items, inserting an ad every second item unless the user is premium
                for (Object obj2 : CollectionsKt.H0(editorialContentViewModel2.editorialContentDisplayMapper.mapList(list))) {
                    int i3 = i2 + 1;
                    // A negative counter means the int index has overflowed, so the method throws
                    // instead of continuing with a wrong position.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    EditorialContentDisplayModel editorialContentDisplayModel = (EditorialContentDisplayModel) obj2;
                    // The ad goes in front of the item at index i, and then i moves ahead by 2.
                    // Starting from i = 1, ads land before items 1, 3, 5 and so on. For premium
                    // users i never changes and no ad is added.
                    if (i2 == i && !editorialContentViewModel2.billingProvider.isPremium()) {
                        int i4 = editorialContentViewModel2.nextPage;
                        // While nextPage is below 3, the slot name comes from
                        // CommonUtils.concatInt with nextPage and "multi_". From then on, the
                        // fixed name "multi_scroll" is used. The mask 2016 sets bits 5 to 10, so
                        // the six trailing nulls take their default values.
                        arrayList.add(new EditorialContentType.Ad(new AdsParamDisplayModel(i4 < 3 ? CommonUtils.concatInt(i4, "multi_") : "multi_scroll", "news", CollectionsKt.listOf(250), String.valueOf(editorialContentViewModel2.nextPage), CommonUtils.concatTwo("noticias/", editorialContentViewModel2.selectedCategoryId), null, null, null, null, null, null, 2016)));
                        i += 2;
                        // nextPage is stored in the view model, so ad numbering continues across
                        // later pages.
                        editorialContentViewModel2.nextPage++;
                    }
                    arrayList.add(new EditorialContentType.EditorialContent(editorialContentDisplayModel));
                    i2 = i3;
                }
                // The list always ends with a Loading marker. The next page strips it out again
                // before new items are added.
                arrayList.add(EditorialContentType.Loading.INSTANCE);
                contentList.addAll(arrayList);
                // The existing items followed by the new batch are stored as the tab's content,
                // with null as the second argument.
                editorialContentViewModel2.setContentList(contentList, null);
                return Unit.INSTANCE;
            default:
                ((BaseError) obj).getClass();
                // In this error branch the content is replaced with an empty list, and no retry is
                // started.
                EmptyList emptyList = EmptyList.INSTANCE;
                this.viewModel.setContentList(emptyList, null);
                return Unit.INSTANCE;
        }
    }
}
