package es.zenritec.coretemp.presentation.tab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.LayoutTabBinding
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView
import es.zenritec.coretemp.presentation.tab.adapter.TabAdapter

/**
 * The TabLayout which is the potential "parent" view.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated without attaching and then added by hand, so the binding wraps the inflated root.
     */
    val dataBinding =
            LayoutTabBinding.bind(LayoutInflater.from(context)
                    .inflate(R.layout.layout_tab,
                            this,
                            false).also { addView(it) })

    /**
     *  Sets the tabs, creating a new adapter when none is set or the tab count changed.
     *
     *  @param  tabs    List of tabs.
     *  @param  onClick on tab item click, returns the position of the view clicked.
     */
    fun setTabs(tabs: ArrayList<TabItemDisplayModel>?, onClick: (position: Int) -> Unit) {
        tabs?.let {
            with(dataBinding.recyclerView) {
                // A new adapter is needed when the tab count changes because the width rule below
                // captures this tabs list and divides by its size.
                if (hasNoAdapter() || tabs?.size != (adapter as? TabAdapter)?.data?.size ?: 0) {
                    setupRecyclerView(this, object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                        // Runs for every item's layout params and always accepts them. The width
                        // is rewritten to split the list evenly: width 1000, 4 tabs, 10+10 margins
                        // gives (1000 - 80) / 4 = 230.
                        override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                            if (lp != null) {
                                val NO_SPACE = 0
                                val leftMargin = lp.leftMargin ?: NO_SPACE
                                val rightMargin = lp.rightMargin ?: NO_SPACE
                                lp.width = (width - (tabs.size * (leftMargin + rightMargin)))/tabs.size
                            }
                            return true
                        }
                    }, TabAdapter(tabs, onClick), false)
                } else
                    (adapter as? TabAdapter)?.let { TabAdapter.updateItems(it, tabs) }
            }
        }
    }

    /**
     *  Updates the list of tabs on the view.
     *
     *  @param  tabsList List of items to be placed on tabs.
     */
    fun updateTabs(tabsList: ArrayList<TabItemDisplayModel>) {
        with(dataBinding.recyclerView) {
            // Only refreshes an existing adapter; before setTabs has run, this does nothing.
            if (!hasNoAdapter())
                (adapter as? TabAdapter)?.let { TabAdapter.updateItems(it, tabsList) }
        }
    }

    /**
     *  Set selected tab item as selected on UI.
     *
     *  @param  itemSelectedIndex   index selected.
     */
    fun setSelectedIndex(itemSelectedIndex: Int) {
        with(dataBinding.recyclerView) {
            (adapter as? TabAdapter)?.let {
                // Marks at most one item selected; an index outside the list clears every
                // selection.
                repeat(it.data.size) { i ->
                    it.data[i].selected = i == itemSelectedIndex
                }
                // Needed because the items changed in place, so updateItems would see no
                // difference.
                it.notifyDataSetChanged()
            }
        }
    }

}
