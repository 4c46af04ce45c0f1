/*
 * Keeps an icon-text-details binding for a RecyclerView row and offers a shared helper that turns
 * a model's nullable status into display text.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel

class TodayInfoHolder(val binding: es.zenritec.coretemp.databinding.IconTextDetailsLayoutBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A true status gives the availability string and false the non-available one, while a
         * null status skips run and falls through to the unavailability string.
         */
        fun getStatusLabel(model: IconTextDetailsDisplayModel,view:TextView) = model.getStatus()?.run {
            val id = when (this) {
                true -> R.string.allergy_availability
                false -> R.string.allergy_non_available
            }
            view.context.getString(id)
        } ?: view.context.getString(R.string.allergy_unavailability)
    }
}
