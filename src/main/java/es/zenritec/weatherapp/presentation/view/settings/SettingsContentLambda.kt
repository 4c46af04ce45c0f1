/*
 * Supplies the settings home page's composable content as a Function2, so a caller can invoke it
 * directly with a Composer. Id 0 wraps the body in EltScreen, and any other id shows the body
 * bare. The body collects the view model's UI state with lifecycle awareness and remembers a
 * scroll state. It then passes both, along with margin and tablet max-width dimensions, to
 * SettingsHomeContent inside a full-width ConstraintLayout.
 */
package es.zenritec.weatherapp.presentation.view.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.viewmodel.SettingsHomePageViewModel

class SettingsContentLambda(
    val context: SettingsHomePageFragment,
    val id: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * id is fixed at construction, so the choice of wrapper never changes between recompositions
     * of this lambda.
     */
    val content: @Composable () -> Unit = {
        if (id == 0) {
            EltScreen {
                SettingsBody()
            }
        } else {
            SettingsBody()
        }
    }

    // Composable lambdas are compiled to Function2<Composer, Int, Unit>
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun SettingsBody() {
        // The State object itself is passed down, so its value is read inside SettingsHomeContent
        // rather than here.
        val uiState = context.viewModel.uiStateFlow.collectAsStateWithLifecycle()
        val scroll = rememberScrollState()
        val dp20 = dimensionResource(id = R.dimen.dp20)
        val maxWidth = dimensionResource(id = R.dimen.max_width_tablet)
        ConstraintLayout(
            modifier = Modifier

                .fillMaxWidth()
        ) {
            SettingsHomeContent(
                horizontalMargin = dp20,
                maxWidth = maxWidth,
                scrollState = scroll,
                fragment = context,
                uiState = uiState,
            )
        }
    }
}
