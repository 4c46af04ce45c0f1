/*
 * Binds a mixed list of layer and region display models to radio-button rows, picking the look
 * from the runtime type of each entry. Assigning dataList compares the old and new lists and
 * pushes the changes to the RecyclerView through autoNotify. Subclasses call this bind first and
 * then add click handling.
 */
package es.zenritec.core.presentation.adapter.filter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.RadioButtonTitleLayoutBinding
import es.zenritec.core.presentation.adapter.holder.RadioButtonTitleHolder
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.loadSvgUrl
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.filter.FilterRegionDisplayModel
import es.zenritec.core.presentation.model.filter.LayerInfoDisplayModel
import kotlin.properties.Delegates

/**
 * Shows a list of layers or regions as radio button rows.
 */
abstract class FilterRadioButton : RecyclerView.Adapter<RadioButtonTitleHolder>(),
    AutoUpdatableAdapter {

    /**
     * Assigning a new list calls autoNotify with the old and new lists and a check that treats two
     * entries as the same item when their hashCode values are equal.
     */
    var dataList: List<Any> by Delegates.observable(listOf<Any>()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue) { oldItem, newItem ->
            oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RadioButtonTitleHolder, position: Int) {
        // Entries that are neither LayerInfoDisplayModel nor FilterRegionDisplayModel bind
        // nothing, so their row keeps whatever an earlier bind left on it.
        with(dataList[holder.absoluteAdapterPosition]) {
            if (this is LayerInfoDisplayModel) {
                holder.binding.radioButtonIcon.loadSvgUrl(this.icon.url, null)

                val context = holder.binding.radioButtonIcon.context
                // The icon is tinted with the theme's iconsColor attribute, so its colour follows
                // the active theme.
                val color = context.getColorFromAttr(R.attr.iconsColor)
                val colorStateList = ColorStateList.valueOf(color)
                holder.binding.radioButtonIcon.imageTintList = colorStateList

                holder.binding.radioButtonTitle.let {
                    it.setText(this.label)
                    it.typeface = ResourcesCompat.getFont(it.context, R.font.roboto_medium)
                    it.setTextSize(16f)
                }

                // secondIcon's selected state marks the chosen entry. executePendingBindings
                // applies pending binding changes at once rather than on the next frame.
                holder.binding.secondIcon.isSelected = this.selected
                holder.binding.executePendingBindings()

            } else if (this is FilterRegionDisplayModel) {
                // Regions have no icon, so the icon is hidden and the title padding is set to
                // zero.
                holder.binding.radioButtonIcon.hide()

                holder.binding.radioButtonTitle.let {
                    it.setPadding(0, 0, 0, 0)
                    it.setText(this.regionName)
                }
                holder.binding.secondIcon.isSelected = this.isSelected
                holder.binding.executePendingBindings()
            }
        }
    }


    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonTitleHolder {
        return RadioButtonTitleHolder(
            RadioButtonTitleLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
