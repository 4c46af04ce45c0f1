/*
 * Bundles seven zero-argument callbacks in one class that stores a target object, a boolean flag
 * and a kind. Kinds 0 to 5 cast the target to a kind-specific type and hand it, with the flag, to
 * a helper whose result becomes the return value; any other kind casts the target to MainActivity.
 * The fields are final and set only by the constructors, so every call on one instance takes the
 * same path.
 */
package androidx.activity.compose;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.room.coroutines.ConnectionPoolImpl;

import es.zenritec.weatherapp.presentation.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class d implements Function0 {

    public final /* synthetic */ int kind;

    /**
     * Held as Object so one class can carry a callback, flow, input adapter, focus requester,
     * refresh state, connection pool or activity; the cast in invoke must match kind or it throws
     * ClassCastException.
     */
    public final /* synthetic */ Object target;

    public final /* synthetic */ boolean flag;

    public /* synthetic */ d(final Object o, final boolean b, final int n) {
        this.kind = n;
        this.target = o;
        this.flag = b;
    }

    // kind selects which merged lambda body runs
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BackHandlerKt.c((BackHandlerKt$BackHandler$backCallback$1$1)this.target, this.flag);
            }
            case 1: {
                return BasicTextFieldKt.k(this.flag, (MutableSharedFlow)this.target);
            }
            case 2: {
                return CoreTextFieldKt.o(this.flag, (LegacyPlatformTextInputServiceAdapter)this.target);
            }
            case 3: {
                return ExposedDropdownMenu_androidKt.i(this.flag, (FocusRequester)this.target);
            }
            case 4: {
                return PullRefreshIndicatorKt.a(this.flag, (PullRefreshState)this.target);
            }
            case 5: {
                return ConnectionPoolImpl.b((ConnectionPoolImpl)this.target, this.flag);
            }
            default: {
                final MainActivity mainActivity = (MainActivity)this.target;
                final int staticState = MainActivity.staticState;
                // The pending action runs only when flag is true; with false this branch just
                // returns Unit.
                if (this.flag) {
                    mainActivity.runPendingAction();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor with the boolean first; only parameter order
     * separates the two overloads, and both take kind last.
     */
    public /* synthetic */ d(final boolean b, final Object o, final int n) {
        this.kind = n;
        this.flag = b;
        this.target = o;
    }
}
