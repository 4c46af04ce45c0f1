/*
 * Implements an effect body that receives a DisposableEffectScope and forwards it, with the
 * dispatcher, lifecycle owner and callback captured at construction, to one of two back-handling
 * helpers chosen by kind, returning that helper's result.
 */
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ OnBackPressedDispatcher dispatcher;

    public final /* synthetic */ LifecycleOwner owner;

    /**
     * Held as the base callback type so either helper's subtype fits; kind 0 expects
     * PredictiveBackHandlerCallback and every other kind the BackHandler callback, and a mismatch
     * fails at the cast.
     */
    public final /* synthetic */ OnBackPressedCallback callback;

    @Override
    public final Object invoke(final Object o) {
        final DisposableEffectScope disposableEffectScope = (DisposableEffectScope)o;
        switch (this.kind) {
            case 0: {
                return PredictiveBackHandlerKt.a(this.dispatcher, this.owner, (PredictiveBackHandlerCallback)this.callback, disposableEffectScope);
            }
            default: {
                return BackHandlerKt.b(this.dispatcher, this.owner, (BackHandlerKt$BackHandler$backCallback$1$1)this.callback, disposableEffectScope);
            }
        }
    }
    
    public /* synthetic */ e_2(final OnBackPressedDispatcher dispatcher, final LifecycleOwner owner, final OnBackPressedCallback callback, final int n) {
        this.kind = n;
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.callback = callback;
    }
}
