/*
 * Acts as a two-argument Compose function that takes a Composer and a change mask and returns
 * Unit. The outer branch calls EltScreen and hands it a remembered composable lambda: a new
 * instance of this class with variant 0 for the same fragment, so the list content runs inside
 * that screen. The inner branch reads the view model and visibility from the fragment, keeps four
 * callbacks in composition slots keyed on the fragment instance, and passes them to
 * DaysListScreen. Each branch runs its body only when the composer allows it and otherwise skips
 * to the end of its group.
 */
package es.zenritec.weather.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.weather.presentation.composable.DaysListScreenKt;
import es.zenritec.weather.presentation.viewmodel.DaysListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

// Compose content of DaysListFragment: variant 0 draws the days list, any other variant wraps it in the screen scaffold.
public final class DaysListViewsLambda implements Function2 {
   /**
    * Fixed at construction and read on every invoke to choose the branch.
    */
   public final int variant;
   /**
    * Supplies the view model, visibility and callbacks; the remember checks compare against this
    * same instance.
    */
   public final DaysListFragment fragment;

   public DaysListViewsLambda(DaysListFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // When changed & 3 equals 2, the caller reports no relevant change, and only then may
            // shouldExecute return false; for changed = 0 the first argument is true and the body
            // runs.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-568676201, changed, -1, "es.zenritec.weather.presentation.view.DaysListFragment.initViews.<anonymous>.<anonymous>.<anonymous> (DaysListFragment.kt:58)");
               }
               DaysListFragment owner = fragment;
               owner.prepareScreen();
               DaysListViewModel viewModel = (DaysListViewModel) owner.getViewModel();
               boolean visible = owner.isVisible();
               // All four remembered values follow one pattern: a new object is built and stored
               // only if the fragment differs from the last one seen or the slot is still empty.
               // Slots are matched by position, so these reads must keep their order.
               boolean intelligentEventChanged = composer.changedInstance(owner);
               Object intelligentEventValue = composer.rememberedValue();
               if (intelligentEventChanged || intelligentEventValue == Composer.Companion.getEmpty()) {
                  // Bound reference to the fragment's no-argument sendIntelligentEvent, later
                  // passed on as a Function0.
                  DaysListFragment$initViews$2$1$1$1$1 intelligentEventReference = new DaysListFragment$initViews$2$1$1$1$1(0, owner,
                        DaysListFragment.class, "sendIntelligentEvent", "sendIntelligentEvent()V", 0);
                  composer.updateRememberedValue(intelligentEventReference);
                  intelligentEventValue = intelligentEventReference;
               }
               KFunction sendIntelligentEvent = (KFunction) intelligentEventValue;
               boolean eventTrackChanged = composer.changedInstance(owner);
               Object eventTrackValue = composer.rememberedValue();
               if (eventTrackChanged || eventTrackValue == Composer.Companion.getEmpty()) {
                  // Bound reference to sendEventTrack, which takes one event model, so it is
                  // passed on as a Function1.
                  DaysListFragment$initViews$2$1$1$2$1 eventTrackReference = new DaysListFragment$initViews$2$1$1$2$1(1, owner,
                        DaysListFragment.class, "sendEventTrack",
                        "sendEventTrack(Les/zenritec/coretemp/presentation/analytics/model/EventTrackDisplayModel;)V",
                        0);
                  composer.updateRememberedValue(eventTrackReference);
                  eventTrackValue = eventTrackReference;
               }
               KFunction sendEventTrack = (KFunction) eventTrackValue;
               boolean valueCallbackChanged = composer.changedInstance(owner);
               Object valueCallback = composer.rememberedValue();
               if (valueCallbackChanged || valueCallback == Composer.Companion.getEmpty()) {
                  // Built from the fragment and 1, and passed as the screen's one-argument
                  // callback.
                  valueCallback = new FragmentValueCallbackLambda(owner, 1);
                  composer.updateRememberedValue(valueCallback);
               }
               Function1 onValue = (Function1) valueCallback;
               boolean callbackChanged = composer.changedInstance(owner);
               Object callback = composer.rememberedValue();
               if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                  callback = new FragmentCallbackLambda(owner, 1);
                  composer.updateRememberedValue(callback);
               }
               // Passes null first, then the string "days_list", the view model, the two
               // remembered lambdas, the visibility flag and the two event references, with 0 as
               // the change mask.
               DaysListScreenKt.DaysListScreen(null, "days_list", viewModel, onValue, (Function0) callback, visible,
                     (Function0) sendIntelligentEvent, (Function1) sendEventTrack, composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1195337307, changed, -1, "es.zenritec.weather.presentation.view.DaysListFragment.initViews.<anonymous>.<anonymous> (DaysListFragment.kt:57)");
               }

               // Uses the same key as variant 0's trace event, and rememberComposableLambda keeps
               // one lambda object across recompositions of this group.
               EltScreenKt.EltScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-568676201, true, new DaysListViewsLambda(fragment, 0), composer, 54));
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
