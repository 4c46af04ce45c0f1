/*
 * Binds one sort option to the standard row: its title string resource, the checked state shown as
 * the check image's selected state, and a click listener that passes the same item back.
 */
package es.zenritec.core.presentation.adapter.legend

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemSortDialogDataBinding
import es.zenritec.core.presentation.model.display.common.SortTypeDisplayModel

class SortDialogHolder(
    val binding: ItemSortDialogDataBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(data: SortTypeDisplayModel, function: (SortTypeDisplayModel) -> Unit) {
        binding.title.text = binding.title.context.getString(data.title)
        binding.imageCheck.isSelected = data.isChecked
        binding.linContainerItemSort.setOnClickListener { function.invoke(data) }
    }
}
