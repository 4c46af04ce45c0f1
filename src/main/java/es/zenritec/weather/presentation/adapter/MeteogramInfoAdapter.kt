package es.zenritec.weather.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.view.customview.StickyListener
import es.zenritec.weather.R
import es.zenritec.weather.databinding.MeteogramItemBinding
import es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel

/**
 * The meteogram's hours, one column each, from the view model's hourData (details, maximum,
 * minimum). The first hour of each day is a sticky header: the column of the day's first hour stays
 * drawn at the start while its day scrolls.
 */
class MeteogramInfoAdapter(
    hourData: Triple<*, *, *>
) : RecyclerView.Adapter<MeteogramInfoAdapter.MeteogramViewHolder>(), StickyListener {

    private val items = (hourData.first as List<*>).filterIsInstance<MeteogramDetailsDisplayModel>()

    class MeteogramViewHolder(val binding: MeteogramItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeteogramViewHolder =
        MeteogramViewHolder(MeteogramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MeteogramViewHolder, position: Int) = bind(holder.binding, items[position])

    private fun bind(binding: MeteogramItemBinding, item: MeteogramDetailsDisplayModel) {
        binding.setMeteogramDetails(item)
        // The day's name is shown on its first hour only.
        binding.textView9.text = if (item.isNewDay) item.date.first?.toString() else null
        item.iconInfo?.url?.let { url ->
            binding.animationView.setFailureListener(MeteogramFallbackListener(binding))
            binding.animationView.setAnimationFromUrl(url)
        }
        binding.executePendingBindings()
    }

    // Walks back to the nearest first hour of a day at or before the position; 0 if none.
    override fun getHeaderTypeForPosition(position: Int): Int =
        (position downTo 1).firstOrNull { isStickyHeaderPosition(it) } ?: 0

    override fun getStickyHeaderCount(): Int = R.layout.meteogram_item

    override fun isStickyHeaderPosition(position: Int): Boolean = items.getOrNull(position)?.isNewDay == true

    override fun getHeaderPosition(childView: View?): Int? = null

    override fun bindStickyHeader(position: Int, view: View) {
        MeteogramItemBinding.bind(view)?.let { bind(it, items[position]) }
    }
}
