/*
 * Replays a call to one of two temperature composables, both in HomeTemperatureInfoWeatherKt, once
 * Compose hands over a Composer. The stored modifier, WeatherHomeTempDisplayModel, screen width
 * type and change flags are fixed at construction. invoke chooses HomeTemperatureInfoWeather or
 * HomeWeatherTemperature by variant and returns Unit.
 */
package es.zenritec.weatherapp.presentation.composable.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.extensions.ScreenWidthType;
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeTempDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeTemperatureInfoContent implements Function2 {
    // Selects which composable is recomposed: 0 = temperature info, otherwise weather temperature
    public final int variant;
    public final Modifier modifier;
    /**
     * Temperature display model given unchanged to both composables.
     */
    public final WeatherHomeTempDisplayModel weatherHomeTempDisplayModel;
    public final ScreenWidthType screenWidthType;
    /**
     * Flags from the original call; invoke sets the lowest bit on them before forwarding.
     */
    public final int changed;

    public HomeTemperatureInfoContent(Modifier modifier, WeatherHomeTempDisplayModel weatherHomeTempDisplayModel, ScreenWidthType screenWidthType, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.weatherHomeTempDisplayModel = weatherHomeTempDisplayModel;
        this.screenWidthType = screenWidthType;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        ScreenWidthType screenWidthType = this.screenWidthType;
        WeatherHomeTempDisplayModel weatherHomeTempDisplayModel = this.weatherHomeTempDisplayModel;
        Modifier modifier = this.modifier;
        // Only 0 selects HomeTemperatureInfoWeather; every other value selects
        // HomeWeatherTemperature.
        switch (variant) {
            case 0:
                ((Number) changedArg).intValue();
                // Example: changed = 2 gives 2 | 1 = 3, which updateChangedFlags then adjusts
                // before the composable receives it.
                HomeTemperatureInfoWeatherKt.HomeTemperatureInfoWeather(modifier, weatherHomeTempDisplayModel, screenWidthType, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Number) changedArg).intValue();
                // The default branch passes the same model and width type, so the two variants
                // differ only in which composable renders them.
                HomeTemperatureInfoWeatherKt.HomeWeatherTemperature(modifier, weatherHomeTempDisplayModel, screenWidthType, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
