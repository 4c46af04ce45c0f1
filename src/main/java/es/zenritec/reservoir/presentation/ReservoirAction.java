/*
 * Zero-argument callback whose behaviour is chosen by actionId, with a receiver type that depends
 * on that id. Ids 0, 1 and 2 expect a BaseReservoirViewModel, and every other id expects a
 * ReservoirListFragment. invoke always returns Unit.INSTANCE.
 */
package es.zenritec.reservoir.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure;
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.view.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

// Actions 0-2 launch view-model coroutines; any other id tracks the reservoir list detail access.
public final class ReservoirAction implements Function0 {
   public final int actionId;
   public final Object receiver;

   /**
    * The receiver is not checked here. A receiver of the wrong type fails with a
    * ClassCastException only when invoke runs.
    */
   public ReservoirAction(Object receiver, int actionId) {
      this.actionId = actionId;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      switch (this.actionId) {
         case 0:
            BaseReservoirViewModel viewModel = (BaseReservoirViewModel) this.receiver;
            BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new BaseReservoirViewModel$onSuccess$1$1$1(viewModel, null), 3);
            break;
         case 1:
            BaseReservoirViewModel viewModel2 = (BaseReservoirViewModel) this.receiver;
            BuildersKt.c(ViewModelKt.getViewModelScope(viewModel2), null, null, new BaseReservoirViewModel$onFailure$1$1$1(viewModel2, null), 3);
            break;
         case 2:
            BaseReservoirViewModel viewModel3 = (BaseReservoirViewModel) this.receiver;
            BuildersKt.c(ViewModelKt.getViewModelScope(viewModel3), null, null, new BaseReservoirViewModel$onBundleSuccess$1$1$1$1(viewModel3, null), 3);
            break;
         default:
            // ReservoirContent creates this action with id 3, which lands here and casts the
            // receiver to ReservoirListFragment.
            BaseFragment fragment = (ReservoirListFragment) this.receiver;
            // The page type value is derived from the view model's isGlobal result through
            // AnalyticsAppStructure.Reservoir, so it is read at click time, not when the action is
            // created.
            String pageType = new AnalyticsAppStructure.Reservoir(((ReservoirListViewModel) fragment.getViewModel()).isGlobal(), null, null).pageType.value;
            fragment.trackEvent(new EventTrackDisplayModel("click", "access", "access_detail_info", pageType, null, null, null, null, "reservoir", null, "reservoir", null, null, "access_detail_info_reservoir_province", null, "access_detail_info_reservoir_list", null, null, null, null, null, 8346352));
            break;
      }
      return Unit.INSTANCE;
   }
}
