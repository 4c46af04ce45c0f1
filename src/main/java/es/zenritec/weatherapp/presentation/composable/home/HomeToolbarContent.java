/*
 * Replays a call to the home search bar or the home toolbar, both in HomeToolbarKt, once Compose
 * supplies a Composer. The modifier, WeatherHomeBoxDisplayModel, action callback and change flags
 * are captured by the constructor and forwarded unchanged apart from the flag bit. variant decides
 * which of the two functions runs.
 */
package es.zenritec.weatherapp.presentation.composable.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeToolbarContent implements Function2 {
    // Selects which composable is recomposed: 0 = search bar, otherwise toolbar
    public final int variant;
    public final Modifier modifier;
    /**
     * Box display model forwarded to whichever toolbar composable runs.
     */
    public final WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel;
    /**
     * Forwarded without being invoked here; the toolbar composable decides when to call it.
     */
    public final Function1 onAction;
    /**
     * Caller's change flags; the forwarded value has its lowest bit set.
     */
    public final int changed;

    public HomeToolbarContent(Modifier modifier, WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.weatherHomeBoxDisplayModel = weatherHomeBoxDisplayModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        Function1 onAction = this.onAction;
        WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel = this.weatherHomeBoxDisplayModel;
        Modifier modifier = this.modifier;
        // 0 selects homeSearchBar; any other value, such as 1, selects homeToolbar.
        switch (variant) {
            case 0:
                ((Number) changedArg).intValue();
                // For changed = 8 the flags become 8 | 1 = 9 before updateChangedFlags runs.
                HomeToolbarKt.homeSearchBar(modifier, weatherHomeBoxDisplayModel, onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Number) changedArg).intValue();
                HomeToolbarKt.homeToolbar(modifier, weatherHomeBoxDisplayModel, onAction, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
