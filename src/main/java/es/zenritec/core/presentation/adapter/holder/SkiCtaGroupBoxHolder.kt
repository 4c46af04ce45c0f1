/*
 * Binds a box with a title, an optional info source and subtitle, a grid of today-info items and a
 * list of CTAs. Each bind creates new adapters for both lists. The grid's old item decorations are
 * removed first, so rebinding a recycled holder does not stack dividers. The column count is 3
 * when the number of today-info items is a multiple of 3 and 2 otherwise. The layout manager and
 * both dividers each compute this count, so the three expressions must stay in step.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.BoxSkiCtagroupLayoutBinding
import es.zenritec.core.presentation.adapter.CtaGroupAdapter
import es.zenritec.core.presentation.adapter.TodayInfoAdapter
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView as setupRecycler
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel.SkiCtaGroup
import es.zenritec.core.presentation.view.customview.GridDivider

class SkiCtaGroupBoxHolder(
    private val binding: BoxSkiCtagroupLayoutBinding,
    private val listener: ((BoxDisplayModel) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {

    fun bind(boxDisplayModel: SkiCtaGroup, onClick: ((BoxDisplayModel) -> Unit)?) {
        binding.titleView.text = boxDisplayModel.title
        // A null infoSource hides the label; otherwise the label shows the localized prefix, a
        // colon and the value.
        boxDisplayModel.infoSource?.also {
            binding.skiCtagroupInfoSource.run {
                show()
                text = "${context.getString(R.string.holder_today_info_source)}: $it"
            }
        } ?: binding.skiCtagroupInfoSource.hide()
        binding.skiCtagroupSubtitle.run {
            // A null or empty subtitle hides the view; any other subtitle is shown as given.
            if (boxDisplayModel.subtitle.isNullOrEmpty()) {
                hide()
            } else {
                show()
                text = boxDisplayModel.subtitle
            }
        }
        val todayInfoAdapter = TodayInfoAdapter(boxDisplayModel.todayInfo, null, false)
        binding.todayInfoList.run {
            // Removes decorations from index 0 until none remain, which clears every divider added
            // by an earlier bind.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // For example, 6 items give 3 columns and 4 items give 2. An empty list also gives 3,
            // because 0 % 3 is 0.
            setupRecycler(
                GridLayoutManager(context, if (boxDisplayModel.todayInfo.size%3 == 0) 3 else 2),
                todayInfoAdapter, true
            )
            addItemDecoration(GridDivider(
                GridDivider.Orientation.Horizontal(
                    if (boxDisplayModel.todayInfo.size%3 == 0) 3 else 2, null
                ), ContextCompat.getDrawable(context, R.drawable.simple_cta_separator)
            ))
            // The vertical divider also receives a pixel spacing taken from spacer_xxs, while the
            // horizontal one gets null.
            addItemDecoration(
                GridDivider(GridDivider.Orientation.Vertical(
                    if (boxDisplayModel.todayInfo.size%3 == 0) 3 else 2,
                    resources.getDimensionPixelSize(R.dimen.spacer_xxs)
                ), ContextCompat.getDrawable(context, R.drawable.simple_cta_separator)
                )
            )
        }

        // The group adapter receives both the constructor listener and a lambda that forwards to
        // onClick; when onClick is null, clicks that reach the lambda do nothing.
        val simpleCtaGroupAdapter = CtaGroupAdapter(boxDisplayModel.ctas, listener) { onClick?.invoke(it) }
        binding.ctaGroupList.adapter = simpleCtaGroupAdapter

        binding.executePendingBindings()

    }
}
