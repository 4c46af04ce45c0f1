/*
 * Captures the arguments of one of eight composable calls in three untyped slots plus a flags
 * word, and replays that call when invoked with a Composer. The variant number fixes how the slots
 * are cast and which function receives them. Whoever builds an instance must therefore put objects
 * of the right types in the right slots for that variant. Each branch sets the lowest flag bit and
 * passes the result through updateChangedFlags before calling.
 */
package es.zenritec.weather.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel;
import es.zenritec.core.presentation.extensions.ScreenWidthType;
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel;
import es.zenritec.seasports.presentation.composable.FeaturedSportItemKt;
import es.zenritec.seasports.presentation.model.FeaturedSportDisplayModel;
import es.zenritec.weather.domain.model.WeatherSegmentDisplayModel;
import es.zenritec.weatherapp.presentation.composable.debug.MapDialogKt;
import es.zenritec.weatherapp.presentation.composable.home.HomeDayResumeKt;
import es.zenritec.weatherapp.presentation.composable.settings.SettingAirQualityScaleItemKt;
import es.zenritec.weatherapp.presentation.composable.settings.SettingCtaItemKt;
import es.zenritec.weatherapp.presentation.composable.settings.SettingLanguageItemKt;
import es.zenritec.weatherapp.presentation.composable.settings.SettingsUnitsItemKt;
import es.zenritec.weatherapp.presentation.model.SettingsLanguageDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherSectionComposable implements Function2 {
  // Selects which composable invoke() renders
  public final int variant;
  /**
   * Slot meaning depends on the variant. Most variants put a Modifier in first and a model in
   * second, but variants 1 and 6 differ. A wrong type fails with ClassCastException, and only when
   * invoke() runs.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final int changed;

  /**
   * The general constructor takes the variant as given. Any value outside 0 to 6, negative ones
   * included, falls through to the FeaturedSportItem branch.
   */
  public WeatherSectionComposable(Object first, Object second, Object third, int changed,
      int variant) {
    super();
    this.variant = variant;
    this.first = first;
    this.second = second;
    this.third = third;
    this.changed = changed;
  }

  /**
   * Fixes the variant to 1, the MapDialog branch. Despite the parameter names, onClick fills first
   * (the Function1) and onChangeTheme fills third (the Function0), matching the casts in that
   * branch.
   */
  public WeatherSectionComposable(String value, Function1 onClick, Function0 onChangeTheme,
      int defaultFlags) {
    super();
    this.variant = 1;
    this.second = value;
    this.first = onClick;
    this.third = onChangeTheme;
    this.changed = defaultFlags;
  }

  /**
   * p0 must be a Composer; p1 is ignored in every branch.
   */
  @Override
  public Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            // Variant 0 expects a Modifier in first, a String in second and an Integer in third.
            case 0: {
                Composer composer = (Composer)p0;
                ItemHourHeaderKt.ItemHourHeader(
                        (Modifier)this.first, (String)this.second, (Integer)this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // These casts match the second constructor: a String in second, a Function1 in first
            // and a Function0 in third.
            case 1: {
                Function1 onFirst = (Function1)this.first;
                Function0 onSecond = (Function0)this.third;
                Composer composer = (Composer)p0;
                MapDialogKt.MapDialog(
                        (String)this.second,
                        onFirst,
                        onSecond,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            // Variant 2 draws DayResume from a Modifier, a WeatherSegmentDisplayModel and a
            // ScreenWidthType held in third.
            case 2: {
                ScreenWidthType screenWidthType = (ScreenWidthType)this.third;
                Composer composer = (Composer)p0;
                HomeDayResumeKt.DayResume(
                        (Modifier)this.first,
                        (WeatherSegmentDisplayModel)this.second,
                        screenWidthType,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            // Variants 3 and 5 share a shape: a Modifier, a display model and a no-argument
            // callback in third. They differ only in model type and target.
            case 3: {
                Function0 onClick = (Function0)this.third;
                Composer composer = (Composer)p0;
                SettingAirQualityScaleItemKt.SettingAirQualityScaleItem((Modifier)this.first, (AirQualityMethodDisplayModel)this.second, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Variant 4 takes a one-argument callback in third, unlike variants 3 and 5.
            case 4: {
                Function1 onChangeTheme = (Function1)this.third;
                Composer composer = (Composer)p0;
                SettingCtaItemKt.SettingCtaItem((Modifier)this.first, (SettingsDisplayModel)this.second, onChangeTheme, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 onClick = (Function0)this.third;
                Composer composer = (Composer)p0;
                SettingLanguageItemKt.settingLanguageItem((Modifier)this.first, (SettingsLanguageDisplayModel)this.second, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // This is the only variant without a Modifier. first holds the SettingsDisplayModel,
            // and both second and third are one-argument callbacks.
            case 6: {
                SettingsDisplayModel settings = (SettingsDisplayModel)this.first;
                Composer composer = (Composer)p0;
                SettingsUnitsItemKt.SettingsUnitsItem(
                        settings, (Function1)this.second, (Function1)this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Catches every variant not listed above. For example, variant 7 or -1 both render
            // FeaturedSportItem with a Modifier, a FeaturedSportDisplayModel and a Function1.
            default: {
                Composer composer = (Composer)p0;
                FeaturedSportItemKt.FeaturedSportItem(
                        (Modifier)this.first,
                        (FeaturedSportDisplayModel)this.second,
                        (Function1)this.third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
