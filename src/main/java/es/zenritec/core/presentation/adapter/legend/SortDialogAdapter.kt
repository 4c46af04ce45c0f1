/*
 * Shows a list of sort options in a RecyclerView, choosing one of two row layouts for each item.
 * The closest-stations option gets a separate inactive layout unless its location flag is true;
 * titles and the active closest-stations option share the standard checkable row. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on the same item checks, because binding
 * casts the holder to the class that creation picked for that type. A tap on any row sends the
 * tapped item to the optional onSortSelected callback.
 */
package es.zenritec.core.presentation.adapter.legend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.ItemSortDialogDataBinding
import es.zenritec.core.databinding.ItemSortDialogLocationInactiveDataBinding
import es.zenritec.core.presentation.model.display.common.SortTypeDisplayModel

class SortDialogAdapter(
    private val dataList: List<SortTypeDisplayModel>,
    private val onSortSelected: ((SortTypeDisplayModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes returned by getItemViewType and read back by onCreateViewHolder to pick a layout.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_LOCATION_ACTIVE = 1
        private const val TYPE_LOCATION_INACTIVE = 2
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        return when (val item = dataList[position]) {
            is SortTypeDisplayModel.TitleOption -> TYPE_TITLE
            is SortTypeDisplayModel.ClosestStationsToLocation -> {
                // Compared with true so that a null flag counts as inactive; for example,
                // isLocationActive = null gives TYPE_LOCATION_INACTIVE.
                if (item.isLocationActive == true) TYPE_LOCATION_ACTIVE else TYPE_LOCATION_INACTIVE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item at the holder's absoluteAdapterPosition instead of the position argument.
        val item = dataList[holder.absoluteAdapterPosition]
        when (item) {
            is SortTypeDisplayModel.ClosestStationsToLocation -> {
                if (item.isLocationActive == true) {
                    // This cast holds because getItemViewType mapped an active closest-stations
                    // item to TYPE_LOCATION_ACTIVE, which onCreateViewHolder builds as a
                    // SortDialogHolder.
                    val holderLocationActive = (holder as SortDialogHolder)
                    holderLocationActive.bindData(item) {
                        this.onSortSelected?.invoke(it)
                    }
                } else {
                    val holderLocationInactive = (holder as SortDialogLocationInactiveHolder)
                    val binding = holderLocationInactive.binding
                    // The inactive row is bound here instead of in its holder: only the title and
                    // the click listener are set, with no checked state.
                    binding.title.text = binding.title.context.getString(item.title)
                    binding.linContainerItemSort.setOnClickListener { this.onSortSelected?.invoke(item) }
                }
            }

            is SortTypeDisplayModel.TitleOption -> {
                val holderTitleOption = (holder as SortDialogHolder)
                holderTitleOption.bindData(item) {
                    this.onSortSelected?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any type not listed falls through to the standard row layout in the else branch.
            TYPE_LOCATION_INACTIVE -> SortDialogLocationInactiveHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_sort_dialog_location_inactive,
                    parent,
                    false
                )
            )

            TYPE_LOCATION_ACTIVE, TYPE_TITLE -> SortDialogHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_sort_dialog,
                    parent,
                    false
                )
            )

            else -> SortDialogHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_sort_dialog,
                    parent,
                    false
                )
            )
        }
    }
}
