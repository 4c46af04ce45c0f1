/*
 * Keeps the inflated POI notification item binding for PoiNotificationAdapter to fill in
 * onBindViewHolder.
 */
package es.zenritec.notifications.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.notifications.databinding.ItemPoiNotificationBinding

internal class PoiNotificationHolder(
    val binding: ItemPoiNotificationBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Matches RecyclerView's default view type.
         */
        const val viewType = 0
    }
}
