/*
 * Wraps a no-argument Kotlin function in another Function0 whose behaviour is chosen by an integer
 * mode fixed at construction. Mode 0 passes the delegate to NavControllerImpl.h and returns
 * whatever that yields. Modes 1 to 21 run the delegate only for its side effect and return Unit.
 * Any other mode treats the delegate's result as a List, and returns an empty list if the delegate
 * throws SSLPeerUnverifiedException.
 */
package androidx.navigation.internal;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

    /**
     * Values 0 to 21 have their own cases; every other int, including negatives, reaches the
     * default branch.
     */
    public final int mode;
    /**
     * Modes 1 and 3 to 21 accept a null delegate. Mode 2 and the default branch call it directly,
     * so they need a non-null delegate.
     */
    public final Function0 delegate;

    public ActionWrapper(int i, Function0 function0) {
        this.mode = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.delegate;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The result here comes from NavControllerImpl.h, so mode 0 is the only case that
                // need not return Unit.
                return NavControllerImpl.h(function0);
            case 1:
                // With this guard, a null delegate becomes a no-op that still returns Unit, and
                // the same holds for each guarded mode below.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 2:
                // There is no null guard in this mode, so a null delegate throws
                // NullPointerException here.
                function0.invoke();
                return unit;
            case 3:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 4:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 5:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 6:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 7:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 8:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 9:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 10:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 11:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 12:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 13:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 14:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 15:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 16:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 17:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 18:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 19:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 20:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 21:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            // For example, mode 22 or -1 lands here.
            default:
                List list;
                try {
                    // invoke() does not declare the checked exception, so this lets it be caught
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The delegate must return a List or null. Any other type raises
                    // ClassCastException, which is not caught here.
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only this exception is turned into an empty result; every other exception
                    // reaches the caller.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
