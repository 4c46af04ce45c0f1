/*
 * Wraps an ItemSettingsTitleBinding as a RecyclerView row; the binding stays public because this
 * holder sets none of its views.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemSettingsTitleBinding

@StabilityInferred(parameters = 0)
class SettingsTitleHolder(val binding: ItemSettingsTitleBinding) : RecyclerView.ViewHolder(binding.root)
