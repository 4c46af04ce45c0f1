/*
 * Builds the callbacks TidesFragment hands to its views and state: tab list updates, tab taps,
 * chart drawing and the coastal-point button. UpdateTabs builds the tab bar once and wires
 * UpdateTabSelected into it, so the first display and each later tap both end in
 * viewModel.selectTab and updateTitle.
 */
package es.zenritec.tide.presentation

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.core.presentation.view.customview.AnimatedTabBarType
import es.zenritec.tide.R
import es.zenritec.tide.presentation.model.TideChartDisplayModel

@Suppress("FunctionName")
inline fun TidesFragment.UpdateTabs(): (List<AnimatedTabItemDisplayModel.DefaultAnimatedTabItem>) -> Unit =
    {
        val tabs = it
        if (tabs.isNotEmpty()) {
            val view = binding.bar
            // A bar with no adapter has not been built yet, so it is set up once here; every later
            // non-empty list only refreshes its state.
            if (view.dataBinding.tabsList.hasNoAdapter()) {
                // Opens on the tab flagged selected, else on index 0; for example, tabs with
                // indices 0 to 6 where index 2 is selected open on 2.
                val value = tabs.firstOrNull { it.isSelected() }?.getIndex() ?: 0
                updateTitle(value)
                view.initView(
                    tabs,
                    value,
                    AnimatedTabBarType.DayHour,
                    true,
                    UpdateTabSelected()
                )
                // The bar reports taps only, so the chart and list of the tab it opens on are
                // asked for here.
                UpdateTabSelected()(value to value)
            } else {
                view.refreshState(tabs)
            }
        }
    }


@Suppress("FunctionName")
inline fun TidesFragment.UpdateTabSelected(): (Pair<Int, *>) -> Unit =
    { pos ->
        pos.first.let {
            // Only the first value of the pair is used as the position; the second is ignored.
            viewModel.selectTab(it)
            updateTitle(it)
        }
    }

@Suppress("FunctionName")
inline fun TidesFragment.DrawLineData(): (Triple<TideChartDisplayModel, Float, Float>?) -> Unit =
    { triple ->
        triple?.apply {
            binding.tideDetailsTitleItem.root.show()

            // A failing chart draw is recorded to Crashlytics instead of crashing the screen, and
            // the details title shown just above stays visible.
            try {
                drawChart(this)
            } catch (ex: Exception) {
                Firebase.crashlytics.recordException(ex)
            }
        }
    }


@Suppress("FunctionName")
inline fun TidesFragment.OnCtaClick(): (Boolean) -> Unit =
    { showCta ->
        val button = binding.button
        if (showCta) {
            button.show()
            val text = button.context.getString(R.string.coastal_button)
            // The tap runs TidesNavigationAction with 0.
            button.setTitle(text, true) { TidesNavigationAction(this, 0).invoke() }
        } else {
            button.hide()
        }
    }
