/*
 * Shows a list of featured sports as rows, each with a label and either an animation loaded from a
 * URL or a glass-panel background. onCreateViewHolder inflates the row binding and wraps it in
 * SeaSportsViewHolder. onBindViewHolder fills the label, picks the animation or the placeholder
 * branch from the icon, and wires the click callback.
 */
package es.zenritec.seasports.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.adapter.poiweather.AnimationFailureListener
import es.zenritec.seasports.R
import es.zenritec.seasports.databinding.FeaturedSportItemBinding
import es.zenritec.seasports.presentation.model.FeaturedSportDisplayModel

class SeaSportsAdapter(
    private val items: List<FeaturedSportDisplayModel>,
    private val onItemClick: ((FeaturedSportDisplayModel) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeaturedSportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeaSportsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hourBinding = (holder as SeaSportsViewHolder).binding
        val data = items[holder.absoluteAdapterPosition]
        val view = hourBinding.animationView
        hourBinding.label.setText(data.name)
        val url = data.icon
        if (url != null) {
            // The failure listener goes on before the load: a load that has already failed (a URL
            // another row tried) answers at once, and without it Lottie's default listener throws.
            view.setFailureListener(AnimationFailureListener(hourBinding, 1))
            view.background = null
            view.setAnimationFromUrl(url)
            view.contentDescription = data.name
        } else {
            // Holders are recycled, so a row without an icon must stop and clear any animation and
            // description left from an earlier item before showing the placeholder.
            view.cancelAnimation()
            view.setImageDrawable(null)
            view.contentDescription = null
            view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_glass_panel)
        }
        // The item is looked up when the click happens rather than at bind time, so it follows the
        // holder's position at that moment. A null callback makes the click do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(items[holder.absoluteAdapterPosition]) }
    }

    override fun getItemCount(): Int = items.size
}
