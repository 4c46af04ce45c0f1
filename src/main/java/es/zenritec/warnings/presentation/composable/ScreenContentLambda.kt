/*
 * Renders one of four BaseWarningScreen setups chosen by screenIndex, passing the track, back and
 * item-click callbacks through unchanged. Each branch casts viewModel to a concrete subtype, so
 * screenIndex has to match the view model's runtime class or the cast throws ClassCastException.
 * Each content slot is built inside remember, so it is rebuilt only when its keys change. Index 2
 * also collects uiState and adds that state to its keys.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.staggeredgrid.b_2
import androidx.compose.foundation.text.input.internal.selection.i_2
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningOldDetailViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

/**
 * Holds the view model and the optional callbacks that Content hands to BaseWarningScreen; any
 * callback may be null.
 */
internal class ScreenContentLambda(
    val viewModel: BaseWarningViewModel,
    val onTrack: ((EventTrackDisplayModel) -> Unit)?,
    val onBack: ((Any) -> Unit)?,
    val onItemClick: ((WarningDisplayModel) -> Unit)?,
    val onFilter: ((Any) -> Unit)?,
    val screenIndex: Int
) {
    @Composable
    fun Content() {
        // Only 0, 1 and 2 have their own branches; any other Int, negatives included, takes the
        // else branch, which needs a WarningViewModel and uses the theme's surface colour as
        // background.
        when (screenIndex) {
            // Index 0 expects a WarningDetailFilterViewModel and sets no background modifier.
            0 -> BaseWarningScreen(
                viewModel = viewModel as WarningDetailFilterViewModel,
                hideBack = false,
                hideTracks = false,
                onTrack = onTrack,
                onBack = onBack,
                onItemClick = onItemClick,
                header = {},
                content = remember(onFilter, viewModel) {
                    // Keyed on onFilter and viewModel: the same content value is reused across
                    // recompositions until either of them changes.
                    i_2(
                        9,
                        onFilter,
                        viewModel
                    )
                }
            )

            // Index 1 does not pass hideBack or hideTracks, so whatever defaults BaseWarningScreen
            // declares apply.
            1 -> BaseWarningScreen(
                modifier = Modifier.background(getColorFromAttr(2130969061)),
                viewModel = viewModel as WarningOldDetailViewModel,
                onTrack = onTrack,
                onBack = onBack,
                onItemClick = onItemClick,
                header = {},
                content = remember(viewModel, onFilter) {
                    i_2(
                        10,
                        viewModel,
                        onFilter
                    )
                }
            )

            2 -> {
                // Collecting here makes this branch recompose on each uiState emission, while
                // collection follows the lifecycle.
                val state = viewModel.uiState.collectAsStateWithLifecycle()
                BaseWarningScreen(
                    modifier = Modifier.background(getColorFromAttr(2130969061)),
                    viewModel = viewModel as WarningDetailViewModel,
                    hideBack = false,
                    hideTracks = false,
                    onTrack = onTrack,
                    onBack = onBack,
                    onItemClick = onItemClick,
                    {},
                    remember(onFilter, viewModel, state) {
                        // The collected state is both a remember key and an argument, so a new
                        // state value builds a new content value.
                        b_2(
                            onFilter,
                            4,
                            viewModel,
                            state
                        )
                    }
                )
            }

            else -> BaseWarningScreen(
                modifier = Modifier.background(MaterialTheme.colors.surface),
                viewModel = viewModel as WarningViewModel,
                hideBack = false,
                onTrack = onTrack,
                onBack = onBack,
                onItemClick = onItemClick,
                header = {},
                content = remember(viewModel, onFilter) {
                    i_2(
                        11,
                        viewModel,
                        onFilter
                    )
                }
            )
        }
    }
}
