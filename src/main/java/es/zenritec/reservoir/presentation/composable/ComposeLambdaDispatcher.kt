/*
 * Selects, through an integer kind fixed at construction, one of several bodies to run on two
 * untyped arguments. Kinds 0 to 26 treat the arguments as a Composer and an Int of changed flags,
 * and each renders one fixed composable built from sample, empty or shimmer content. Kind 27 joins
 * coroutine context elements into a comma-separated string. Kind 28 merges an element into a
 * context. Any other kind reports whether a copyable thread-context element has been seen. Every
 * branch casts its arguments without checking, so a caller must pass the types its kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.core.presentation.theme.IconTint
import es.zenritec.coretemp.domain.model.InfoButtonDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.shimmer.DayListShimmer
import es.zenritec.coretemp.presentation.compose.component.shimmer.HourListShimmer
import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.BarInfoDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoDisplayModel
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiBoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ChartItemType
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationBarHeight
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationType
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.coretemp.presentation.model.customview.WindDirection
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import es.zenritec.reservoir.presentation.model.ReservoirIcon
import es.zenritec.warnings.presentation.composable.WarningDetailBoxWithFlag
import es.zenritec.warnings.presentation.composable.WarningDetailFilterShimmer
import es.zenritec.warnings.presentation.composable.WarningDetailShimmer
import es.zenritec.warnings.presentation.composable.WarningShimmer
import es.zenritec.warnings.presentation.composable.WarningViewItem
import es.zenritec.warnings.presentation.composable.WarningsOldDetailShimmer
import es.zenritec.weather.presentation.adapter.DaysBoxHolderAdapter
import es.zenritec.weather.presentation.composable.DayWeatherItem
import es.zenritec.weather.presentation.composable.HourWeatherVerticalItem
import es.zenritec.weather.presentation.composable.TitleSectionDaysOrHours
import es.zenritec.weather.presentation.composable.WeatherDetailBox
import es.zenritec.weather.presentation.model.DayDisplayModel
import es.zenritec.weather.presentation.model.HourDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel
import es.zenritec.weatherapp.presentation.composable.PoiWeatherBox
import es.zenritec.weatherapp.presentation.composable.debug.DebugIcons
import es.zenritec.weatherapp.presentation.model.DebugIconDisplayModel
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * The constructor does not check kind. Any value other than 0 to 28, negative ones included, takes
 * the else branch of invoke, which casts p1 to Boolean. Each instance serves only the single body
 * its kind selects.
 */
