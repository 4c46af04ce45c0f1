/*
 * RecyclerView adapter that renders CtaDisplayModel rows into TopCtaHolder views inflated from
 * ItemCtaLayoutBinding. Assigning a new list to data calls autoNotify with the old and new lists,
 * and that call drives the change notifications. Binding a row installs the click handler, shows
 * or hides the divider by position, then sets the label and icon colors from the item's severity.
 * A null severity takes a plain branch instead. Clicks pass the bound item to the optional
 * onItemClick callback.
 */
package es.zenritec.weatherapp.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemCtaLayoutBinding
import es.zenritec.core.presentation.adapter.holder.FunctionClickListener
import es.zenritec.core.presentation.adapter.holder.TopCtaHolder
import es.zenritec.core.presentation.extensions.gone
import es.zenritec.core.presentation.extensions.setImage
import es.zenritec.core.presentation.extensions.visible
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.customview.CtaDisplayModel
import es.zenritec.weatherapp.R
import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
class CtaAdapter(
    private val onItemClick: ((CtaDisplayModel) -> Unit)?
) : RecyclerView.Adapter<TopCtaHolder>(), AutoUpdatableAdapter {

    /**
     * autoNotify treats two items as the same only when their hashCode values match, so change
     * detection depends on how CtaDisplayModel computes its hash.
     */
    var data: List<CtaDisplayModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(
            old = old,
            new = new
        ) { o, n -> o.hashCode() == n.hashCode() }
    }

    /**
     * The binding is inflated without attaching to the parent, because RecyclerView attaches the
     * returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopCtaHolder {
        return TopCtaHolder(
            ItemCtaLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holderTop: TopCtaHolder, position: Int) {
        val item = data[position]
        // A new listener is set on every bind and captures this position's item, so a recycled
        // holder reports the item it currently shows. When onItemClick is null, a click does
        // nothing.
        holderTop.binding.container.setOnClickListener(FunctionClickListener({
            onItemClick?.invoke(item)
        }, 5))

        // The first item has no divider above it
        if (position != 0) {
            holderTop.binding.divider.visible()
        } else {
            holderTop.binding.divider.gone()
        }

        // Every when branch ends in a Unit-returning call, so run never yields null. The fallback
        // after ?: therefore runs only when severity itself is null.
        item.severity?.run {
            when (this) {
                // Severity 1 appends the localized alert title to the item title, for example
                // title "Storm" becomes "Storm " followed by that string. It shows a gray icon on
                // a yellow background.
                1 -> {
                    holderTop.binding.label.text = "${item.title} ${
                        holderTop.binding.label.context.getString(R.string.layer_alert_title)
                    }"
                    holderTop.binding.ctaIcon.setImage(item.icon)
                    holderTop.binding.ctaIcon.setColorFilter(
                        ContextCompat.getColor(
                            holderTop.itemView.context,
                            R.color.COLOR_8e8e93
                        )
                    )
                    holderTop.binding.ctaIconBackground.setColorFilter(
                        ContextCompat.getColor(
                            holderTop.itemView.context,
                            R.color.yellow
                        )
                    )
                }
                // Severity 2 matches severity 1, except that the icon background uses colorPrimary
                // instead of yellow.
                2 -> {
                    holderTop.binding.label.text = "${item.title} ${
                        holderTop.binding.label.context.getString(R.string.layer_alert_title)
                    }"
                    holderTop.binding.ctaIcon.setImage(item.icon)
                    holderTop.binding.ctaIcon.setColorFilter(
                        ContextCompat.getColor(
                            holderTop.itemView.context,
                            R.color.COLOR_8e8e93
                        )
                    )
                    holderTop.binding.ctaIconBackground.setColorFilter(
                        ContextCompat.getColor(
                            holderTop.itemView.context,
                            R.color.colorPrimary
                        )
                    )
                }
                // Severity 3 shows only the alert title, without the item title, and tints the
                // icon first_secondary_color on a red_light background.
                3 -> {
                    holderTop.binding.label.text =
                        holderTop.binding.label.context.getString(R.string.layer_alert_title)
                    holderTop.binding.ctaIcon.setImage(item.icon)
                    holderTop.binding.ctaIcon.setColorFilter(ContextCompat.getColor(holderTop.itemView.context, R.color.first_secondary_color))
                    holderTop.binding.ctaIconBackground.setColorFilter(
                        ContextCompat.getColor(
                            holderTop.itemView.context,
                            R.color.red_light
                        )
                    )
                }
                else -> {
                    // Any other non-null severity, such as 0 or 4, keeps the title-plus-alert
                    // label and gray icon on a dark_secondary background.
                    holderTop.binding.label.text = "${item.title} ${
                        holderTop.binding.label.context.getString(R.string.layer_alert_title)
                    }"

                    holderTop.binding.ctaIcon.setImage(item.icon)
                    holderTop.binding.ctaIcon.setColorFilter(
                        ContextCompat.getColor(
                            holderTop.itemView.context,
                            R.color.COLOR_8e8e93
                        )
                    )

                    holderTop.binding.ctaIconBackground.setColorFilter(
                        ContextCompat.getColor(
                            holderTop.itemView.context,
                            R.color.dark_secondary
                        )
                    )
                }
            }
        } ?: also {
            // Without a severity, the icon is drawn on ctaIconBackground instead of ctaIcon. The
            // foreground image, its background and the background tint are cleared first, so a
            // recycled holder keeps no alert styling.
            item.icon.run {
                holderTop.binding.ctaIcon.background = null
                holderTop.binding.ctaIcon.setImageDrawable(null)
                holderTop.binding.ctaIconBackground.clearColorFilter()
                holderTop.binding.ctaIconBackground.setImage(this)
            }
            // The plain title is used here, with no alert suffix.
            holderTop.binding.label.text = item.title
        }
        // Applies pending binding changes immediately, so the row is fully updated before
        // RecyclerView measures and draws it.
        holderTop.binding.executePendingBindings()
    }

}
