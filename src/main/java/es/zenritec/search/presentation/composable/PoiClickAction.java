/*
 * Click handler for the search list whose two fields change meaning with the mode. Mode 0 starts a
 * coroutine in a given scope with the fallback and a MutableState. Any other mode handles a click
 * on a PoiDisplayModel, choosing between the fallback and a nullable click handler by the POI's
 * style.
 */
package es.zenritec.search.presentation.composable;

import androidx.compose.runtime.MutableState;

import es.zenritec.core.presentation.model.PoiStyleDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PoiClickAction implements Function0 {
	public final int mode;
	public final Object subject;
	public final Function0 fallback;
	public final Object extra;

	public PoiClickAction(Object obj, Function0 function0, Object obj2, int i2) {
		this.mode = i2;
		this.subject = obj;
		this.fallback = function0;
		this.extra = obj2;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				// The casts rely on mode 0 being built with a scope and a MutableState, and other
				// modes with a PoiDisplayModel and a Function1.
				CoroutineScope coroutineScope = (CoroutineScope) this.subject;
				MutableState mutableState = (MutableState) this.extra;
				BuildersKt.c(coroutineScope, null, null, new SearchListKt$SearchList$3$1$2$1$1$1$1$1(this.fallback, mutableState, null), 3);
				return Unit.INSTANCE;
			default:
				PoiDisplayModel poiDisplayModel = (PoiDisplayModel) this.subject;
				Function1 function1 = (Function1) this.extra;
				// manually styled POIs run the fallback instead of the click handler
				if (poiDisplayModel.poiStyle instanceof PoiStyleDisplayModel.ManualStyle) {
					Function0 function0 = this.fallback;
					if (function0 != null) {
						function0.invoke();
					}
				} else if (function1 != null) {
					function1.invoke(poiDisplayModel);
				}
				return Unit.INSTANCE;
		}
	}
}
