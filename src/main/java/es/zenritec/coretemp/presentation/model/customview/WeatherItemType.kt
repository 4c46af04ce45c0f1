package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Every item carries an icon and a label as raw resource ids, plus an optional key. Only some
 * items set the key, and the rest leave it null. Being sealed, a `when` over this type must cover
 * every subtype.
 */
sealed class WeatherItemType(
    @param:DrawableRes val iconRes: Int?,
    @param:StringRes val labelRes: Int?,
    val key:String? = null
) {
    data object Sunset : WeatherItemType(iconRes = 2131231582, labelRes = 2132083530)
    data object Sunrise : WeatherItemType(iconRes = 2131231581, labelRes = 2132083529)
    /**
     * The icon comes from the moon status. Equality compares moon, so different statuses are
     * different items.
     */
    data class Moon(val moon: MoonStatus) :
        WeatherItemType(iconRes = moon.res, labelRes = 2132083526)
    data object Temperature : WeatherItemType(iconRes = 2131231583,labelRes = 2132084579)
    data object TemperatureAverage : WeatherItemType(iconRes = 2131231583, labelRes = 2132083564)
    data object TemperatureMax : WeatherItemType(iconRes = 2131231584, labelRes = 2132083562)
    data object TemperatureMin : WeatherItemType(iconRes = 2131231585, labelRes = 2132083563)
    data object TemperatureHigh : WeatherItemType(iconRes = 2131231584, labelRes = 2132083531)
    data object TemperatureLow : WeatherItemType(iconRes = 2131231585, labelRes = 2132083532)
    data object FeelsLike : WeatherItemType(
        iconRes = 2131231564,
        labelRes = 2132083523
    )
    data object Pressure : WeatherItemType(
        iconRes = 2131231574,
        labelRes = 2132083520
    )
    data object Humidity : WeatherItemType(
        iconRes = 2131231562,
        labelRes = 2132083525
    )
    data object Rain : WeatherItemType(
        iconRes = 2131231575,
        labelRes = 2132083561
    )
    data object RainAccumulation : WeatherItemType(
        iconRes = 2131231576,
        labelRes = 2132083560
    )
    /**
     * A null wind leaves iconRes null, so the label may be shown with no icon.
     */
    data class WindArrow(val wind:WindDirection?): WeatherItemType(
        iconRes = wind?.iconRes,
        labelRes = 2132084820
    )
    data object WindAverage: WeatherItemType(
        iconRes = 2131231567,
        labelRes = 2132083566
    )
    data object GustWind: WeatherItemType(
        iconRes = 2131231567,
        labelRes = 2132084705
    )
    data object AvalancheRisk: WeatherItemType(
        iconRes = 2131231530,
        labelRes = 2132084803
    )
    data object BeachWidth: WeatherItemType(
        iconRes = 2131231337,
        labelRes = 2132082881
    )
    data object BeachLength: WeatherItemType(
        iconRes = 2131231330,
        labelRes = 2132082877
    )
    data object BeachDeepSea: WeatherItemType(
        iconRes = 2131231329,
        labelRes = 2132082874
    )
    data object BeachBath: WeatherItemType(
        iconRes = 2131231328,
        labelRes = 2132082875
    )
    data object BeachOccupation: WeatherItemType(
        iconRes = 2131231332,
        labelRes = 2132082878
    )
    data object BeachSand: WeatherItemType(
        iconRes = 2131231333,
        labelRes = 2132082876
    )
    data object BeachUrbanization: WeatherItemType(
        iconRes = 2131231336,
        labelRes = 2132082880
    )
    data object BeachSandType: WeatherItemType(
        iconRes = 2131231334,
        labelRes = 2132082879
    )
    data object BeachNudist: WeatherItemType(
        iconRes = 2131231331,
        labelRes = 2132082912
    )
    data object Cloudiness: WeatherItemType(
        iconRes = 2131231561,
        labelRes = 2132084703,
        key = "CLOUDINESS"
    )
    /**
     * This has the same label as GustWind but a different icon, and it carries a key.
     */
    data object Gusts: WeatherItemType(
        iconRes = 2131231595,
        labelRes = 2132084705,
        key = "GUSTS"
    )
    /**
     * This has the same label as WindArrow, but with a fixed icon and a key.
     */
    data object Wind: WeatherItemType(
        iconRes = 2131231595,
        labelRes = 2132084820,
        key = "WIND"
    )
    data object SnowMaxThickness: WeatherItemType(
        iconRes = 2131231490,
        labelRes = 2132084805,
        key = "SNOW_THICKNESS"
    )
    /**
     * This shares the key "SNOW_THICKNESS" with SnowMaxThickness, so a lookup by key cannot tell
     * the two apart.
     */
    data object SnowMinThickness: WeatherItemType(
        iconRes = 2131231491,
        labelRes = 2132084806,
        key = "SNOW_THICKNESS"
    )
    /**
     * The label depends on isExtendedTitle: null, true and false each pick a different label. All
     * four precipitation types share these three labels and differ only in icon and key.
     */
    data class NoPrecipitation(val isExtendedTitle:Boolean?): WeatherItemType(
        iconRes = 2131231591,
        labelRes = when (isExtendedTitle) {
            null -> 2132084801
            true -> 2132083527
            false -> 2132084760
        },
        key = "NO_PRECIP"
    )
    data class MixedPrecipitation(val isExtendedTitle:Boolean?): WeatherItemType(
        iconRes = 2131231608,
        labelRes = when (isExtendedTitle) {
            null -> 2132084801
            true -> 2132083527
            false -> 2132084760
        },
        key = "MIXED_PRECIP"
    )
    data class RainPrecipitation(val isExtendedTitle:Boolean?): WeatherItemType(
        iconRes = 2131231590,
        labelRes = when (isExtendedTitle) {
            null -> 2132084801
            true -> 2132083527
            false -> 2132084760
        },
        key = "RAIN_PRECIP"
    )
    data class SnowPrecipitation(val isExtendedTitle:Boolean?): WeatherItemType(
        iconRes = 2131231605,
        labelRes = when (isExtendedTitle) {
            null -> 2132084801
            true -> 2132083527
            false -> 2132084760
        },
        key = "SNOW_PRECIP"
    )
    data object SnowType: WeatherItemType(
        iconRes = 2131231580,
        labelRes = 2132084809,
        key = "SNOW_TYPE"
    )

    data object WaterTemperature: WeatherItemType(
        iconRes = 2131231586,
        labelRes = 2132084802,
        key = "WATER_TEMPERATURE"
    )

    data object WavesHeight: WeatherItemType(
        iconRes = 2131231577,
        labelRes = 2132084817,
        key = "WAVES_HEIGHT"
    )

    /**
     * This shares its label with WavesHeight, so only the icon and key set them apart.
     */
    data object WavesLevel: WeatherItemType(
        iconRes = 2131231593,
        labelRes = 2132084817,
        key = "WAVES_LEVEL"
    )

    data object WavesPeriod: WeatherItemType(
        iconRes = 2131231559,
        labelRes = 2132084819,
        key = "WAVES_PERIOD"
    )

    data object UV: WeatherItemType(
        iconRes = 2131231592,
        labelRes = 2132084811,
        key = "UV"
    )

    data object SkiPistes: WeatherItemType(
        iconRes = 2131231543,
        labelRes = 2132084625
    )
    data object SkiKmOpened: WeatherItemType(
        iconRes = 2131231547,
        labelRes = 2132084621
    )

    data object SkiStationClosed: WeatherItemType(
        iconRes = 2131231548,
        labelRes = 2132084618
    )

    data object SkiLifts: WeatherItemType(
        iconRes =  2131231550,
        labelRes = 2132084622
    )

    data object SkiItineraries: WeatherItemType(
        iconRes =  2131231640,
        labelRes = 2132084620
    )

    data object SkiGreenPistes: WeatherItemType(
        iconRes =  2131231639,
        labelRes = 2132084619
    )
    data object SkiBluePistes: WeatherItemType(
        iconRes =  2131231638,
        labelRes = 2132084613
    )
    data object SkiRedPistes: WeatherItemType(
        iconRes =  2131231641,
        labelRes = 2132084626
    )
    data object SkiBlackPistes: WeatherItemType(
        iconRes =  2131231637,
        labelRes = 2132084612
    )

    /**
     * This shares its label with SkiStationClosed, so only the icon shows whether the station is
     * open.
     */
    data object SkiStationOpened: WeatherItemType(
        iconRes =  2131231617,
        labelRes = 2132084618
    )
    data object SkiTypeMountain: WeatherItemType(
        iconRes =  2131231630,
        labelRes = 2132084807
    )

    data object SkiTypeCross: WeatherItemType(
        iconRes =  2131231642,
        labelRes = 2132084804
    )


    /**
     * The date plays no part in the icon or label, but it does take part in equality.
     */
    data class LowTide(val date:String?): WeatherItemType(
        iconRes =  2131231494,
        labelRes = 2132084697
    )

    data class HighTide(val date:String?): WeatherItemType(
        iconRes =  2131231495,
        labelRes = 2132084696
    )

    data object HighTideDetails: WeatherItemType(
        iconRes =  2131231464,
        labelRes = 2132084696
    )

    data object LowTideDetails: WeatherItemType(
        iconRes =  2131231463,
        labelRes = 2132084697
    )

    /**
     * Both ids are null, so type is the only data this item holds.
     */
    data class Sponsor(val type:Int): WeatherItemType(
        iconRes = null,
        labelRes = null
    )
}
