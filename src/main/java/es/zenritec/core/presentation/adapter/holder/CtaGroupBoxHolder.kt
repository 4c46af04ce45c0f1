/*
 * Binds a call-to-action group box into a RecyclerView row. It sets the title, shows or hides the
 * subtitle, and gives the nested item list a new CtaGroupAdapter. That adapter gets the facet
 * listener from the constructor and a sponsor callback built from the listener passed to each
 * bind.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.BoxCtagroupLayoutBinding
import es.zenritec.core.presentation.adapter.CtaGroupAdapter
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

class CtaGroupBoxHolder(
    val binding: BoxCtagroupLayoutBinding,
    private val clickListener: FacetListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(boxDisplayModel: BoxDisplayModel.CtaGroup, onSponsorClickedListener: SponsorClickedListener?) {
        binding.ctagroupTitle.text = boxDisplayModel.title

        with(binding.ctagroupSubtitle) {
            // Null and empty subtitles both hide the view, so a recycled row does not show an
            // earlier item's subtitle.
            if (boxDisplayModel.subtitle.isNullOrEmpty()) {
                hide()
            } else {
                show()
                text = boxDisplayModel.subtitle
            }
        }

        // A new adapter is built on every bind. Its callback passes its argument on to the sponsor
        // listener, so a null listener turns sponsor clicks into no-ops.
        val ctaGroupAdapter = CtaGroupAdapter(boxDisplayModel.ctaList, clickListener) {
            onSponsorClickedListener?.invoke(it)
        }
        binding.itemsList.adapter = ctaGroupAdapter
        binding.executePendingBindings()
    }
}
