/*
 * Feeds a RecyclerView with a mixed list of section headers and place suggestions. getItemViewType
 * sorts each entry into a view type, onCreateViewHolder inflates the matching data-bound layout,
 * and onBindViewHolder turns the entry into a display model plus a click action that goes to the
 * optional callbacks given to the constructor. The suggestions list is shared state: binding one
 * row also reads the next entry and scans the whole list. isEditMode decides which header actions
 * and row icons appear.
 */
package es.zenritec.search.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.DualHeaderLayoutBinding
import es.zenritec.core.databinding.DualIconHolderLayoutBinding
import es.zenritec.core.databinding.TripleIconHolderLayoutBinding
import es.zenritec.core.presentation.adapter.holder.DualHeaderViewHolder
import es.zenritec.core.presentation.adapter.holder.IconViewHolder
import es.zenritec.core.presentation.adapter.holder.TripleIconViewHolder
import es.zenritec.core.presentation.model.customview.DualHeaderDisplayModel
import es.zenritec.core.presentation.model.customview.DualHeaderType
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel
import es.zenritec.core.presentation.model.display.common.PoiStyleDisplayModel
import es.zenritec.search.R
import kotlin.properties.Delegates

class SuggestionAdapter(
    suggestionList: List<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val onPoiClick: ((PoiDisplayModel) -> Unit)? = null,
    val onLocationStyleChange: ((Pair<PoiDisplayModel, Boolean>) -> Unit)? = null,
    val onManualStyleClick: (() -> Unit)? = null,
    val onFirstIconClick: ((PoiDisplayModel) -> Unit)? = null,
    val onSecondIconClick: ((PoiDisplayModel) -> Unit)? = null,
    val onHeaderActionClick: ((DualHeaderType) -> Unit)? = null,
    val onEditFavouritesClick: (() -> Unit)? = null,
    val isEditMode: Boolean,
) : BaseSearchAdapter<RecyclerView.ViewHolder>() {

    /**
     * This is a plain var, so assigning a new list does not refresh the view; it only takes effect
     * when rows are rebound.
     */
    var suggestions: List<Any?> = suggestionList
    /**
     * Fixed at null, so every header holder receives no icon resource.
     */
    val headerIconRes: Int? = null

    /**
     * Any assignment, even one that keeps the same value, calls notifyDataSetChanged and rebinds
     * every row, so the favourites header picks up the new tooltip flag.
     */
    private var isNeedShowTooltipEditFavourites: Boolean by Delegates.observable(false) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int = suggestions.size

    /**
     * Entries that are neither headers nor places, including nulls, fall back to TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        // Places with a location style get their own view type
        return when (val item = suggestions[position]) {
            is DualHeaderType -> TYPE_HEADER
            is PoiDisplayModel -> if (item.poiStyle is PoiStyleDisplayModel.LocationStyle) TYPE_LOCATION_ITEM else TYPE_ITEM
            else -> TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DualHeaderViewHolder -> {
                val suggestion = suggestions[position]
                if (suggestion is DualHeaderType) {
                    val displayModel = buildHeaderDisplayModel(suggestion)
                    holder.bind(displayModel)
                }
            }

            else -> {
                // A non-place entry gives null clickData, so nothing is bound for it.
                val suggestion = suggestions[position]
                val poi = suggestion as? PoiDisplayModel
                val clickData = poi?.let { poiValue ->
                    val context = holder.itemView.context

                    val clickFirst: () -> Unit = { onFirstIconClick?.invoke(poiValue) }
                    val clickSecond: () -> Unit = { onSecondIconClick?.invoke(poiValue) }
                    // The location image shows only if no entry in the list has ManualStyle. For
                    // example, [location poi, manual poi] gives false for the location row. This
                    // scan runs once per bind.
                    val isLocationImageEnabled = poiValue.poiStyle is PoiStyleDisplayModel.LocationStyle &&
                            suggestions.find { it is PoiDisplayModel && it.poiStyle is PoiStyleDisplayModel.ManualStyle } == null
                    // A row gets the favourite icon when the entry after it is a header, as in
                    // [poi, FavoriteHeader]. For the last row getOrNull returns null, so the icon
                    // is off.
                    val tripleIconDisplayModel = createTripleIconModel(
                        context = context,
                        poi = poiValue,
                        onFirstIconClick = clickFirst,
                        onSecondIconClick = clickSecond,
                        showLocationImage = isLocationImageEnabled,
                        showFavouriteIcon = suggestions.getOrNull(position + 1) is DualHeaderType,
                        isFromSearchMode = !isEditMode,
                        showHeatmapIcon = !poiValue.isFavorite && !isEditMode
                    )
                    // The row click depends on the place's style: a location style reports the
                    // place with its current isLocated flag, a manual style calls the manual
                    // callback without arguments, and any other style reports a plain place click.
                    tripleIconDisplayModel to {
                        when (val style = poiValue.poiStyle) {
                            is PoiStyleDisplayModel.LocationStyle -> onLocationStyleChange?.invoke(poiValue to style.isLocated)
                            is PoiStyleDisplayModel.ManualStyle -> onManualStyleClick?.invoke()
                            else -> onPoiClick?.invoke(poiValue)
                        }
                    }
                }

                // The model and click pair is applied only when the holder is a
                // TripleIconViewHolder.
                clickData?.let {
                    when (holder) {
                        is TripleIconViewHolder -> holder.bind(it.first) { it.second() }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The header holder receives the header click callback, which is handed a
            // DualHeaderType.
            TYPE_HEADER -> DualHeaderViewHolder(
                binding = DataBindingUtil.inflate<DualHeaderLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.dual_header_layout, parent, false
                ),
                lifecycleOwner = lifecycleOwner,
                headerIconRes = headerIconRes,
                onDualHeaderClick = onHeaderActionClick
            )

            TYPE_LOCATION_ITEM -> IconViewHolder(binding = DataBindingUtil.inflate<DualIconHolderLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.dual_icon_holder_layout,
                parent,
                false
            ))

            else -> TripleIconViewHolder(
                binding = DataBindingUtil.inflate<TripleIconHolderLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.triple_icon_holder_layout, parent, false
                ),
            )
        }
    }

    /**
     * In edit mode the favourites header shows only its title. Otherwise it also gets the edit
     * action and the tooltip flag. The recent header always shows its title alone.
     */
    private fun buildHeaderDisplayModel(headerType: DualHeaderType): DualHeaderDisplayModel {
        return when (headerType) {
            DualHeaderType.FavoriteHeader -> if (isEditMode) {
                DualHeaderDisplayModel(titleRes = R.string.suggestion_favourite_title)
            } else {
                DualHeaderDisplayModel(
                    titleRes = R.string.suggestion_favourite_title,
                    actionTitleRes = R.string.suggestion_favourite_edit,
                    onActionClick = onEditFavouritesClick,
                    isNeedShowTooltipEditFavourites = isNeedShowTooltipEditFavourites
                )
            }

            DualHeaderType.RecentHeader -> DualHeaderDisplayModel(
                titleRes = R.string.suggestion_recent_title
            )
        }
    }

    /**
     * These values are the view type ids shared by getItemViewType and onCreateViewHolder. Any
     * value other than header or location inflates the triple-icon layout.
     */
    private companion object {
        const val TYPE_LOCATION_ITEM = 0
        const val TYPE_ITEM = 1
        const val TYPE_HEADER = 2
    }
}
