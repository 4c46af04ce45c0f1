/*
 * Wraps an optional no-argument callback as a one-argument Kotlin function that ignores its
 * argument; the mode picks a branch, but both branches behave the same.
 */
package es.zenritec.search.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionalActionCallback implements Function1 {
	public final int mode;
	public final Function0 callback;

	public OptionalActionCallback(int mode, Function0 callback) {
		this.mode = mode;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object obj) {
		// runs the callback, if any, on both the list result and the error result
		switch (this.mode) {
			case 0:
				Function0 function0 = this.callback;
				// A null callback makes the call a no-op that still returns Unit.
				if (function0 != null) {
					function0.invoke();
				}
				return Unit.INSTANCE;
			default:
				Function0 function02 = this.callback;
				if (function02 != null) {
					function02.invoke();
				}
				return Unit.INSTANCE;
		}
	}
}
