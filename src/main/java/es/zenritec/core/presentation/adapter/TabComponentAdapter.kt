/*
 * Shows a list of tabs, each an icon and a title, and reports a tap on a tab to the optional
 * onTabClick callback. Assigning tabComponentList is the way to change the data: the observable
 * delegate hands the old and new lists to autoNotify so that RecyclerView is told about the
 * change.
 */
package es.zenritec.core.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.TabComponentBinding
import es.zenritec.core.presentation.adapter.holder.TabComponentItemHolder
import es.zenritec.core.presentation.extensions.resolveThemeAttribute as resolveColorAttr
import es.zenritec.core.presentation.extensions.setIconResource
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.display.common.TabTypeDisplayModel
import kotlin.properties.Delegates

class TabComponentAdapter(
    private val onTabClick: ((TabTypeDisplayModel) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Two items count as the same when their hashCode values are equal, so the result depends on
     * how TabTypeDisplayModel defines hashCode.
     */
    var tabComponentList: List<TabTypeDisplayModel> by Delegates.observable(emptyList()) {
            _, oldList, newList -> autoNotify(oldList, newList) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemCount() = tabComponentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tabItemPos = holder.absoluteAdapterPosition
        val item = tabComponentList[tabItemPos]

        with((holder as TabComponentItemHolder).binding) {

            icon.apply {
                setIconResource(item.iconRes)
                imageTintList = ColorStateList.valueOf(context.resolveColorAttr(R.attr.iconDefault))
            }
            label.text = label.context.getString(item.titleRes)
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows rather than an earlier one.
            holder.itemView.setOnClickListener {
                onTabClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TabComponentItemHolder(
        DataBindingUtil.inflate<TabComponentBinding>(
            LayoutInflater.from(parent.context), R.layout.tab_component, parent, false
        )
    )
}
