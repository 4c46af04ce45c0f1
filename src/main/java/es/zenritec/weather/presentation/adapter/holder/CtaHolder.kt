package es.zenritec.weather.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.weather.R
import es.zenritec.weather.databinding.ItemCtaMeteogramLayoutBinding

/**
 * ViewHolder for a CTA button.
 *
 * Sets the button text from resources and delegates the button click to the
 * optional [onButtonClick] callback.
 */
class CtaHolder(
    private val binding: ItemCtaMeteogramLayoutBinding,
    private val onButtonClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The button still shows its title when onButtonClick is null, but a click then does nothing.
     */
    fun bind() {
        with(binding.button) {
            setTitle(context.getString(R.string.cta_weather_list_button), true) { onButtonClick?.invoke() }
        }
    }
}
