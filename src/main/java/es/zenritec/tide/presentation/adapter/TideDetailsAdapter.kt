/*
 * Shows tide entries in a RecyclerView, one row per TideDisplayModel. Each row is inflated from
 * its item binding and filled with the icon, hour, optional label and height. New lists are
 * compared through DiffUtilCallback, so only rows that changed are rebound.
 */
package es.zenritec.tide.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.tide.databinding.TideDetailsItemBinding
import es.zenritec.tide.presentation.model.TideDisplayModel

class TideDetailsAdapter : ListAdapter<TideDisplayModel, TideDetailsHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TideDetailsHolder {
        // The view is not attached here because RecyclerView adds it itself; the parent is passed
        // only so layout params resolve against it.
        val binding = TideDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TideDetailsHolder(binding)
    }

    override fun onBindViewHolder(holder: TideDetailsHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun TideDetailsHolder.bind(tide: TideDisplayModel) {
        with(binding) {
            // item.iconRes must be non-null; a null throws here.
            img.setImageDrawable(ContextCompat.getDrawable(img.context, tide.item.iconRes!!))
            tvTideDescription.text = tide.hour
            // A null labelRes sets null text, which leaves the subtitle empty.
            tvTideSubdescription.text = tide.item.labelRes?.let { tvTideSubdescription.context.getString(it) }
            // The height goes through formatDecimal and then gets a fixed metre suffix.
            tvTidePrediction.text = "${tide.height.formatDecimal()} m"
        }
    }
}
