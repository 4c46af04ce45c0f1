/*
 * Wraps one tide detail row binding so TideHolderInfoAdapter can fill its fields.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.TideDetailItemLayoutBinding

class TideBoxItemInfoHolder(val binding: TideDetailItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
