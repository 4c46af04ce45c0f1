/*
 * Holds an icon-text-details row; its companion maps a model's optional boolean to yes, no or
 * no-data text.
 */
package es.zenritec.core.presentation.adapter.holder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.IconTextDetailsLayoutBinding
import es.zenritec.core.presentation.model.customview.IconTextDetailsDisplayModel

class TodayInfoHolder(val binding: IconTextDetailsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        // Falls back to the "no data" text when the model carries no boolean value
        fun getStatusText(displayModel: IconTextDetailsDisplayModel, textView: TextView): String =
            displayModel.booleanValue?.let {
                // Strings are read through the text view's context: true gives the yes text and
                // false gives the no text.
                if (it) {
                    textView.context.getString(R.string.yes_text)
                } else {
                    textView.context.getString(R.string.no_text)
                }
            } ?: textView.context.getString(R.string.no_data_figure)

    }
}
