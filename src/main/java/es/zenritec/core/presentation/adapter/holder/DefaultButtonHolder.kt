/*
 * Binds a string-resource title, an optional click callback and an enabled flag onto the custom
 * button in a RecyclerView row. A disabled row gets a disabled background and slate text, and an
 * enabled row has the button's style attributes reapplied.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.DefaultButtonLayoutHolderBinding

class DefaultButtonHolder(
    val binding: DefaultButtonLayoutHolderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(titleResourceId: Int, listener: (() -> Unit)?, isEnabled: Boolean) {
        with(binding.button) {
            val text = context.getString(titleResourceId)
            // Clickability follows isEnabled, and a null listener makes the click a no-op.
            setTitle(title = text, clickable = isEnabled) { listener?.invoke() }
            // Switches the receiver to the holder's binding, so this.button is the same button
            // view while context still comes from that button.
            with(this@DefaultButtonHolder.binding) {
                this.button.dataBinding.buttonLayout.isEnabled = isEnabled
                if (!isEnabled) {
                    val background = ContextCompat.getDrawable(context, R.drawable.default_button_background_disabled)
                    this.button.dataBinding.buttonLayout.background = background
                    val textColor = ContextCompat.getColor(context, es.zenritec.core.presentation.resources.R.color.slate_900)
                    this.button.dataBinding.textView.setTextColor(textColor)
                } else {
                    // Reapplying the style attributes keeps a recycled row that was last bound as
                    // disabled from keeping the disabled background and text color.
                    this.button.applyStyleAttributes()
                }
            }
        }
    }
}
