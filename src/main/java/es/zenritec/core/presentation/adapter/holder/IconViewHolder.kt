/*
 * A ViewHolder that only wraps the root view of a DualIconHolderLayoutBinding; it keeps no
 * reference to the binding and has no bind logic.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.DualIconHolderLayoutBinding

@StabilityInferred(parameters = 0)
class IconViewHolder(binding: DualIconHolderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
