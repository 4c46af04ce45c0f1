/*
 * Keeps the inflated moon-phase item binding so MoonBoxHolderAdapter can set its views.
 */
package es.zenritec.moon.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.moon.databinding.ItemMoonPhaseBinding

internal class MoonInfoBoxHolder(
    val binding: ItemMoonPhaseBinding,
) : RecyclerView.ViewHolder(binding.root)
