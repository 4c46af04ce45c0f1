/*
 * Applies a freshly loaded hour result to the home list in one of two modes. Mode 0 decides
 * whether to redraw the whole item or to hand off to a mode-1 refresher. Mode 1 updates the bound
 * hours holder in place. The holder, the stored data and the item index live in the shared
 * HourOnDemand object, which both modes read and overwrite.
 */
package es.zenritec.weatherapp.presentation.adapter

import es.zenritec.coretemp.presentation.adapter.AdapterLoadingType
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.weather.presentation.adapter.holder.HoursBoxHolder
import es.zenritec.weather.presentation.model.HourComponentDisplayModel
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData

class HourOnDemandRefresher private constructor(
    val wrapModel: WrapDisplayModel<HourComponentDisplayModel>?,
    private val adapter: BoxDisplayModelAdapter,
    private val hourOnDemand: HomeOnDemandData.HourOnDemand,
    // 0: store the new data and refresh the item, 1: update the bound holder in place
    private val mode: Int
) : () -> Unit {

    /**
     * Builds a mode-0 refresher. Only the argument order tells this constructor apart from the
     * mode-1 one.
     */
    constructor(
        wrapModel: WrapDisplayModel<HourComponentDisplayModel>?,
        adapter: BoxDisplayModelAdapter,
        hourOnDemand: HomeOnDemandData.HourOnDemand
    ) : this(wrapModel, adapter, hourOnDemand, 0)

    /**
     * Builds a mode-1 refresher. When a holder is bound, wrapModel must not be null, because
     * invoke asserts it.
     */
    constructor(
        hourOnDemand: HomeOnDemandData.HourOnDemand,
        wrapModel: WrapDisplayModel<HourComponentDisplayModel>?,
        adapter: BoxDisplayModelAdapter
    ) : this(wrapModel, adapter, hourOnDemand, 1)

    override fun invoke() {
        when (mode) {
            0 -> {
                if (wrapModel != null) {
                    val holderUpdate = HourOnDemandRefresher(hourOnDemand, wrapModel, adapter)
                    // A wrapper with neither an error nor data matches neither branch, so infoData
                    // and the list stay unchanged.
                    when {
                        WrapHelper.hasError(wrapModel) -> {
                            holderUpdate.invoke()
                        }

                        WrapHelper.hasData(wrapModel) -> {
                            // Same first hour: update the bound holder instead of the whole item
                            val currentHeights =
                                hourOnDemand.infoData?.displayModel?.heights
                            val newHeights =
                                wrapModel.displayModel?.heights ?: listOf()
                            // The stored heights may be null, and the new heights default to an
                            // empty list. When the first items match, only the holder is
                            // refreshed.
                            if (BoxDisplayModelAdapter.isSameFirstItem(currentHeights, newHeights)) {
                                holderUpdate.invoke()
                            } else {
                                hourOnDemand.infoData = wrapModel
                                hourOnDemand.index?.let { adapter.notifyItemChanged(it) }
                            }
                        }
                    }
                } else {
                    // A null result clears the stored data, and the item at index is redrawn
                    // without it. With no index, nothing is redrawn.
                    hourOnDemand.infoData = null
                    hourOnDemand.index?.let { adapter.notifyItemChanged(it) }
                }
            }

            else -> {
                // With no bound holder, only the storing and the full refresh below take place.
                val holder: HoursBoxHolder? = hourOnDemand.hoursBoxHolder
                if (holder != null) {
                    val value = wrapModel!!
                    when {
                        WrapHelper.hasError(value) -> {
                            holder.showError(
                                holder.binding.errorLayout.errorText,
                                value.error ?: ErrorDisplayModel(null),
                                AdapterLoadingType.HOURS
                            )
                        }

                        WrapHelper.hasData(value) -> {
                            value.displayModel?.let { hours ->
                                holder.bindContent { holder.bindHours(hours) }
                            }
                        }
                    }
                }
                // This runs whether or not a holder was bound, so infoData always ends up holding
                // the latest result.
                hourOnDemand.infoData = wrapModel
                adapter.notifyDataSetChanged()
            }
        }
    }
}