class ComposeLambdaDispatcher(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The adapter argument is ignored. This constructor always yields kind 14, which draws the
     * days-box title section.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(adapter: DaysBoxHolderAdapter) : this(14)

    /**
     * Kind 26 shows the debug icon list with one model whose six strings are all placeholder text.
     */
    @Composable
    private fun previewDebugIcons() {
        DebugIcons(debugIconDisplayModel = DebugIconDisplayModel("Test", "test", "test", "test", "test", "test"))
    }

    /**
     * Adds element to context with the same ordering steps as CoroutineContext.plus. Any existing
     * entry with the element's key is replaced, and a ContinuationInterceptor is moved to the
     * outermost right position. For example, with context [Job, Dispatcher] and element Name,
     * minusKey gives [Job, Dispatcher], the interceptor is Dispatcher, left is [Job], and the
     * result is ((Job, Name), Dispatcher).
     */
    private fun combineContexts(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Removing the element's own key first means a duplicate key is replaced rather than
        // stored twice. If the element is itself an interceptor, this also drops the old
        // interceptor, so the lookup below finds none and the element goes last.
        val minusKey = context.minusKey(element.key)
        // When nothing else remains, the element alone is the whole context, and no wrapper node
        // is built.
        if (minusKey === EmptyCoroutineContext) return element
        val continuationInterceptor = minusKey[ContinuationInterceptor.Key]
        // With no interceptor present, the element is simply appended on the right.
        if (continuationInterceptor == null) return CombinedContext(minusKey, element)
        val left = minusKey.minusKey(ContinuationInterceptor.Key)
        // When the interceptor was the only other entry, the result holds just two entries, with
        // the interceptor on the right.
        if (left === EmptyCoroutineContext) return CombinedContext(element, continuationInterceptor)
        // Both the remaining entries and the new element are nested to the left, so the
        // interceptor stays the rightmost entry.
        return CombinedContext(CombinedContext(left, element), continuationInterceptor)
    }

    // A composable lambda is compiled to a (Composer, Int) function, so it can be run with the given arguments.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }

    /**
     * Kind 0 emits nothing. It fills a composable slot that must be supplied but should draw no
     * content.
     */
    @Composable
    private fun emptyReservoirCommunitySlot() {
    }

    @Composable
    private fun previewReservoirCommunityBox() {
        // Positional sample data for kind 1. The volume appears both as the text "2080 hm3" and as
        // the float 2080.0f, and the percentage likewise appears as text and as a float. The
        // paired values must be edited together to stay consistent.
        val model = ReservoirDisplayModel(
            "aa", 66, "2080 hm3", 2080.0f, "3160 hm3", Pair(ReservoirIcon.DOWN, "-2.6%"), -2.6f,
            Pair(ReservoirIcon.DOWN, "-4,1%"), "", "Comunidad Aut\u00f3noma de Galicia", "15", "08/09/2025", false
        )
        // In this filled preview the fourth argument is false and a wrapped model is passed. The
        // shimmer previews below set that argument to true and pass null for the model.
        BaseReservoirBox(
            Modifier,
            stringResource(2132084386, "Comunidad Aut\u00f3noma de Galicia"),
            false,
            false,
            WrapHelper.wrap(model),
            {},
            {},
            {}
        )
    }

    /**
     * Kind 2 draws this shimmer alone, and kind 3 draws it again inside the shimmer box. Its
     * height comes from a dimension resource, so the placeholder size changes with resources
     * rather than with code.
     */
    @Composable
    private fun reservoirCommunityShimmerContent() {
        ReservoirContentBoxShimmer(Modifier.fillMaxWidth().height(dimensionResource(2131166929)))
    }

    /**
     * Kind 3 differs from the content-box shimmer of kind 5 only in its third argument (false
     * here) and in which shimmer lambda fills the last slot.
     */
    @Composable
    private fun previewReservoirCommunityBoxShimmer() {
        BaseReservoirBox(Modifier, "", false, true, null, {}, {}, { reservoirCommunityShimmerContent() })
    }

    /**
     * Kind 4 is the same shimmer as kind 2, sized from a different dimension resource.
     */
    @Composable
    private fun reservoirContentShimmerContent() {
        ReservoirContentBoxShimmer(Modifier.fillMaxWidth().height(dimensionResource(2131166928)))
    }

    /**
     * Kind 5 passes true as the third argument. The title is empty and the model null, so only the
     * shimmer lambda supplies content.
     */
    @Composable
    private fun previewReservoirContentBoxShimmer() {
        BaseReservoirBox(Modifier, "", true, true, null, {}, {}, { reservoirContentShimmerContent() })
    }

    /**
     * Kind 6 renders the full reservoir screen with a sample model. Here the first trend pair
     * points up, while the previews above use down.
     */
    @Composable
    private fun previewReservoirScreen() {
        ReservoirScreen(
            Modifier,
            ReservoirDisplayModel(
                "Azut\u00e1n", 66, "2080 hm3", 2080.0f, "3160 hm3", Pair(ReservoirIcon.UP, "67%"), 67.0f,
                Pair(ReservoirIcon.DOWN, "-0,72%"), "Tajo", "C\u00e1ceres", "45", "08/09/2025", false
            ),
            false
        )
    }

    /**
     * Kind 7 builds its own icon model. The flagged detail box gets full width, unlike the warning
     * item of kind 12, which receives a null modifier argument.
     */
    @Composable
    private fun previewWarningDetailBox() {
        val icon = IconDisplayModel(
            "lottie", "small",
            "https://statics.weather-app.example/images/weather/lottie_static/32/d300.json", "Nuboso"
        )
        WarningDetailBoxWithFlag(Modifier.fillMaxWidth(), WarningDisplayModel(icon, 32772), true, false, null)
    }

    /**
     * Kind 12 uses the same icon fields as kind 7 but a different integer in WarningDisplayModel.
     */
    @Composable
    private fun previewWarningViewItem() {
        val icon = IconDisplayModel(
            "lottie", "small",
            "https://statics.weather-app.example/images/weather/lottie_static/32/d300.json", "Nuboso"
        )
        WarningViewItem(null, WarningDisplayModel(icon, 33028), true, false, null)
    }

    /**
     * Kind 13 draws a fixed drawable with a string resource as its content description, tinted
     * with the shared IconTint color.
     */
    @Composable
    private fun redWarningIcon() {
        Icon(painterResource(2131231318), stringResource(2132082944), tint = IconTint)
    }

    /**
     * Kind 14 is reached both by number and by the adapter constructor. Renumbering it would
     * silently change what that constructor draws.
     */
    @Composable
    private fun daysBoxTitleSection() {
        TitleSectionDaysOrHours(
            Modifier.background(MaterialTheme.colors.surface).fillMaxWidth(),
            false
        )
    }

    @Composable
    private fun previewDayWeatherItem() {
        // The parsed time and the text label "MIERCOLES, 24 NOVIEMBRE" are separate arguments.
        // Editing one does not update the other.
        val time = DateHelper.parseZonedDateTime("2021-11-24T00:00:00+01:00")
        val icon = IconDisplayModel(
            "lottie", "small",
            "https://statics.weather-app.example/images/weather/lottie_static/32/d300.json", "Nuboso"
        )
        val temperature = TemperatureDisplayModel("-", "4", "6", "-", "\u00ba")
        val wind = WindDisplayModel(WindDirection.NW, "6", "km/h")
        val precipitation = PrecipitationDisplayModel(
            "0 mm", "10%", 0, PrecipitationType.NONE, PrecipitationBarHeight.NONE, ""
        )
        DayWeatherItem(
            Modifier,
            DayDisplayModel(
                "MIERCOLES, 24 NOVIEMBRE", time, icon, temperature, wind, precipitation, 1, 40, 1012,
                "08:10", "17:52", "phaseText", "phaseIcon", null, null, 2, null, null, 458752
            ),
            true
        )
    }

    @Composable
    private fun daysListLoading() {
        // Unlike the raw integer resource ids used elsewhere in this class, this padding is looked
        // up through R.dimen.
        DayListShimmer(Modifier.padding(horizontal = dimensionResource(R.dimen.weather_map_legend_small_space)))
    }

    @Composable
    private fun previewHourWeatherVerticalItem() {
        // In this sample only the first and fourth temperature fields are numbers. The two middle
        // fields hold "-".
        val temperature = TemperatureDisplayModel("5", "-", "-", "3", "\u00ba")
        val icon = IconDisplayModel(
            "lottie", "small",
            "https://statics.weather-app.example/images/weather/lottie_static/32/d300.json", "Nuboso"
        )
        val wind = WindDisplayModel(WindDirection.NW, "6", "km/h")
        val precipitation = PrecipitationDisplayModel(
            "0 mm", "10%", 10, PrecipitationType.NONE, PrecipitationBarHeight.NONE, ""
        )
        val time = DateHelper.parseZonedDateTime("2021-11-23T23:00:00+02:00")
        HourWeatherVerticalItem(
            Modifier,
            HourDisplayModel(time, "22:00", icon, temperature, wind, precipitation, "9", 8, 7, 3, 20, 2)
        )
    }

    /**
     * Kind 18 replaces every displayed value with "-" to show the empty look. The trailing
     * HourDisplayModel numbers stay identical to kind 17, so only the formatted strings differ.
     */
    @Composable
    private fun previewHourWeatherVerticalItemEmpty() {
        val temperature = TemperatureDisplayModel("-", "-", "-", "-", "\u00ba")
        val icon = IconDisplayModel(
            "lottie", "small",
            "https://statics.weather-app.example/images/weather/lottie_static/32/d300.json", "Nuboso"
        )
        val wind = WindDisplayModel(WindDirection.NW, "-", "km/h")
        val precipitation = PrecipitationDisplayModel(
            "- mm", "-%", 0, PrecipitationType.NONE, PrecipitationBarHeight.NONE, ""
        )
        val time = DateHelper.parseZonedDateTime("2021-11-23T23:00:00+02:00")
        HourWeatherVerticalItem(
            Modifier,
            HourDisplayModel(time, "22:00", icon, temperature, wind, precipitation, "9", 8, 7, 3, 20, 2)
        )
    }

    @Composable
    private fun hoursListLoading() {
        // The hour shimmer asks for its header, whereas the plain HourListShimmer of kind 23 uses
        // its defaults.
        HourListShimmer(Modifier.padding(horizontal = dimensionResource(R.dimen.weather_map_legend_small_space)), showHeader = true)
    }

    @Composable
    private fun previewWeatherDetailBox() {
        val modifier = Modifier.fillMaxWidth()
        val title = stringResource(2132083567)
        val items = listOf(
            WeatherDetailItemDisplayModel(WeatherItemType.TemperatureMax, "10\u00ba"),
            WeatherDetailItemDisplayModel(WeatherItemType.TemperatureMin, "1\u00ba"),
            WeatherDetailItemDisplayModel(WeatherItemType.TemperatureAverage, "5\u00ba"),
            WeatherDetailItemDisplayModel(WeatherItemType.Rain, "6"),
            WeatherDetailItemDisplayModel(WeatherItemType.RainAccumulation, "33 mm"),
            WeatherDetailItemDisplayModel(WeatherItemType.WindAverage, "9 km/h")
        )
        // There are seven axis labels from 0 to 60 in steps of 10. Each bar value below is a
        // fraction between 0 and 1 rather than a value in axis units.
        val barLabels = listOf("0", "10", "20", "30", "40", "50", "60")
        val bars = listOf(
            BarInfoDisplayModel("DEC", 0.5409836f),
            BarInfoDisplayModel("JAN", 0.40983605f),
            BarInfoDisplayModel("FEB", 0.36065573f),
            BarInfoDisplayModel("MAR", 0.59016395f),
            BarInfoDisplayModel("APR", 0.6721311f),
            BarInfoDisplayModel("MAY", 0.37704918f),
            BarInfoDisplayModel("JUN", 0.14754099f),
            BarInfoDisplayModel("JUL", 0.0f),
            BarInfoDisplayModel("AUG", 0.0f),
            BarInfoDisplayModel("SEP", 0.114754096f),
            BarInfoDisplayModel("OCT", 0.7704918f),
            BarInfoDisplayModel("NOV", 0.60655737f)
        )
        val barChart = BarChartDisplayModel(bars, barLabels)
        val lineLabels = listOf("-10", "-2", "6", "14", "22", "30", "38")
        // Each float here is the labelled temperature plus 10, so "10 ºC" maps to 20.0 and the
        // axis label "-10" maps to 0. The top axis label 38 maps to 48, the number passed to
        // LineInfoChartDisplayModel below.
        val maxTemperatures = arrayListOf(
            LineInfoDisplayModel("10 \u00baC", 20.0f),
            LineInfoDisplayModel("9 \u00baC", 19.0f),
            LineInfoDisplayModel("11 \u00baC", 21.0f),
            LineInfoDisplayModel("15 \u00baC", 25.0f),
            LineInfoDisplayModel("18 \u00baC", 28.0f),
            LineInfoDisplayModel("23 \u00baC", 33.0f),
            LineInfoDisplayModel("29 \u00baC", 39.0f),
            LineInfoDisplayModel("33 \u00baC", 43.0f),
            LineInfoDisplayModel("33 \u00baC", 43.0f),
            LineInfoDisplayModel("28 \u00baC", 38.0f),
            LineInfoDisplayModel("20 \u00baC", 30.0f),
            LineInfoDisplayModel("13 \u00baC", 23.0f)
        )
        // The minimum series uses the same +10 offset, so "0 ºC" maps to 10.0. Both series must
        // shift together if the axis labels change.
        val minTemperatures = arrayListOf(
            LineInfoDisplayModel("1 \u00baC", 11.0f),
            LineInfoDisplayModel("0 \u00baC", 10.0f),
            LineInfoDisplayModel("1 \u00baC", 11.0f),
            LineInfoDisplayModel("3 \u00baC", 13.0f),
            LineInfoDisplayModel("5 \u00baC", 15.0f),
            LineInfoDisplayModel("9 \u00baC", 19.0f),
            LineInfoDisplayModel("14 \u00baC", 24.0f),
            LineInfoDisplayModel("16 \u00baC", 26.0f),
            LineInfoDisplayModel("16 \u00baC", 26.0f),
            LineInfoDisplayModel("13 \u00baC", 23.0f),
            LineInfoDisplayModel("9 \u00baC", 19.0f),
            LineInfoDisplayModel("4 \u00baC", 14.0f)
        )
        // Both series come in the same month order as the bars, twelve points each, starting with
        // DEC.
        val lines = listOf(
            LineChartDisplayModel(maxTemperatures, ChartItemType.MaxTemp, 60),
            LineChartDisplayModel(minTemperatures, ChartItemType.MinTemp, 60)
        )
        val lineChart = LineInfoChartDisplayModel(lines, lineLabels, "\u00baC", 48)
        // Most optional sections of the detail model are null. Only the title, item list, bar
        // chart and line chart are filled, so just those parts appear in the preview.
        WeatherDetailBox(
            modifier,
            weatherDetailDisplayModel = WeatherDetailDisplayModel(
                null, null, title, null, null, items, null, barChart, lineChart, null, null, 3227
            )
        )
    }

    /**
     * Kinds 21 and 23 draw bare shimmers with default arguments. Kinds 22 and 24 wrap the same
     * shimmers in EltScreen.
     */
    @Composable
    private fun daysListShimmer() {
        DayListShimmer()
    }

    @Composable
    private fun daysListLoadingScreen() {
        EltScreen { DayListShimmer() }
    }

    @Composable
    private fun hourListShimmer() {
        HourListShimmer()
    }

    @Composable
    private fun hourListLoadingScreen() {
        EltScreen { HourListShimmer() }
    }

    /**
     * Kind 25 fills the point-of-interest box with a ski model, a warning button, a pollen button
     * at HIGH level and an air-quality button coloured from the Moderate level.
     */
    @Composable
    private fun previewPoiWeatherBox() {
        val icon = IconDisplayModel(
            "lottie", "small",
            "https://statics.weather-app.example/images/weather/lottie_static/32/d300.json", "Nuboso"
        )
        val wind = WindDisplayModel(WindDirection.NW, "24", "km/h")
        val temperature = TemperatureDisplayModel("24", "15", "30", null, "\u00baC")
        val ski = WeatherPoiTypeDisplayModel.Ski(
            Pair("123", "155"), Pair("123", "155"), "Primavera", PoiWeatherStatusDisplayModel.StationClose
        )
        val warning = InfoButtonDisplayModel.Warning("", 3, "12", true)
        val pollen = InfoButtonDisplayModel.Pollen("pollen/coordinates/40.4165/-3.70256", PollenLevelType.HIGH)
        val buttons = listOf(
            warning,
            pollen,
            InfoButtonDisplayModel.AirQuality(AirQualityAmericanLevel.Moderate.color)
        )
        val model = WeatherPoiBoxDisplayModel(
            "GEO-6544329", "Sierra Nevada", "18", "Granada", icon, temperature, wind,
            BackgroundDisplayModel.ClearDay, ski, buttons, true
        )
        // The model is wrapped as a WeatherPoi box, and the three trailing arguments are null.
        PoiWeatherBox(Modifier, BoxDisplayModel.WeatherPoi("weatherPoi", model), null, null, null)
    }

    /**
     * Returns Unit for kinds 0 to 26, a String for 27, a CoroutineContext for 28 and a Boolean
     * otherwise. A caller must read the result with the type that matches its kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 26 hand p1 and p2 to runComposable unchanged. If p1 is not a Composer or
            // p2 is not an Int, invoke throws a ClassCastException before anything is drawn.
            0 -> runComposable(p1, p2) { emptyReservoirCommunitySlot() }
            1 -> runComposable(p1, p2) { previewReservoirCommunityBox() }
            2 -> runComposable(p1, p2) { reservoirCommunityShimmerContent() }
            3 -> runComposable(p1, p2) { previewReservoirCommunityBoxShimmer() }
            4 -> runComposable(p1, p2) { reservoirContentShimmerContent() }
            5 -> runComposable(p1, p2) { previewReservoirContentBoxShimmer() }
            6 -> runComposable(p1, p2) { previewReservoirScreen() }
            7 -> runComposable(p1, p2) { previewWarningDetailBox() }
            8 -> runComposable(p1, p2) { WarningDetailFilterShimmer() }
            9 -> runComposable(p1, p2) { WarningsOldDetailShimmer() }
            10 -> runComposable(p1, p2) { WarningDetailShimmer() }
            11 -> runComposable(p1, p2) { WarningShimmer() }
            12 -> runComposable(p1, p2) { previewWarningViewItem() }
            13 -> runComposable(p1, p2) { redWarningIcon() }
            14 -> runComposable(p1, p2) { daysBoxTitleSection() }
            15 -> runComposable(p1, p2) { previewDayWeatherItem() }
            16 -> runComposable(p1, p2) { daysListLoading() }
            17 -> runComposable(p1, p2) { previewHourWeatherVerticalItem() }
            18 -> runComposable(p1, p2) { previewHourWeatherVerticalItemEmpty() }
            19 -> runComposable(p1, p2) { hoursListLoading() }
            20 -> runComposable(p1, p2) { previewWeatherDetailBox() }
            21 -> runComposable(p1, p2) { daysListShimmer() }
            22 -> runComposable(p1, p2) { daysListLoadingScreen() }
            23 -> runComposable(p1, p2) { hourListShimmer() }
            24 -> runComposable(p1, p2) { hourListLoadingScreen() }
            25 -> runComposable(p1, p2) { previewPoiWeatherBox() }
            26 -> runComposable(p1, p2) { previewDebugIcons() }
            27 -> {
                // Acts as the step of a fold that begins with an empty accumulator. For elements
                // Job then Name, the first step gives "Job" with no leading separator, and the
                // second gives "Job, Name".
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            // Passing a non-context p1 or a non-element p2 fails at the cast rather than inside
            // combineContexts.
            28 -> combineContexts(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            else -> {
                // Acts as the step of a fold that starts from false. Once any element has matched,
                // the accumulator stays true, and the short-circuit skips the type test for every
                // later element.
                val found = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                found || element is CopyableThreadContextElement<*>
            }
        }
    }
}
