/*
 * Zero-argument callback bound to one result value and one BaseReservoirViewModel. invoke does its
 * work only for a String result and always returns Unit.
 */
package es.zenritec.reservoir.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

// Stores the bundle's POI id on the view model and reloads when the result is a string.
public final class BundleSuccessAction implements Function0 {
   public final Object result;
   public final BaseReservoirViewModel viewModel;

   public BundleSuccessAction(Object result, BaseReservoirViewModel viewModel) {
      this.result = result;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Object result = this.result;
      if (result != null) {
         // A non-null result of any other type maps to null here, so a number, for instance,
         // changes nothing on the view model.
         String poiId = result instanceof String ? (String) result : null;
         if (poiId != null) {
            BaseReservoirViewModel viewModel = this.viewModel;
            viewModel.poiId = poiId;
            BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new BaseReservoirViewModel$onBundleSuccess$1(viewModel, null), 3);
         }
      }
      return Unit.INSTANCE;
   }
}
