/*
 * Region variant of FilterRadioButton. Rows get the base binding, then a click on the whole row
 * passes its current adapter position to onItemClick.
 */
package es.zenritec.core.presentation.adapter.filter

import es.zenritec.core.presentation.adapter.holder.RadioButtonTitleHolder

class FilterRegionAdapter(private val onItemClick: ((position: Int) -> Unit)?) : FilterRadioButton() {

    override fun onBindViewHolder(holder: RadioButtonTitleHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.absoluteAdapterPosition) }
    }

}
