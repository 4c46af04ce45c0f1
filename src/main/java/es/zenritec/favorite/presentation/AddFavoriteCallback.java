/*
 * Receives a Boolean answer and reports it to an optional onResult listener. It then passes the
 * view model scope and a new FavoriteViewModel$addFavorite$1 to BuildersKt.c. That object carries
 * the bookmark, the confirmed flag, the feedback switch and both outcome callbacks.
 * BooleanResultCallback calls it with a fixed TRUE or FALSE.
 */
package es.zenritec.favorite.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.favorite.domain.model.AddBookMark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * Callback for the add favorite action: forwards the result and launches the add in the view model scope.
 */
public final class AddFavoriteCallback implements Function1 {
    public final FavoriteViewModel viewModel;
    public final AddBookMark bookMark;
    public final boolean showFeedback;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final Function1 onResult;

    public AddFavoriteCallback(FavoriteViewModel viewModel, AddBookMark bookMark, boolean showFeedback, Function1 onSuccess,
            Function1 onError, Function1 onResult) {
        this.viewModel = viewModel;
        this.bookMark = bookMark;
        this.showFeedback = showFeedback;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean result = (Boolean) obj;
        // onResult hears only a real answer. A null argument skips it but still goes on to the add
        // below.
        if (result != null) {
            Function1 onResult = this.onResult;
            if (onResult != null) {
                onResult.invoke(result);
            }
        }
        // A missing result is treated as true
        boolean confirmed = result != null ? result.booleanValue() : true;
        FavoriteViewModel viewModel = this.viewModel;
        // Example: invoke(Boolean.FALSE) sends false to onResult and passes confirmed false
        // onward. invoke(null) skips onResult and passes confirmed true.
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                new FavoriteViewModel$addFavorite$1(viewModel, this.bookMark, confirmed, showFeedback, onSuccess, onError, null), 3);
        return Unit.INSTANCE;
    }
}
