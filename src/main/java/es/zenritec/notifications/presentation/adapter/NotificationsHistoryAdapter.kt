/*
 * Binds each notification history entry to a Compose row in the base adapter's view holder. Taps
 * and long presses both go to the same caller-supplied callback with that row's item.
 */
package es.zenritec.notifications.presentation.adapter

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import es.zenritec.coretemp.presentation.compose.ComposeAdapter
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.notifications.presentation.composable.NotificationHistoryItem
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel

internal class NotificationsHistoryAdapter(
    private val onItemClick: (NotificationHistoryDisplayModel) -> Unit
) : ComposeAdapter<NotificationHistoryDisplayModel>() {
    override fun bind(item: NotificationHistoryDisplayModel, holder: ComposeViewHolder) {
        // This is computed over the adapter's whole current list at bind time, so rows bound
        // together share one flag. A row bound before the list changes keeps its old value until
        // it is bound again.
        val hasUnread = items.any { it.isUnread }
        holder.setContent {
            EltScreen {
                NotificationHistoryItem(
                    modifier = Modifier.combinedClickable(
                        onLongClick = { onItemClick(item) },
                        onClick = { onItemClick(item) }
                    ),
                    item = item,
                    hasUnread = hasUnread
                )
            }
        }
    }
}
