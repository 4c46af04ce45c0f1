/*
 * Keeps an inflated notification-history item binding so an adapter can reach the row's views
 * while binding.
 */
package es.zenritec.notifications.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.notifications.databinding.ItemNotificationHistoryBinding

internal class NotificationsHistoryHolder(
    val binding: ItemNotificationHistoryBinding,
) : RecyclerView.ViewHolder(binding.root)
