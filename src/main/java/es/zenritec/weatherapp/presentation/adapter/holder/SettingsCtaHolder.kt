/*
 * Wraps an ItemSettingsCtaBinding as a RecyclerView row and keeps the binding public so callers
 * can set its views.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemSettingsCtaBinding

@StabilityInferred(parameters = 0)
class SettingsCtaHolder(val binding: ItemSettingsCtaBinding) : RecyclerView.ViewHolder(binding.root)
