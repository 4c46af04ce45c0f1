/*
 * Routes one untyped event to one adapter callback, chosen by the integer type fixed at
 * construction. Each branch casts its argument to the type that branch expects, so the caller must
 * pass an argument that matches the type code. Callbacks reached through boxConfiguration are
 * skipped silently when the configuration or the callback is null.
 */
package es.zenritec.weatherapp.presentation.adapter

import es.zenritec.coretemp.domain.model.PlaceDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.display.common.LegendTypeModel

class BoxEventListener(
    private val adapter: BoxDisplayModelAdapter,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.type) {
            0 -> {
                val legendType = p1 as LegendTypeModel
                // Type 0 forwards a legend type to the legend action.
                adapter.boxConfiguration?.onLegendAction?.invoke(legendType)
            }
            1 -> {
                val boxDisplayModel = p1 as BoxDisplayModel
                // Types 1 and 5 behave the same: the box model goes to onHeaderClick.
                adapter.onHeaderClick?.invoke(boxDisplayModel)
            }
            2 -> {
                val placeItemModel = p1 as PlaceDisplayModel
                adapter.boxConfiguration?.onPlaceContentAction?.invoke(placeItemModel)
                // Besides the place callback, type 2 also reports a fixed click event for the ski
                // access button through onCtaClick, even when boxConfiguration is null.
                adapter.onCtaClick?.invoke(
                    EventTrackDisplayModel(
                        eventType = "click",
                        eventName = "access",
                        eventBlock = "access_button",
                        eventSection = "activities",
                        eventGroup = "ski",
                        eventEntryPoint = "detail",
                        eventElementName = "access_button_ski",
                        eventSubGroup = "ski_detail"
                    )
                )
            }
            3 -> {
                val code = p1 as String
                adapter.boxConfiguration?.onShowRegionReservoirAction?.invoke(code)
            }
            4 -> {
                val itemSelected = p1 as Triple<*, *, *>
                // Only the first two parts of the triple are forwarded; the third is dropped.
                adapter.boxConfiguration?.onHourItemSelected?.invoke(
                    Pair(itemSelected.first, itemSelected.second)
                )
            }
            5 -> {
                val boxDM = p1 as BoxDisplayModel
                adapter.onHeaderClick?.invoke(boxDM)
            }
            6 -> {
                val itemSelected = p1 as Triple<*, *, *>
                // As with type 4, the third part is dropped, and the pair is then cast to two
                // strings for the day callback.
                adapter.boxConfiguration?.onDayItemSelected?.invoke(
                    Pair(
                        itemSelected.first,
                        itemSelected.second
                    ) as Pair<String, String>
                )
            }
            7 -> {
                // The pair is passed on whole, cast to a string and a list of ints.
                val itemSelected = p1 as Pair<*, *>
                adapter.boxConfiguration?.onDaysButtonsAction?.invoke(
                    itemSelected as Pair<String, List<Int>>
                )
            }
            else -> {
                // Any type code outside 0 to 7 lands here, so p1 must then be a Boolean.
                val isActive = p1 as Boolean
                adapter.boxConfiguration?.onTideButtonClick?.invoke(isActive)
            }
        }
    }
}
