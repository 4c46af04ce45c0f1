/*
 * Feeds a RecyclerView from a list whose first element is a header and whose other elements are
 * coast entries. getItemViewType gives 0 for position 0 and 1 otherwise. onCreateViewHolder turns
 * that type into a header holder or a single-text holder. onBindViewHolder casts both the data and
 * the holder to match, shows each coast's title as single text and passes taps to onItemClick.
 * Assigning coastDisplayModels swaps the list, but nothing here notifies the adapter, so the
 * caller must request the refresh.
 */
package es.zenritec.coasts.presentation.feature.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coasts.presentation.model.CoastDisplayModel
import es.zenritec.core.R
import es.zenritec.core.databinding.OldTitleSectionLayoutBinding
import es.zenritec.core.databinding.SingleTextHolderLayoutBinding
import es.zenritec.core.presentation.adapter.holder.OldHeaderSectionHolder
import es.zenritec.core.presentation.adapter.holder.SingleTextViewHolder
import es.zenritec.core.presentation.model.customview.OldHeaderModel
import es.zenritec.core.presentation.model.customview.OldSectionsItemType
import es.zenritec.core.presentation.model.customview.SingleTextDisplayModel

class CoastListAdapter(
    coastDisplayModelList: ArrayList<OldSectionsItemType>,
    private val onItemClick: ((OldSectionsItemType) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutable, so the list can be replaced after construction; getItemCount and onBindViewHolder
     * both read whatever list it holds at that moment.
     */
    var coastDisplayModels: List<OldSectionsItemType> = coastDisplayModelList

    override fun getItemCount() = coastDisplayModels.size

    // The first row is the section header, every other row is a coast item
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        // Type 0 makes onCreateViewHolder build an OldHeaderSectionHolder; type 1 builds a
        // SingleTextViewHolder.
        0
    } else {
        1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the element at the holder's absoluteAdapterPosition rather than at the position
        // argument.
        val data = coastDisplayModels[holder.absoluteAdapterPosition]

        // Row 0 binds as a header only if it holds an OldHeaderModel. Every other row must hold a
        // CoastDisplayModel, or the casts below throw ClassCastException.
        if (holder.absoluteAdapterPosition == 0 && data is OldHeaderModel) {
            val viewHolder = holder as OldHeaderSectionHolder
            val item = coastDisplayModels[viewHolder.absoluteAdapterPosition]
            viewHolder.bind(item)
        } else {
            val coastItem = data as CoastDisplayModel
            val viewHolder = holder as SingleTextViewHolder
            val singleText = SingleTextDisplayModel(coastItem.title)
            // Passes the whole list element, not the display text, so the callback gets the
            // CoastDisplayModel. With a null onItemClick, taps do nothing.
            val listener = {
                onItemClick?.invoke(data)
            }
            viewHolder.bind(singleText) { listener() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            OldHeaderSectionHolder(
                DataBindingUtil.inflate<OldTitleSectionLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.old_title_section_layout, parent, false
                ),
            )
        } else {
            SingleTextViewHolder(
                DataBindingUtil.inflate<SingleTextHolderLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.single_text_holder_layout, parent, false
                )
            )
        }
}
