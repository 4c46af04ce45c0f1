/*
 * Binds one row that compares a single day or hour across up to three points of interest, taking
 * each point's entry from its list at the same index. One flag makes every cell show either its
 * precipitation layout or its wind layout. Each point's entry is then bound on its own. A data
 * entry sets that point's model on the binding, its cell click and its icon, while a missing or
 * empty entry hides that point's cell. Click and icon binding are handed to CompareViewHolder,
 * which also receives the callback.
 */
package es.zenritec.compare.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import es.zenritec.compare.databinding.ItemPrecipitationWeatherPoiBinding
import es.zenritec.compare.presentation.model.DayOrHourType
import es.zenritec.compare.presentation.model.PoiAndDayOrHourDisplayModel
import es.zenritec.core.presentation.extensions.gone
import es.zenritec.core.presentation.extensions.invisible
import es.zenritec.core.presentation.extensions.visible
import es.zenritec.core.presentation.helpers.AnimationHandler

@StabilityInferred(parameters = 0)
internal class PrecipitationViewHolder(
    val binding: ItemPrecipitationWeatherPoiBinding,
    callback: ((Any?) -> Unit)?
) : CompareViewHolder<ItemPrecipitationWeatherPoiBinding>(binding, callback) {
    fun bindPrecipitation(
        precipitation: Boolean,
        poiOne: PoiAndDayOrHourDisplayModel?,
        poiTwo: PoiAndDayOrHourDisplayModel?,
        poiThree: PoiAndDayOrHourDisplayModel?,
        idx: Int
    ) {
        with(binding) {
            root.animation = AnimationHandler.loadAnimation(root)
            // getOrNull turns an index past the end of a list into null, so with idx 3 and a
            // two-entry list the point takes the missing-entry branch. A null point gives null the
            // same way.
            val sectionOneData = poiOne?.dayOrHourTypes?.getOrNull(idx)
            val sectionTwoData = poiTwo?.dayOrHourTypes?.getOrNull(idx)
            val sectionThreeData = poiThree?.dayOrHourTypes?.getOrNull(idx)
            // The holder is reused for other rows, so the no-data views and containers of the
            // second and third points are reset here before the entries below may hide them again.
            gone(item2NoData)
            visible(item2Container)
            gone(item3NoData)
            visible(item3Container)
            // This branch also resets the first point's containers, which is why the first point's
            // empty case below can hide its cell without a separate reset.
            if (precipitation) {
                visible(itemPrecipitationContainer)
                visible(item2PrecipitationContainer)
                visible(item3PrecipitationContainer)
                gone(itemWindContainer)
                gone(item2WindContainer)
                gone(item3WindContainer)
            } else {
                gone(itemPrecipitationContainer)
                gone(item2PrecipitationContainer)
                gone(item3PrecipitationContainer)
                visible(itemWindContainer)
                visible(item2WindContainer)
                visible(item3WindContainer)
            }
            when (sectionOneData) {
                is DayOrHourType.Data -> {
                    binding.primaryModel = sectionOneData.displayModel
                    // The cell that gets the click is the one matching the layout shown above, so
                    // a wind row binds clicks on the wind cell.
                    val cellBinding: ViewDataBinding =
                        if (precipitation) itemPrecipitation else itemWind
                    // The point's code is read with !!, so a Data entry must come from a point
                    // whose poi and code are both set.
                    bindItemClick(
                        cellBinding,
                        poiOne?.poi?.code!!,
                        sectionOneData.displayModel
                    )
                    // In precipitation rows the icon view gets the icon, and in wind rows the wind
                    // animation view gets it.
                    bindIcon(
                        if (precipitation) itemPrecipitation.iconView else itemWind.windAnimationView,
                        sectionOneData.displayModel.icon
                    )
                }
                // the first point has no "no data" layout
                // A missing entry and Empty both clear the model and hide the cell.
                DayOrHourType.Empty, null -> {
                    binding.primaryModel = null
                    // This runs after the layout branch above, so it overrides the visible call
                    // made there, and only for the layout being shown.
                    invisible(if (precipitation) itemPrecipitationContainer else itemWindContainer)
                }
            }
            // Unlike the first point, the second tells Empty apart from a missing entry: Empty
            // shows the no-data view, while null only hides the container.
            when (sectionTwoData) {
                is DayOrHourType.Data -> {
                    binding.secondaryModel = sectionTwoData.displayModel
                    val cellBinding: ViewDataBinding =
                        if (precipitation) item2Precipitation else item2Wind
                    bindItemClick(
                        cellBinding,
                        poiTwo?.poi?.code!!,
                        sectionTwoData.displayModel
                    )
                    bindIcon(
                        if (precipitation) item2Precipitation.iconView else item2Wind.windAnimationView,
                        sectionTwoData.displayModel.icon
                    )
                }
                // The container is hidden and the no-data view, which was reset to gone at the
                // top, is shown in its place.
                DayOrHourType.Empty -> {
                    visible(item2NoData)
                    invisible(item2Container)
                }
                // The container is hidden here and the model is cleared.
                null -> {
                    binding.secondaryModel = null
                    invisible(item2Container)
                }
            }
            // The third point follows the same rules as the second, using the tertiary model and
            // the item3 views.
            when (sectionThreeData) {
                is DayOrHourType.Data -> {
                    binding.tertiaryModel = sectionThreeData.displayModel
                    val cellBinding: ViewDataBinding =
                        if (precipitation) item3Precipitation else item3Wind
                    bindItemClick(
                        cellBinding,
                        poiThree?.poi?.code!!,
                        sectionThreeData.displayModel
                    )
                    bindIcon(
                        if (precipitation) item3Precipitation.iconView else item3Wind.windAnimationView,
                        sectionThreeData.displayModel.icon
                    )
                }
                DayOrHourType.Empty -> {
                    visible(item3NoData)
                    invisible(item3Container)
                }
                null -> {
                    binding.tertiaryModel = null
                    invisible(item3Container)
                }
            }
        }
    }
}
