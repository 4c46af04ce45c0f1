/*
 * Groups six handlers under one callback class, chosen by i, and each handler casts the target and
 * the untyped argument to the types it expects. Values 0 to 4 need a WidgetConfigFragment target,
 * and any other value needs a WidgetConfigActivity; a wrong type throws ClassCastException. The
 * handlers mark configuration done, store the selected position, switch tabs, toggle loading and
 * empty views, or pass a screen flow status on.
 */
package es.zenritec.weatherapp.presentation.view.widget

import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

import kotlinx.coroutines.flow.update

class WidgetConfigValueCallback(val target: Any, val i: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (i) {
            0 -> {
                val target = target as WidgetConfigFragment
                // This branch also requires the fragment's activity to be a WidgetConfigActivity.
                val it = p1 as Boolean
                (target.activity as WidgetConfigActivity).configDone = it
            }

            1 -> {
                val target = target as WidgetConfigFragment
                val position = p1 as Pair<*, *>
                val viewModel = target.viewModel
                // Only the pair's first element is used, and any Number is accepted; toInt
                // truncates, so 2.7 becomes 2.
                val selectedPosition = (position.first as Number).toInt()
                // update retries copy until it applies, so concurrent writes to other state fields
                // are kept.
                viewModel.mutableUiState.update { it.copy(selectedPosition = selectedPosition) }
            }

            2 -> {
                val target = target as WidgetConfigFragment
                val currentView = p1 as Int

                target.binding.widgetConfigTabs.selectTab(currentView)
                // Tab 0 shows the location layout and any other index shows appearance, so exactly
                // one layout is visible.
                if (currentView == 0) {
                    target.binding.locationConfigLayoutView.show()
                    target.binding.appearanceConfigLayoutView.hide()
                } else {
                    target.binding.locationConfigLayoutView.hide()
                    target.binding.appearanceConfigLayoutView.show()
                }
            }

            3 -> {
                val target = target as WidgetConfigFragment
                val isLoading = p1 as Boolean
                // The preview and the loading container are swapped, so only one of them is shown
                // at a time.
                if (isLoading) {
                    target.binding.linearLayoutWidgetPreviewContainer.hide()
                    target.binding.loadingContainer.show()
                } else {
                    target.binding.loadingContainer.hide()
                    target.binding.linearLayoutWidgetPreviewContainer.show()
                }
            }

            4 -> {
                val target = target as WidgetConfigFragment
                target.setEmptyStateVisibility(p1 as Boolean)
            }

            else -> {
                val target = target as WidgetConfigActivity
                val screenFlowStatus = p1 as ScreenFlowStatus
                target.screenFlowHandler.handleScreenFlow(target, screenFlowStatus)
            }
        }
    }
}
