/*
 * Re-runs one of twenty-seven composable functions from a single Function2 object, so one class
 * serves many restart callbacks. The constructor captures two arguments, a changed bit mask and a
 * classId. When invoke later receives the Composer, it picks the target by classId, casts the
 * captured arguments to the types that target takes, and calls it with the same Composer and a
 * mask derived from the captured one. The fields are final, so the same object may be invoked
 * repeatedly with the same captured values. Every branch returns Unit.INSTANCE.
 */
package es.zenritec.flu.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.DotInfoDisplayModel;
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel;
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel;
import es.zenritec.flu.presentation.model.FluDisplayModel;
import es.zenritec.maps.presentation.feature.type.composable.MultiLegendViewKt;
import es.zenritec.personalization.presentation.composable.AtmosphericPressureBoxKt;
import es.zenritec.personalization.presentation.composable.CeilingBoxKt;
import es.zenritec.personalization.presentation.composable.CloudinessBoxKt;
import es.zenritec.personalization.presentation.composable.DewPointBoxKt;
import es.zenritec.personalization.presentation.composable.FeelsLikeBoxKt;
import es.zenritec.personalization.presentation.composable.HumidityBoxKt;
import es.zenritec.personalization.presentation.composable.IndexUvBoxKt;
import es.zenritec.personalization.presentation.composable.MoonPhaseBoxKt;
import es.zenritec.personalization.presentation.composable.PrecipitationBoxKt;
import es.zenritec.personalization.presentation.composable.SunriseAndSunsetBoxKt;
import es.zenritec.personalization.presentation.composable.VisibilityBoxKt;
import es.zenritec.personalization.presentation.composable.WindBoxKt;
import es.zenritec.personalization.presentation.model.WindPersonalizationDisplayModel;
import es.zenritec.personalization.presentation.viewmodel.CeilingBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.CloudinessBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.DewPointBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.FeelsLikeViewModel;
import es.zenritec.personalization.presentation.viewmodel.HumidityBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.IndexUVBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.MoonBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.PrecipitationsBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.PressureBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.SunriseSunsetBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.VisibilityBoxViewModel;
import es.zenritec.personalization.presentation.viewmodel.WindBoxViewModel;
import es.zenritec.pollen.presentation.composable.PollenRegionDetailsScreenKt;
import es.zenritec.pollen.presentation.viewmodel.PollenRegionDetailsViewModel;
import es.zenritec.pss.presentation.composable.PssRainChartKt;
import es.zenritec.pss.presentation.model.PssChartLegend;
import es.zenritec.reservoir.presentation.ReservoirListViewModel;
import es.zenritec.reservoir.presentation.composable.ReservoirScreenKt;
import es.zenritec.ski.presentation.composable.SkiCamItemKt;
import es.zenritec.ski.presentation.model.SkiCamDisplayModel;
import es.zenritec.tide.presentation.composable.TideDetailItemKt;
import es.zenritec.tide.presentation.model.TideDisplayModel;
import es.zenritec.video.presentation.composable.RelatedVideosKt;
import es.zenritec.video.presentation.model.RelatedVideoDisplayModel;
import es.zenritec.weather.presentation.composable.HourWeatherVerticalItemKt;
import es.zenritec.weather.presentation.composable.WeatherDetailItemKt;
import es.zenritec.weather.presentation.model.HourDisplayModel;
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel;
import es.zenritec.weatherapp.presentation.composable.home.HomeDotsKt;
import es.zenritec.weatherapp.presentation.composable.settings.SettingsTitleItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared recompose lambda: classId selects which composable is invoked again
 * with the two captured arguments and the updated changed flags.
 */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. The values 0 through 25 each name one composable, and any
     * other value, negative or above 25, falls to the default branch that draws SettingsTitleItem.
     */
    public final int classId;
    /**
     * First captured argument, passed as the target's first parameter. Its runtime type must match
     * what the branch for classId casts it to (a Modifier, String, List or view model depending on
     * the case), or invoke throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured argument, cast per branch to a display model, view model, list or Kotlin
     * function type. The same type-matching rule as for first applies.
     */
    public final Object second;
    /**
     * Changed bit mask captured at construction. Invoke never passes it on as is: it ORs in 1 and
     * hands the result to updateChangedFlags.
     */
    public final int $changed;

    /**
     * Mind the argument order: the two captured values come first, then the mask, and classId
     * last, even though classId is assigned first below. Creators must pass classId as the fourth
     * argument.
     */
    public ComposableDispatchLambda(Object first, Object second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.$changed = changed;
    }

    /**
     * Casts the Composer, then dispatches on classId. The mask passed on is derived only from the
     * captured $changed, so every call on one instance computes the same mask.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        // The cast throws ClassCastException if anything other than a Composer arrives here. The
        // Composer itself is handed unchanged to the chosen composable.
        Composer composer = (Composer) composerObject;
        // Copied to a local so every branch derives its mask from the value captured at
        // construction.
        int changed = this.$changed;
        // Adding a target means taking an id below the default, adding a case here and keeping its
        // casts in step with whatever code builds the instance with that id.
        switch (this.classId) {
            // Each branch follows one pattern: compute updateChangedFlags(changed | 1), cast first
            // and second, then call the target. For example, a captured mask of 4 becomes 4 | 1 =
            // 5 before updateChangedFlags sees it, while a mask of 5 stays 5. The lowest bit is
            // therefore always set, however the instance was built.
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = (Modifier) first;
                FluDisplayModel.Resume resume = (FluDisplayModel.Resume) second;
                FluResumeItemKt.FluResumeItem(modifier, resume, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // A Modifier plus a raw List for MultiLegendView. Only the List cast is made here, and
            // the element types are not checked in this method.
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier2 = (Modifier) first;
                List list = (List) second;
                MultiLegendViewKt.MultiLegendView(modifier2, list, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Cases 2 through 13 share one shape: a String first and a box view model second, each
            // routed to its own personalization box composable. The flags are computed after the
            // casts here, which changes nothing because neither step depends on the other.
            case 2:
                String str = (String) first;
                PressureBoxViewModel pressureBoxViewModel = (PressureBoxViewModel) second;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AtmosphericPressureBoxKt.AtmosphericPressureBox(str, pressureBoxViewModel, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) first;
                CeilingBoxViewModel ceilingBoxViewModel = (CeilingBoxViewModel) second;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CeilingBoxKt.CeilingBox(str2, ceilingBoxViewModel, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) first;
                CloudinessBoxViewModel cloudinessBoxViewModel = (CloudinessBoxViewModel) second;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CloudinessBoxKt.CloudinessBox(str3, cloudinessBoxViewModel, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) first;
                DewPointBoxViewModel dewPointBoxViewModel = (DewPointBoxViewModel) second;
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DewPointBoxKt.DewPointBox(str4, dewPointBoxViewModel, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                String str5 = (String) first;
                FeelsLikeViewModel feelsLikeViewModel = (FeelsLikeViewModel) second;
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FeelsLikeBoxKt.FeelsLikeBox(str5, feelsLikeViewModel, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                String str6 = (String) first;
                HumidityBoxViewModel humidityBoxViewModel = (HumidityBoxViewModel) second;
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HumidityBoxKt.HumidityBox(str6, humidityBoxViewModel, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                String str7 = (String) first;
                IndexUVBoxViewModel indexUVBoxViewModel = (IndexUVBoxViewModel) second;
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IndexUvBoxKt.IndexUvBox(str7, indexUVBoxViewModel, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                String str8 = (String) first;
                MoonBoxViewModel moonBoxViewModel = (MoonBoxViewModel) second;
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MoonPhaseBoxKt.MoonPhaseBox(str8, moonBoxViewModel, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                String str9 = (String) first;
                PrecipitationsBoxViewModel precipitationsBoxViewModel = (PrecipitationsBoxViewModel) second;
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PrecipitationBoxKt.PrecipitationBox(str9, precipitationsBoxViewModel, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                String str10 = (String) first;
                SunriseSunsetBoxViewModel sunriseSunsetBoxViewModel = (SunriseSunsetBoxViewModel) second;
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SunriseAndSunsetBoxKt.SunriseAndSunsetBox(str10, sunriseSunsetBoxViewModel, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                String str11 = (String) first;
                VisibilityBoxViewModel visibilityBoxViewModel = (VisibilityBoxViewModel) second;
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VisibilityBoxKt.VisibilityBox(str11, visibilityBoxViewModel, composer, updateChangedFlags13);
                return Unit.INSTANCE;
            // Cases 13 and 14 both call into WindBoxKt but reach different functions. windBox
            // takes the String and view model, while compassAnimation takes a Modifier and a wind
            // display model.
            case 13:
                String str12 = (String) first;
                WindBoxViewModel windBoxViewModel = (WindBoxViewModel) second;
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WindBoxKt.windBox(str12, windBoxViewModel, composer, updateChangedFlags14);
                return Unit.INSTANCE;
            case 14:
                Modifier modifier3 = (Modifier) first;
                WindPersonalizationDisplayModel windPersonalizationDisplayModel = (WindPersonalizationDisplayModel) second;
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WindBoxKt.compassAnimation(modifier3, windPersonalizationDisplayModel, composer, updateChangedFlags15);
                return Unit.INSTANCE;
            // Case 15 reverses the usual order: the view model is first, and second is a
            // two-argument Kotlin function passed through untouched.
            case 15:
                PollenRegionDetailsViewModel pollenRegionDetailsViewModel = (PollenRegionDetailsViewModel) first;
                Function2 function2 = (Function2) second;
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PollenRegionDetailsScreenKt.PollenRegionDetailsScreen(pollenRegionDetailsViewModel, function2, composer, updateChangedFlags16);
                return Unit.INSTANCE;
            // A Modifier and a chart legend model for RainChartLegend, in the usual Modifier-first
            // order.
            case 16:
                Modifier modifier4 = (Modifier) first;
                PssChartLegend pssChartLegend = (PssChartLegend) second;
                int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PssRainChartKt.RainChartLegend(modifier4, pssChartLegend, composer, updateChangedFlags17);
                return Unit.INSTANCE;
            // Case 17 again puts the view model first, with a no-argument function as second.
            case 17:
                ReservoirListViewModel reservoirListViewModel = (ReservoirListViewModel) first;
                Function0 function0 = (Function0) second;
                // The mask is computed inline here, following the same changed | 1 rule as every
                // other branch.
                ReservoirScreenKt.ReservoirScreen(reservoirListViewModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Cases 18 to 25 return to a Modifier first and a display model second, with case 21
            // the one exception.
            case 18:
                int updateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier5 = (Modifier) first;
                SkiCamDisplayModel skiCamDisplayModel = (SkiCamDisplayModel) second;
                SkiCamItemKt.SkiCamItem(modifier5, skiCamDisplayModel, composer, updateChangedFlags18);
                return Unit.INSTANCE;
            case 19:
                int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier6 = (Modifier) first;
                TideDisplayModel tideDisplayModel = (TideDisplayModel) second;
                TideDetailItemKt.TideDetailItem(modifier6, tideDisplayModel, composer, updateChangedFlags19);
                return Unit.INSTANCE;
            case 20:
                int updateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier7 = (Modifier) first;
                RelatedVideoDisplayModel relatedVideoDisplayModel = (RelatedVideoDisplayModel) second;
                RelatedVideosKt.RelatedVideoItem(modifier7, relatedVideoDisplayModel, composer, updateChangedFlags20);
                return Unit.INSTANCE;
            // Case 21 has no Modifier: first is a List and second a one-argument function, and
            // both go to RelatedVideos. Case 20, just above, draws a single RelatedVideoItem from
            // the same file.
            case 21:
                int updateChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                List list2 = (List) first;
                Function1 function1 = (Function1) second;
                RelatedVideosKt.RelatedVideos(list2, function1, composer, updateChangedFlags21);
                return Unit.INSTANCE;
            case 22:
                int updateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier8 = (Modifier) first;
                HourDisplayModel hourDisplayModel = (HourDisplayModel) second;
                HourWeatherVerticalItemKt.ItemHourPrecipitationWind(modifier8, hourDisplayModel, composer, updateChangedFlags22);
                return Unit.INSTANCE;
            case 23:
                int updateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier9 = (Modifier) first;
                WeatherDetailItemDisplayModel weatherDetailItemDisplayModel = (WeatherDetailItemDisplayModel) second;
                WeatherDetailItemKt.weatherDetailItem(modifier9, weatherDetailItemDisplayModel, composer, updateChangedFlags23);
                return Unit.INSTANCE;
            // Cases 24 and 25 both target HomeDotsKt. Case 24 draws HomeDots from a home box
            // model, and case 25 draws a single DotItem from a dot info model.
            case 24:
                int updateChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier10 = (Modifier) first;
                WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel = (WeatherHomeBoxDisplayModel) second;
                HomeDotsKt.HomeDots(modifier10, weatherHomeBoxDisplayModel, composer, updateChangedFlags24);
                return Unit.INSTANCE;
            case 25:
                int updateChangedFlags25 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier11 = (Modifier) first;
                DotInfoDisplayModel dotInfoDisplayModel = (DotInfoDisplayModel) second;
                HomeDotsKt.DotItem(modifier11, dotInfoDisplayModel, composer, updateChangedFlags25);
                return Unit.INSTANCE;
            // Catches every classId not listed above, including 26 and negative values. An
            // out-of-range id therefore does not fail at the switch; it casts first and second as
            // a Modifier and a settings model, which throws ClassCastException when they are of
            // other types.
            default:
                int updateChangedFlags26 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier12 = (Modifier) first;
                SettingsDisplayModel settingsDisplayModel = (SettingsDisplayModel) second;
                SettingsTitleItemKt.SettingsTitleItem(modifier12, settingsDisplayModel, composer, updateChangedFlags26);
                // Unit.INSTANCE is returned because Function2.invoke must return an Object. The
                // composable called above yields no value of its own to pass back.
                return Unit.INSTANCE;
        }
    }
}
