/*
 * Binds a header row from an OldSectionsItemType. The cast to OldHeaderModel throws
 * ClassCastException for any other type. The icon and title are always set. The subtitle is shown
 * only when it is non-empty and the description only when it is non-null, and each is hidden
 * otherwise, so a recycled row does not show stale text.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.OldTitleSectionLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.setIconResource
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.customview.OldHeaderModel
import es.zenritec.core.presentation.model.customview.OldSectionsItemType

class OldHeaderSectionHolder(private val binding: OldTitleSectionLayoutBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(itemType: OldSectionsItemType) {
        val headerSection = itemType as OldHeaderModel
        with(headerSection) {
            binding.sectionIcon.apply { setIconResource(icon) }
            binding.valueText.text = title
            // An empty subtitle only hides the view; its previous text is left in place but is not
            // visible.
            if (subtitle.isNotEmpty()) {
                binding.sectionSubtitle.show()
                binding.sectionSubtitle.text = subtitle
            }
            else binding.sectionSubtitle.hide()
            // A non-null but empty description is still shown, unlike the subtitle, which is also
            // checked for emptiness.
            description?.apply {
                binding.sectionDescription.show()
                binding.sectionDescription.text = this
            } ?: binding.sectionDescription.hide()
        }
        binding.executePendingBindings()

    }
}
