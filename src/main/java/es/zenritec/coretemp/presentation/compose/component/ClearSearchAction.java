/*
 * Clears a search field. It empties the query state, tells the optional listener about the new
 * text, then hands focus and keyboard work to a coroutine block in the given scope.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSearchAction implements Function0 {
    public final Function1 onQueryChange;
    public final CoroutineScope scope;
    public final MutableState query;
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboardController;

    public ClearSearchAction(Function1 function1, CoroutineScope coroutineScope, MutableState mutableState, FocusRequester focusRequester, SoftwareKeyboardController softwareKeyboardController) {
        this.onQueryChange = function1;
        this.scope = coroutineScope;
        this.query = mutableState;
        this.focusRequester = focusRequester;
        this.keyboardController = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        MutableState query = this.query;
        // The state is set before the listener runs, so the listener reads the empty value back
        // from the state.
        query.setValue("");
        Function1 function1 = this.onQueryChange;
        if (function1 != null) {
            function1.invoke((String) query.getValue());
        }
        // A new block is built on every click with the current focus requester and keyboard
        // controller.
        SearchEditableViewKt$SearchEditableView$2$1$3$1$1 block = new SearchEditableViewKt$SearchEditableView$2$1$3$1$1(focusRequester, keyboardController, null);
        // starts the focus and keyboard handling in the given scope
        BuildersKt.c(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
