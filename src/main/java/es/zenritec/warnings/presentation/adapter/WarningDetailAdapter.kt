/*
 * Shows warnings as Compose detail boxes, flagging the first box and each box whose zone name
 * differs from the one before it. The position comes from indexOf on the current list. Every box
 * shares one optional click callback that receives no item.
 */
package es.zenritec.warnings.presentation.adapter

import es.zenritec.core.presentation.compose.ComposeAdapter
import es.zenritec.core.presentation.compose.ComposeViewHolder
import es.zenritec.core.presentation.compose.component.Screen
import es.zenritec.warnings.presentation.adapter.holder.WarningDetailBox
import es.zenritec.warnings.presentation.model.WarningDisplayModel

class WarningDetailAdapter(
    var warnings: List<WarningDisplayModel>,
    val onDetailClick: (() -> Unit)?,
) : ComposeAdapter<WarningDisplayModel>() {

    override fun bind(item: WarningDisplayModel, holder: ComposeViewHolder) {
        holder.bind {
            Screen {
                val index = warnings.indexOf(item)
                // Grouping here compares zoneName, not zoneId, with no validity check. Index 0 has
                // no predecessor, so it always starts a group.
                val isGroupStart = warnings.getOrNull(index - 1)
                    ?.let { it.zoneName != warnings[index].zoneName }
                    ?: true
                WarningDetailBox(
                    model = item,
                    onClick = onDetailClick,
                    isFirst = index == 0,
                    isGroupStart = isGroupStart
                )
            }
        }
    }

    override fun getItem(position: Int): WarningDisplayModel = warnings[position]
    override fun getItemCount(): Int = warnings.size
}
