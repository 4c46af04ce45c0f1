/*
 * Composes the coast list screen for a CoastListFragment as a Function2 over a Composer and its
 * change flags. The body runs only when the flags or the composer call for it. It fetches the
 * fragment's view model and builds two fragment callbacks: a CoastListFragmentAction and a
 * reference to sendEventTrack. These are kept in remembered slots, and all of them are handed to
 * CoastListScreen. The two remember steps must stay in the same order on every pass, because
 * remembered slots are matched by position.
 */
package es.zenritec.coasts.presentation.feature.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import es.zenritec.coasts.presentation.composable.CoastListScreenKt;
import es.zenritec.coretemp.presentation.view.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CoastListScreenLambda implements Function2 {
    public final CoastListFragment fragment;

    public CoastListScreenLambda(CoastListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The first argument is true unless the low two bits equal 2. For example, changed = 2
        // gives false with a force bit of 0, so the composer may skip. changed = 3 gives true and
        // the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // traceEventStart here is paired with traceEventEnd after the call, under the same
            // check, so a trace section is never left open.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2010920642, changed, -1, "es.zenritec.coasts.presentation.feature.list.CoastListFragment.initViews.<anonymous>.<anonymous> (CoastListFragment.kt:42)");
            }
            BaseFragment coastListFragment = this.fragment;
            CoastListViewModel viewModel = (CoastListViewModel) coastListFragment.getViewModel();
            // Callbacks are remembered and only recreated when the fragment instance changes
            boolean changedInstance = composer.changedInstance(coastListFragment);
            Object remembered = composer.rememberedValue();
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new CoastListFragmentAction(coastListFragment, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 action = (Function1) remembered;
            // Same rule for the second slot, which holds the sendEventTrack reference.
            boolean changedInstance1 = composer.changedInstance(coastListFragment);
            Object rememberedTrack = composer.rememberedValue();
            if (changedInstance1 || rememberedTrack == Composer.Companion.getEmpty()) {
                // A function reference to the fragment's sendEventTrack, which takes one
                // EventTrackDisplayModel.
                CoastListFragment$initViews$1$1$2$1 sendEventTrack = new CoastListFragment$initViews$1$1$2$1(1, coastListFragment, CoastListFragment.class, "sendEventTrack", "sendEventTrack(Les/zenritec/coretemp/presentation/analytics/model/EventTrackDisplayModel;)V", 0);
                composer.updateRememberedValue(sendEventTrack);
                rememberedTrack = sendEventTrack;
            }
            // The final 0 passes no change information for these arguments.
            CoastListScreenKt.CoastListScreen(
                viewModel,
                action,
                (Function1) (KFunction) rememberedTrack,
                composer,
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the composer must move past this group's content to stay aligned with the
            // stored composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
