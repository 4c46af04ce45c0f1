/*
 * A view holder for one tab cell. bind fills the icon and label from resource IDs in the model, so
 * it does no string or drawable loading of its own beyond resolving those IDs.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.TabComponentBinding
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel

@StabilityInferred(parameters = 0)
class TabComponentItemHolder(val binding: TabComponentBinding) : RecyclerView.ViewHolder(binding.root) {
    /** Shows the tab's icon and title. */
    fun bind(item: TabTypeDisplayModel) {
        binding.icon.setImageResource(item.iconRes)
        // setText with an Int resolves a string resource; an ID missing from the app's resources
        // throws Resources.NotFoundException.
        binding.label.setText(item.titleRes)
    }
}
