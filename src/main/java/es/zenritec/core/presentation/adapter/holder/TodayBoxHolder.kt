/*
 * Binds the today box. It shows a grid of items from TodayInfoAdapter whose column count follows
 * the item count, framed by horizontal and vertical dividers. Below the grid it shows either an
 * info button that toggles a balloon or a plain title. The balloon is kept in infoBalloon across
 * clicks so a second click can close it.
 */
package es.zenritec.core.presentation.adapter.holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import es.zenritec.core.R
import es.zenritec.core.databinding.BoxTodayLayoutBinding
import es.zenritec.core.presentation.adapter.TodayInfoAdapter
import es.zenritec.core.presentation.extensions.resolveThemeAttribute as getThemeColor
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView
import es.zenritec.core.presentation.view.customview.GridDivider

/**
 * The constructor labelRes feeds the balloon text, while the labelRes passed to bind feeds the
 * title; the two are independent.
 */
class TodayBoxHolder(
    val binding: BoxTodayLayoutBinding,
    val lifecycleOwnerParam: LifecycleOwner,
    private val labelRes: Int?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        items: List<Any>,
        showActionButton: Boolean = true,
        labelRes: Int? = null,
        onButtonClick: ((Any) -> Unit)? = null
    ) {
        val adapter = TodayInfoAdapter(items, onButtonClick, showActionButton)
        with(binding) {
            // Decorations from an earlier bind are removed first; otherwise each rebind of this
            // recycled holder would stack another pair of dividers.
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            // Three columns when the item count divides by three, else two: 6 items give 3
            // columns, while 4 or 5 items give 2.
            recyclerView.setupRecyclerView(
                manager = GridLayoutManager(
                    recyclerView.context,
                    if (items.size % 3 == 0) 3 else 2
                ),
                adapter = adapter,
                setDivider = true
            )

            recyclerView.addItemDecoration(
                GridDivider(
                    orientation = GridDivider.Orientation.Horizontal(
                        if (items.size % 3 == 0) 3 else 2,
                        null
                    ),
                    drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_drawable)
                )
            )

            // Same column rule as above, written as the negated test, here passed together with
            // the default margin in pixels.
            recyclerView.addItemDecoration(
                GridDivider(
                    orientation = GridDivider.Orientation.Vertical(
                        if (items.size % 3 != 0) 2 else 3,
                        recyclerView.resources.getDimensionPixelSize(R.dimen.default_margin)
                    ),
                    drawable = ContextCompat.getDrawable(
                        recyclerView.context,
                        R.drawable.divider_drawable
                    )
                )
            )

            if (showActionButton) {
                // Toggles the info balloon: dismisses it when shown, otherwise creates and shows it
                boxTodayButtonInfo.setOnClickListener {
                    // Balloon.dismiss returns Unit, so when a balloon exists the run clears the
                    // field and the elvis branch is skipped; only a null infoBalloon leads to
                    // building a new one.
                    infoBalloon?.dismiss()?.run { infoBalloon = null }
                        ?: run {
                            infoBalloon =
                                messageBalloon(lifecycleOwnerParam, it.context, R.color.cardBackground) {
                                    // Falls back to the no-data string when the constructor gave
                                    // no label.
                                    text = it.context.getString(this@TodayBoxHolder.labelRes ?: R.string.no_data_figure)
                                    setTextColor(it.context.getThemeColor(R.attr.colorTextFourth))
                                }

                            infoBalloon?.showAlignBottom(it)
                        }
                }
            } else {
                boxTodayButtonInfo.hide()
                // A null labelRes hides the title; a set one shows it explicitly, which undoes a
                // hide left from an earlier bind.
                title.apply {
                    labelRes?.let {
                        text = context.getString(it)
                        visibility = View.VISIBLE
                    } ?: hide()
                }
            }

            executePendingBindings()
        }
    }

    /**
     * The balloon currently open from the info button, or null; it must persist between clicks for
     * the toggle to find it.
     */
    var infoBalloon: Balloon? = null

}
