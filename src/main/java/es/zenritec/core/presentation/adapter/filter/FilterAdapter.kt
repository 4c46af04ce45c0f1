/*
 * Renders a filter screen as one RecyclerView whose rows are chosen by the sealed
 * FilterTypeDisplayModel subtype: tabs, drop-downs, single and multiple select chip bars, and a
 * save button. getItemViewType maps each subtype to an integer, onCreateViewHolder inflates the
 * holder for that integer, and onBindViewHolder casts the holder back by the item's subtype, so
 * all three methods must agree on the mapping. Taps in tab and chip rows reach
 * configuration.filterListener as a pair of the row's adapter position and the tapped index inside
 * that row. The save row calls onSaveClick.
 */
package es.zenritec.core.presentation.adapter.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.DefaultButtonLayoutHolderBinding
import es.zenritec.core.databinding.FilterDropDownLayoutBinding
import es.zenritec.core.databinding.FilterTabLayoutBinding
import es.zenritec.core.databinding.FlexboxBarBinding
import es.zenritec.core.presentation.adapter.holder.DefaultButtonHolder
import es.zenritec.core.presentation.adapter.holder.DropdownHolder
import es.zenritec.core.presentation.adapter.holder.FilterTabsHolder
import es.zenritec.core.presentation.adapter.holder.FlexboxHolder
import es.zenritec.core.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.core.presentation.model.filter.FilterConfiguration

/**
 * configuration is passed to drop-down rows and supplies filterListener; onSaveClick may be null,
 * in which case tapping save does nothing.
 */
class FilterAdapter(
    private val configuration: FilterConfiguration,
    val onSaveClick: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every count and bind; assigning a new list triggers no notify call here, so whoever
     * replaces it has to refresh the adapter.
     */
    var items: List<FilterTypeDisplayModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so a new subtype fails to compile here until it is given a view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        // View types: 0 tabs, 1 multiple select, 2 single select, 3 save button, 4 drop-down
        return when (items[position]) {
            is FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel -> 0
            is FilterTypeDisplayModel.DropDownDisplayModel -> 4
            is FilterTypeDisplayModel.SingleSelectDisplayModel -> 2
            is FilterTypeDisplayModel.MultipleSelectDisplayModel -> 1
            is FilterTypeDisplayModel.SaveButton -> 3
        }
    }

    /**
     * Tab, single and multiple select rows report taps the same way: the lambda reads
     * absoluteAdapterPosition when the tap happens, not when the row is bound. For example, a tap
     * on chip index 2 in the row at position 1 sends Pair(1, 2) to filterListener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up by holder.absoluteAdapterPosition instead of the position
        // argument. Each cast below relies on onCreateViewHolder having built the holder type that
        // matches this item's view type.
        when (val item = items[holder.absoluteAdapterPosition]) {
            is FilterTypeDisplayModel.DropDownDisplayModel -> {
                (holder as DropdownHolder).bind(item, configuration)
            }
            is FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel -> {
                (holder as FilterTabsHolder).bind(item) { listPosition: Int ->
                    configuration.filterListener?.invoke(
                        Pair(
                            holder.absoluteAdapterPosition,
                            listPosition
                        )
                    )
                }
            }
            is FilterTypeDisplayModel.SingleSelectDisplayModel -> {
                (holder as FlexboxHolder).bind(item) { listPosition: Int ->
                    configuration.filterListener?.invoke(
                        Pair(
                            holder.absoluteAdapterPosition,
                            listPosition
                        )
                    )
                }
            }
            is FilterTypeDisplayModel.MultipleSelectDisplayModel -> {
                (holder as FlexboxHolder).bind(item) { listPosition: Int ->
                    configuration.filterListener?.invoke(
                        Pair(
                            holder.absoluteAdapterPosition,
                            listPosition
                        )
                    )
                }
            }
            is FilterTypeDisplayModel.SaveButton -> {
                (holder as DefaultButtonHolder).bind(item.title, { onSaveClick?.invoke() }, true)
            }
        }
    }

    /**
     * Single select (view type 2) has no branch of its own and falls to else, so it gets a
     * FlexboxHolder like multiple select, which matches the FlexboxHolder cast used when binding
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every branch inflates with attachToParent false, because RecyclerView attaches the
            // item view itself.
            4 -> DropdownHolder(
                FilterDropDownLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> FlexboxHolder(
                FlexboxBarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            0 -> FilterTabsHolder(
                FilterTabLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> DefaultButtonHolder(
                DefaultButtonLayoutHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> FlexboxHolder(
                FlexboxBarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}
