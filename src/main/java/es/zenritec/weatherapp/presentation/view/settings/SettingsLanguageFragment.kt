/*
 * Renders the language picker in settings as a Compose screen hosted inside a view-based fragment.
 * Once the binding is ready, Compose content is attached to the layout's content view. That
 * content collects the view model's UI state and draws a title above a scrolling list of
 * languages. Tapping a language does not change the locale directly. It posts a screen-flow event
 * whose dialog action calls the view model's locale update, and a refresh flag in the state makes
 * the fragment notify the host activity.
 */
package es.zenritec.weatherapp.presentation.view.settings

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.composable.settings.SettingLanguageItem
import es.zenritec.weatherapp.presentation.model.SettingsLanguageDisplayModel
import es.zenritec.weatherapp.presentation.viewmodel.SettingsLanguageViewModel

@AndroidEntryPoint
class SettingsLanguageFragment :
    Hilt_SettingsLanguageFragment<SettingsLanguageViewModel, ComposeContentNoadsFragmentBinding>() {
    /**
     * The layout inflated here provides both the content view that receives Compose content and
     * the toolbar returned below.
     */
    override fun createBindingInflater(): (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    override val analyticsStructure: AnalyticsAppStructure =
        AnalyticsAppStructure.SettingsLanguage

    override val adsConfig: ConfigAdsView = ConfigAdsView("")

    override fun onBindingReady() {
        binding.content.run {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                EltScreen {
                    SettingView()
                }
            }
        }
    }

    /**
     * Read from the binding on every access, so this is only valid while the view binding exists.
     */
    override val toolbar: BaseToolbar
        get() = binding.toolbar

    @Composable
    fun SettingView() {
        val context = LocalContext.current
        // Collection runs only while the lifecycle is at least started, and each new state
        // triggers recomposition of this function.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on the flag, the effect restarts only when refreshData changes value. A change
        // from false to true calls onShare once, and a change back to false does nothing.
        LaunchedEffect(uiState.refreshData) {
            if (uiState.refreshData) (activity as MainListener).onShare()
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val (title, list) = createRefs()
            // Caps the width of both the title and the list, so on wide screens content stops
            // growing past this dimension.
            val constraintWidth = dimensionResource(id = R.dimen.width_landscape)
            val padding = dimensionResource(id = R.dimen.margin_m)
            val paddingTop = dimensionResource(id = R.dimen.margin_l)
            Text(
                stringResource(id = R.string.text_setting_language),
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, margin = padding)
                        end.linkTo(parent.end, margin = padding)
                        // The title fills the space between the parent edges minus the margin on
                        // each side, but never exceeds the cap.
                        width = Dimension.fillToConstraints.atMost(constraintWidth)
                    },
                style = MaterialTheme.typography.h3
            )
            LazyColumn(
                modifier = Modifier
                    .constrainAs(list) {
                        top.linkTo(title.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = padding)
                        end.linkTo(parent.end, margin = padding)
                        width = Dimension.fillToConstraints.atMost(constraintWidth)
                        // The list height spans from the title's bottom to the parent's bottom, so
                        // it scrolls within the remaining space.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(top = paddingTop, bottom = padding),
                verticalArrangement = Arrangement.spacedBy(padding),
            ) {

                // Selected language first, then by localized name
                val sortedList = uiState.languageList.sortedWith(
                    compareByDescending<SettingsLanguageDisplayModel> { it.isSelected }
                        .thenBy { ContextCompat.getString(context, it.nameResId) }
                )
                // The sort runs inside the list content, so it is redone whenever this content is
                // recomposed. On a Boolean, compareByDescending puts true before false, and names
                // are resolved through the current context, so ties follow the active locale's
                // spelling.
                items(sortedList) { language ->
                    SettingLanguageItem(Modifier, language) {
                        // Only the dialog's action applies the tag, so the locale changes only
                        // when that callback is invoked.
                        viewModel.mutableScreenFlow.value =
                            ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                                ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowLanguageDialog(
                                    action = { viewModel.updateLocaleConfirmed(language.languageTag) }
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * The safe cast makes this a no-op when the host activity is not a MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }
}
