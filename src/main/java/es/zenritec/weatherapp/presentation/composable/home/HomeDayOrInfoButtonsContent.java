/*
 * Defers a call to one of two home-screen composables until Compose supplies a Composer, so the
 * same captured arguments can be replayed when that part of the UI recomposes. The constructor
 * stores a modifier, an item list, the screen width type, two callbacks and the caller's change
 * flags. invoke picks HomeDayResume or InfoButtons by variant and passes them all five stored
 * values in the same order.
 */
package es.zenritec.weatherapp.presentation.composable.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.extensions.ScreenWidthType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeDayOrInfoButtonsContent implements Function2 {
    // Selects which composable is recomposed: 0 = day resume, otherwise info buttons
    public final int variant;
    public final Modifier modifier;
    /**
     * Handed to whichever composable runs, with no copying or filtering here.
     */
    public final List items;
    public final ScreenWidthType screenWidthType;
    public final Function1 onTrackEvent;
    public final Function1 onItemClick;
    /**
     * Change flags captured from the original call; invoke builds the forwarded flags from this
     * field, not from the second argument it receives.
     */
    public final int changed;

    public HomeDayOrInfoButtonsContent(Modifier modifier, List items, ScreenWidthType screenWidthType, Function1 onTrackEvent, Function1 onItemClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.screenWidthType = screenWidthType;
        this.onTrackEvent = onTrackEvent;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        Function1 onItemClick = this.onItemClick;
        Function1 onTrackEvent = this.onTrackEvent;
        ScreenWidthType screenWidthType = this.screenWidthType;
        List items = this.items;
        Modifier modifier = this.modifier;
        // Only 0 selects HomeDayResume; any other value, for example 1 or -3, falls through to
        // InfoButtons.
        switch (variant) {
            case 0:
                ((Number) changedArg).intValue();
                // With changed = 4 the flags become 4 | 1 = 5 before updateChangedFlags adjusts
                // them for the restarted call.
                HomeDayResumeKt.HomeDayResume(modifier, items, screenWidthType, onTrackEvent, onItemClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Number) changedArg).intValue();
                // Same arguments and same flag handling as the first branch, so changing variant
                // changes only which composable draws the items.
                InfoButtonsKt.InfoButtons(modifier, items, screenWidthType, onTrackEvent, onItemClick, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
