/*
 * Custom view that inflates a RecyclerView of tabs laid out horizontally. setTabs either reuses
 * the current adapter or builds a new adapter and layout manager. The callback is kept in a field,
 * so a rebuilt adapter forwards taps to the most recent callback. selectTab changes selection
 * flags in place, and updateTabs replaces the items only while the list is not updating.
 */
package es.zenritec.core.presentation.tab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.LayoutTabBinding
import es.zenritec.core.presentation.extensions.isUpdating
import es.zenritec.core.presentation.extensions.setupTabs
import es.zenritec.core.presentation.tab.adapter.TabAdapter
import es.zenritec.core.presentation.tab.model.TabItemDisplayModel

class TabLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {
    private val binding: LayoutTabBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tab, this, true)

    private var tabCallback: ((Pair<Int, String>) -> Unit)? = null

    fun getDataBinding(): LayoutTabBinding {
        return binding
    }

    fun selectTab(index: Int) {
        (binding.recyclerView.adapter as? TabAdapter)?.let { adapter ->
            for (i in 0 until adapter.items.size) {
                // Exactly one tab ends up selected; an index outside the list leaves none
                // selected.
                adapter.items[i].selected = i == index
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun setTabs(tabs: List<TabItemDisplayModel>?, callback: ((Pair<Int, String>) -> Unit)?) {
        tabs?.let {
            tabCallback = callback
            val isUpdating = this.binding.recyclerView.isUpdating()
            // Elvis binds before ==, so with no adapter the size is compared with 0. Three new
            // tabs against an adapter holding three, with no update running, reuse the adapter;
            // any other count, or an update in progress, rebuilds it.
            if (tabs.size == (this.binding.recyclerView.adapter as? TabAdapter)?.items?.size ?: 0 && !isUpdating) {
                (this.binding.recyclerView.adapter as? TabAdapter)?.let { adapter ->
                    TabAdapter.updateItems(adapter, tabs)
                }
            } else {
                this.binding.recyclerView.apply {
                    setupTabs(
                        layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                                val leftMargin = lp?.leftMargin ?: 0 // Left Margin
                                val rightMargin = lp?.rightMargin ?: 0 // Right Margin
                                // Each tab gets an equal share of the width after margins, using
                                // integer division: width 900, three tabs and margins of 10 on
                                // each side give (900 − 60) / 3 = 280.
                                lp?.width = ((width - (tabs.size * (leftMargin + rightMargin))) / tabs.size)
                                // Returning true accepts the params after this resize, so every
                                // child is sized this way.
                                return true
                            }
                        },
                        adapter = TabAdapter(tabs) { tab ->
                            tabCallback?.invoke(tab)
                        },
                        false
                    )
                }
            }
        }
    }

    fun updateTabs(tabs: List<TabItemDisplayModel>?) {
        tabs?.let {
            val isUpdating = this.binding.recyclerView.isUpdating()
            // While the list is updating, the new tabs are dropped rather than queued.
            if (!isUpdating) {
                (this.binding.recyclerView.adapter as? TabAdapter)?.let { adapter ->
                    TabAdapter.updateItems(adapter, tabs)
                }
            }
        }
    }
}
