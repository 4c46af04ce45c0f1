/*
 * Composable body for the reservoir list, called with a Composer and a change mask. It either
 * skips the group or renders ReservoirScreen with the fragment's ReservoirListViewModel and a
 * remembered click callback.
 */
package es.zenritec.reservoir.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import es.zenritec.coretemp.presentation.view.BaseFragment;
import es.zenritec.reservoir.presentation.composable.ReservoirScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose content of the reservoir list screen.
public final class ReservoirContent implements Function2 {
   public final ReservoirListFragment fragment;

   public ReservoirContent(ReservoirListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the earlier
      // output of this group.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1907450644, changed, -1, "es.zenritec.reservoir.presentation.ReservoirListFragment.initViews.<anonymous>.<anonymous> (ReservoirListFragment.kt:62)");
         }

         BaseFragment fragment = this.fragment;
         ReservoirListViewModel viewModel = (ReservoirListViewModel) fragment.getViewModel();
         boolean fragmentChanged = composer.changedInstance(fragment);
         Object onInfoClick = composer.rememberedValue();
         // The callback is rebuilt only when the fragment instance changed or nothing is
         // remembered yet, so other recompositions pass the same ReservoirAction object.
         if (fragmentChanged || onInfoClick == Composer.Companion.getEmpty()) {
            // Id 3 falls into ReservoirAction's default branch, which sends the detail-access
            // analytics event.
            onInfoClick = new ReservoirAction(fragment, 3);
            composer.updateRememberedValue(onInfoClick);
         }
         ReservoirScreenKt.ReservoirScreen(viewModel, (Function0) onInfoClick, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
