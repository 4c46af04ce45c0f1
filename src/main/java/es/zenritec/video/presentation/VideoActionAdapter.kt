package es.zenritec.video.presentation

import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

/**
 * Runs one of two actions chosen by [kind]: hides the fragment's compose view,
 * or sends the view model's screen flow back.
 */
class VideoActionAdapter(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 takes the view-model branch. The target must match that branch's
        // type, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as VideoFragment
                val binding = fragment.binding
                binding.composeView.hide()
            }
            else -> {
                val viewModel = target as VideoViewModel
                viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
            }
        }
    }
}
