/*
 * Shows a fixed list of info entries, each row a tinted icon with a label and a value. Every row
 * uses the same layout and holder type, so viewType is ignored and onBindViewHolder casts
 * unconditionally.
 */
package es.zenritec.beaches.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.beaches.R
import es.zenritec.beaches.databinding.BeachMoreInfoItemBinding
import es.zenritec.beaches.presentation.model.BeachInfoDisplayModel
import es.zenritec.core.presentation.extensions.setIconRes

@StabilityInferred(parameters = 0)
class BeachMoreInfoDetailsAdapter(
    val dataList: List<BeachInfoDisplayModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BeachMoreInfoItemBinding>(
            LayoutInflater.from(parent.context), R.layout.beach_more_info_item, parent, false
        )
        return MoreInfoItemsViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MoreInfoItemsViewHolder
        // Indexes by the holder's absolute adapter position instead of the position argument; both
        // point into dataList.
        val currentItem = dataList[holder.absoluteAdapterPosition]

        holder.binding.apply {
            itemIcon.setIconRes(currentItem.iconRes)
            // Every icon gets the same fixed color filter, whatever the item.
            itemIcon.setColorFilter(ContextCompat.getColor(itemIcon.context, R.color.carolina_blue))
            // The model's title resource fills subtitleText, while subtitle() fills titleText.
            subtitleText.text = subtitleText.context.getString(currentItem.titleRes)
            titleText.text = currentItem.subtitle()
            executePendingBindings()
        }
    }
}
