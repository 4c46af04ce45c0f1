/*
 * Shows one row per active-detail item, each with an icon, a title and a second image whose
 * selected state follows isActive(). A single layout and holder type are used, so viewType is
 * ignored and onBindViewHolder always casts to EnabledItemsViewHolder.
 */
package es.zenritec.beaches.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.beaches.R
import es.zenritec.beaches.databinding.BeachEnabledItemBinding
import es.zenritec.beaches.presentation.model.BeachActiveDetailDisplayModel
import es.zenritec.core.presentation.extensions.resolveColorAttr
import es.zenritec.core.presentation.extensions.setIconRes

@StabilityInferred(parameters = 0)
class EnabledAdapter(
    val dataList: List<BeachActiveDetailDisplayModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BeachEnabledItemBinding>(
            LayoutInflater.from(parent.context), R.layout.beach_enabled_item, parent, false
        )
        return EnabledItemsViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as EnabledItemsViewHolder
        val currentItem = dataList[holder.absoluteAdapterPosition]

        holder.binding.apply {
            itemIcon.setIconRes(currentItem.iconRes)
            titleText.text = titleText.context.getString(currentItem.titleRes)
            // isActive() is applied on every bind, so a recycled row never keeps the previous
            // item's selected state.
            secondImage.isSelected = currentItem.isActive()
            // The tint is resolved from the theme's colorPrimary attribute on each bind, so it
            // follows the current theme.
            itemIcon.imageTintList = ColorStateList.valueOf(itemIcon.context.resolveColorAttr(R.attr.colorPrimary))
            executePendingBindings()
        }
    }
}
