/*
 * Keeps an inflated coastal point row together with the display kind and optional width the
 * adapter binds it by, plus a helper that rounds corners on its cards.
 */
package es.zenritec.seasports.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import es.zenritec.coretemp.presentation.extensions.applyCornerSizes
import es.zenritec.seasports.databinding.ItemCoastalPoiBinding

class ItemCoastalPoiViewHolder(
    val binding: ItemCoastalPoiBinding,
    val viewName: String,
    val width: Int?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun setCardPadding(view: MaterialCardView, start: Boolean, end: Boolean) {
            // start rounds both left corners and end rounds both right ones, so with both false
            // every corner stays square.
            val value = 20
            view.applyCornerSizes(
                topLeft = if (start) value else 0,
                bottomLeft = if (start) value else 0,
                topRight = if (end) value else 0,
                bottomRight = if (end) value else 0,
            )
        }
    }
}
