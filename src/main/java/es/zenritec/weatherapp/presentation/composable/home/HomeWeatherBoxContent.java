/*
 * Replays a call to one of two weather-box composables once Compose hands over a Composer. The
 * constructor stores the modifier, WeatherHomeBoxDisplayModel, screen width type and change flags.
 * invoke routes them by variant to HomeTemperatureInfoBox or to HomeWeatherSensation and returns
 * Unit.
 */
package es.zenritec.weatherapp.presentation.composable.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.extensions.ScreenWidthType;
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeWeatherBoxContent implements Function2 {
    // Selects which composable is recomposed: 0 = temperature box, otherwise weather sensation
    public final int variant;
    public final Modifier modifier;
    /**
     * Box display model forwarded unchanged; the same instance feeds both possible composables.
     */
    public final WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel;
    public final ScreenWidthType screenWidthType;
    /**
     * Flags from the original call; the second argument of invoke is not used to build the
     * forwarded flags.
     */
    public final int changed;

    public HomeWeatherBoxContent(Modifier modifier, WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel, ScreenWidthType screenWidthType, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.weatherHomeBoxDisplayModel = weatherHomeBoxDisplayModel;
        this.screenWidthType = screenWidthType;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        ScreenWidthType screenWidthType = this.screenWidthType;
        WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel = this.weatherHomeBoxDisplayModel;
        Modifier modifier = this.modifier;
        // Only 0 selects HomeTemperatureInfoBox from HomeTemperatureInfoWeatherKt; any other value
        // selects HomeWeatherSensation.
        switch (variant) {
            case 0:
                ((Number) changedArg).intValue();
                // Worked example: changed = 6 already has bit 1 set but not bit 0, so 6 | 1 = 7
                // goes to updateChangedFlags.
                HomeTemperatureInfoWeatherKt.HomeTemperatureInfoBox(modifier, weatherHomeBoxDisplayModel, screenWidthType, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Number) changedArg).intValue();
                // Same argument order as the first branch: modifier, model, width type, composer,
                // flags.
                HomeWeatherSensationKt.HomeWeatherSensation(modifier, weatherHomeBoxDisplayModel, screenWidthType, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
