/*
 * Renders the warnings list through Compose rows and marks each row as the start or end of a run
 * of warnings sharing a zone. For each bound item, bind finds its position in the current warnings
 * list and checks the items before and after it with isDifferentGroupNeighbor; row clicks go to
 * the optional callback.
 */
package es.zenritec.warnings.presentation.adapter

import es.zenritec.core.presentation.compose.ComposeAdapter
import es.zenritec.core.presentation.compose.ComposeViewHolder
import es.zenritec.core.presentation.compose.component.Screen
import es.zenritec.core.presentation.extensions.isValid
import es.zenritec.warnings.presentation.adapter.holder.WarningViewItem
import es.zenritec.warnings.presentation.model.WarningDisplayModel

class WarningAdapter(
    var warnings: List<WarningDisplayModel>,
    val onWarningClick: ((WarningDisplayModel) -> Unit)?,
) : ComposeAdapter<WarningDisplayModel>() {

    // True when there is no neighbour, or the neighbour has a valid zone different from this item's
    private fun isDifferentGroupNeighbor(index: Int, previous: Boolean): Boolean {
        val zone = warnings[index].zoneId
        val getGroup = warnings.getOrNull(if (previous) index - 1 else index + 1)

        // With zones A, A, B, index 1 gives false looking back and true looking forward. A
        // neighbour whose zone is not valid never marks a boundary.
        return getGroup
            ?.let { it.zoneId.isValid() && it.zoneId != zone }
            ?: true
    }

    override fun bind(item: WarningDisplayModel, holder: ComposeViewHolder) {
        holder.bind {
            Screen {
                // indexOf returns the first equal element, so duplicate models take the position
                // of their first occurrence.
                val index = warnings.indexOf(item)

                WarningViewItem(
                    model = item,
                    onClick = { onWarningClick?.invoke(item) },
                    isGroupStart = isDifferentGroupNeighbor(index, previous = true),
                    isGroupEnd = isDifferentGroupNeighbor(index, previous = false)
                )
            }
        }
    }

    override fun getItem(position: Int): WarningDisplayModel = warnings[position]
    override fun getItemCount(): Int = warnings.size
}
