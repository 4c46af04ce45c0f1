/*
 * Shows a fixed list of moon-phase entries as RecyclerView rows. onCreateViewHolder inflates one
 * item layout per row into a MoonInfoBoxHolder, and onBindViewHolder fills its day label,
 * description and phase image from the matching list entry. The list is fixed at construction, so
 * the row count never changes.
 */
package es.zenritec.moon.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.moon.R
import es.zenritec.moon.databinding.ItemMoonPhaseBinding
import es.zenritec.moon.presentation.model.MoonInfoDisplayModel

internal class MoonBoxHolderAdapter(
    private val moonInfoListParam: List<MoonInfoDisplayModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = moonInfoListParam.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MoonInfoBoxHolder).apply {
            val item = moonInfoListParam[position]

            // The row at adapter position 0 shows the localized today title instead of its day
            // name, and every later row shows item.dayName.
            binding.itemMoonIlluminationDayName.text = if (absoluteAdapterPosition == 0) {
                binding.itemMoonIlluminationDayName.context.getString(R.string.box_today_tittle)
            } else {
                item.dayName
            }

            binding.primaryText.text = item.description

            binding.phaseImage.background = ContextCompat.getDrawable(binding.phaseImage.context, item.iconResId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemsBinding = ItemMoonPhaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return MoonInfoBoxHolder(itemsBinding)
    }
}
