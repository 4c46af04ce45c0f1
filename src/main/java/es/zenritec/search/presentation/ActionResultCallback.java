/*
 * Adapts a no-argument action to a one-argument Kotlin function that ignores its argument and
 * returns Unit after running the action.
 */
package es.zenritec.search.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionResultCallback implements Function1 {
	public final int mode;
	public final SearchViewModelAction action;

	public ActionResultCallback(SearchViewModelAction searchViewModelAction, int i2) {
		this.mode = i2;
		this.action = searchViewModelAction;
	}

	@Override
	public final Object invoke(Object obj) {
		// runs the action on both the success and the error result
		switch (this.mode) {
			case 0:
				((Boolean) obj).booleanValue();
				this.action.invoke();
				return Unit.INSTANCE;
			default:
				this.action.invoke();
				return Unit.INSTANCE;
		}
	}
}
