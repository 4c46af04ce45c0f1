/*
 * Models each box a screen can show as one subclass of a sealed hierarchy, so a `when` over a box
 * must cover every kind. Each subclass passes its own fixed `EnumBoxDisplayModel` value to the
 * base constructor, which stores it as `boxType`. `DebugBox` is the one subclass that takes the
 * type as a parameter. `Today`, `CtaGroup`, `TopCtaList` and `SkiCtaGroup` hold lists of other
 * boxes, so boxes can nest into a tree.
 */
package es.zenritec.core.presentation.model.boxes

import com.google.android.gms.ads.AdSize
import es.zenritec.core.presentation.model.customview.IconDisplayModel
import es.zenritec.core.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.core.presentation.model.display.common.SubscriptionDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.PersonalizationDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.TideDisplayModel

/**
 * `id` is open so that data subclasses can redeclare it in their primary constructor. That puts it
 * into their generated `equals`, `hashCode`, `toString` and `copy`. `boxType` is a plain base
 * property, so it is left out of all of those.
 */
sealed class BoxDisplayModel(
    open val id: String,
    val boxType: EnumBoxDisplayModel
) {

    /**
     * Holds only an id, so two `Days` instances are equal exactly when their ids match.
     */
    data class Days(override val id: String) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_DAYS)

    data class Hours(override val id: String) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_HOURS)

    /**
     * `items` can hold boxes of any subclass, including another `Today`, and they are compared
     * element by element in `equals`.
     */
    data class Today(
        override val id: String,
        val items: List<BoxDisplayModel>
    ) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_TODAY)

    data class News(override val id: String) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_NEWS)

    data class HistoricCta(override val id: String) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_HISTORIC)

    data class Moon(
        override val id: String,
        val title: String?,
        val subtitle: String?
    ) :
        BoxDisplayModel(id, EnumBoxDisplayModel.BOX_MOON)

    /**
     * data is the weather box with its info buttons and warning CTA, as the weather view models
     * build and update it.
     */
    data class HomeWeather(
        override val id: String,
        val data: es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
    ) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_WEATHER_TOP)

    /**
     * Same shape as `HomeWeather`, but it carries the point-of-interest weather model and the
     * `BOX_POI_WEATHER_TOP` type.
     */
    data class WeatherPoi(
        override val id: String,
        val data: es.zenritec.coretemp.presentation.model.boxes.WeatherPoiBoxDisplayModel
    ) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_POI_WEATHER_TOP)

    /**
     * `boxId` goes to the base constructor, but reading `id` returns this class's own `id`
     * parameter, so the two values are kept apart.
     */
    data class Subscription(
        val boxId: String,
        override val id: String,
        val sponsorTarget: String?,
        val title: String,
        val description: String?,
        val uri: String,
        val icon: IconDisplayModel?,
        val sponsor: SponsorDisplayModel? = null
    ) : BoxDisplayModel(boxId, EnumBoxDisplayModel.BOX_SUBSCRIPTION)

    /**
     * `ctaList` holds full boxes rather than plain links, so a group can mix CTA kinds.
     */
    data class CtaGroup(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val ctaList: List<BoxDisplayModel>
    ) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_CTA_GROUP)

    data class TopCtaList(
        override val id: String,
        val dataList: List<BoxDisplayModel>
    ) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_TOP_CTA_LIST)

    /**
     * Unlike `CtaGroup`, `title` is required and an extra `items` list of icons sits beside the
     * boxes.
     */
    data class SkiCtaGroup(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val ctaList: List<BoxDisplayModel>,
        val items: List<IconDisplayModel>,
        val source: String?
    ) : BoxDisplayModel(boxId, EnumBoxDisplayModel.BOX_SKI_CTA_GROUP)

    /**
     * `sponsor` is a `var`, so it can be set after creation. Since it is a constructor property of
     * a data class, changing it changes `equals` and `hashCode`, which matters if the box is
     * already a key in a hash-based collection.
     */
    data class SimpleCta(
        val boxId: String,
        override val id: String,
        val sponsorTarget: String?,
        val title: String,
        val description: String?,
        val uri: String,
        val icon: IconDisplayModel?,
        var sponsor: SponsorDisplayModel? = null,
        val subscription: SubscriptionDisplayModel? = null
    ) : BoxDisplayModel(boxId, EnumBoxDisplayModel.SIMPLE_CTA)

    data class LevelCta(
        val boxId: String,
        override val id: String,
        val title: String,
        val description: String?,
        val uri: String,
        val icon: IconDisplayModel?,
        val percent: Int
    ) : BoxDisplayModel(boxId, EnumBoxDisplayModel.LEVEL_CTA)

    /**
     * `isExternal` is a nullable Boolean, so code reading it has to handle null as well as true
     * and false.
     */
    data class LinkOut(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val color: String,
        val textColor: String,
        val url: String,
        val isExternal: Boolean?,
        val icon: IconDisplayModel?
    ) : BoxDisplayModel(boxId, EnumBoxDisplayModel.LINK_OUT)

    /**
     * Shows a text `value` with its own `backgroundColor` and `textColor` strings, and has no icon
     * field.
     */
    data class ValueCta(
        val boxId: String,
        override val id: String,
        val sponsorTarget: String?,
        val title: String,
        val description: String?,
        val uri: String,
        val value: String,
        val backgroundColor: String,
        val textColor: String,
        val sponsor: SponsorDisplayModel? = null,
    ) : BoxDisplayModel(boxId, EnumBoxDisplayModel.VALUE_CTA)

    data class TutorialCta(
        val boxId: String,
        override val id: String,
        val sponsorTarget: String?,
        val title: String,
        val description: String?,
        val uri: String,
        val icon: IconDisplayModel?,
        val sponsor: SponsorDisplayModel? = null
    ) : BoxDisplayModel(boxId, EnumBoxDisplayModel.TUTORIAL_CTA)

    /**
     * Not a data class, so `equals` is identity and the id is not part of any generated
     * `toString`.
     */
    class DebugBox(id: String, boxType: EnumBoxDisplayModel) :
        BoxDisplayModel(id, boxType) {
        companion object {
            /**
             * A single shared instance, created once with the companion and reused wherever it is
             * referenced.
             */
            val debugBox = DebugBox(
                id = "debug_box",
                boxType = EnumBoxDisplayModel.BOX_DEBUG
            )
        }
    }

    /**
     * The generated `equals` still compares all four constructor fields, which matches the custom
     * `hashCode` below, since that hashes the same four.
     */
    data class Ad(val size: List<AdSize>, val adPosition: Int, override val id: String, val adUnit: String) : BoxDisplayModel(id,
        EnumBoxDisplayModel.BOX_AD) {

        // Printed and hashed in id, size, adUnit, adPosition order, unlike the constructor order
        override fun toString(): String =
            "Ad(id=$id, size=$size, adUnit=$adUnit, adPosition=$adPosition)"

        /**
         * The hash is built by folding each field in as `31 * result + next`, using Int arithmetic
         * that wraps silently on overflow.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + size.hashCode()
            result = 31 * result + adUnit.hashCode()
            // `adPosition` is added as its raw Int value. For example, with every other part at
            // zero, positions 3 and 4 give hashes 3 and 4.
            return 31 * result + adPosition
        }
    }

    /** The data boxes the user chose, in the chosen order. */
    data class Personalization(override val id: String, val items: List<PersonalizationDisplayModel>) :
        BoxDisplayModel(id, EnumBoxDisplayModel.BOX_PERSONALIZATION)

    /**
     * Like `ReservoirRegionBox` below, it carries nothing but its id and a fixed type.
     */
    data class ReservoirBox(override val id: String) : BoxDisplayModel(id, EnumBoxDisplayModel.BOX_RESERVOIR)

    data class ReservoirRegionBox(override val id: String) :
        BoxDisplayModel(id, EnumBoxDisplayModel.BOX_RESERVOIR_REGION)

    /**
     * `tides` is part of equality, so two boxes with the same id but different tide lists are not
     * equal.
     */
    data class TidesBox(override val id: String, val tides: List<TideDisplayModel> ): BoxDisplayModel(id,
        EnumBoxDisplayModel.BOX_TIDES
    )
}
