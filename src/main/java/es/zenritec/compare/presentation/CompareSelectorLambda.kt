/*
 * One class acts as several Compose callbacks for the comparator selector fragment, choosing its
 * behaviour by the integer kind. The screen property wraps content in EltScreen. Content collects
 * the view model state and builds CompareList from it. As selection callbacks it passes new
 * instances of this class with kinds 2 and 3, a SelectorResultCallback and the view model's
 * removePoi. Both selection kinds forward the chosen pair to viewModel.handleOption and send an
 * analytics event through fragment.trackEvent.
 */
package es.zenritec.compare.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.compare.presentation.composable.CompareList
import es.zenritec.compare.presentation.model.ComparatorDataDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen

// Kinds 0 and 1 are composable content called by the Compose runtime with (Composer, changed flags);
// kinds 2 and above are the comparator list selection callbacks.
@Suppress("UNCHECKED_CAST")
class CompareSelectorLambda(
    private val fragment: CompareSelectorFragment,
    private val kind: Int
) : Function2<Any?, Any?, Any> {

    /**
     * Arguments are cast according to kind, so a caller passing other types gets a
     * ClassCastException. The result is Unit for every kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            1 -> (screen as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            // Kind 2 takes the option pair and a Boolean. The event is tracked only when the
            // Boolean is true, but handleOption runs either way.
            2 -> {
                val stateAction: Pair<Int, Int> = p1 as Pair<Int, Int>
                val isScrolled: Boolean = p2 as Boolean
                if (isScrolled) {
                    fragment.trackEvent(
                        EventTrackDisplayModel(
                            event = "select_filter_view",
                            name = "select",
                            interactionAction = "click",
                            interactionLocation = "meteocomparator",
                            productView = "meteocomparator_results"
                        )
                    )
                }
                // For kind 2 the event, if any, is sent before the view model handles the option.
                fragment.viewModel.handleOption(stateAction)
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, including the 3 used by content.
                // The second argument is the button type string, which becomes
                // interactionActionName.
                val button: Pair<Int, Int> = p1 as Pair<Int, Int>
                val typeButton: String = p2 as String
                fragment.viewModel.handleOption(button)
                // Here the event is sent after handleOption, the reverse of the kind 2 order.
                fragment.trackEvent(
                    EventTrackDisplayModel(
                        event = "select_filter_option",
                        name = "select",
                        interactionAction = "click",
                        interactionLocation = "meteocomparator",
                        interactionActionName = typeButton
                    )
                )
            }
        }
        // Returning Unit satisfies the Any return type of Function2.
        return Unit
    }

    /**
     * remember keyed on the fragment keeps the callback instances across recompositions and
     * recreates them only when the fragment changes. removePoi is keyed on the view model
     * instead.
     */
    private val content: @Composable () -> Unit = {
        val b = fragment
        val uiState: State<ComparatorDataDisplayModel> =
            b.viewModel.state.collectAsStateWithLifecycle()
        val modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.surface)
        val adsEnabled = b.adsEnabled
        val comparatorValues = uiState.value.comparatorValues
        val onSaveClick = remember(b) { CompareSelectorLambda(b, 2) } as Function2<Pair<Any?, Any?>, Boolean, Unit>
        val onSelect = remember(b) { CompareSelectorLambda(b, 3) } as Function2<Pair<Any?, Any?>, String, Unit>
        val onPoisSelect = remember(b) { SelectorResultCallback(b, 8) }
        val viewModel = b.viewModel
        val onPoisNext = remember(viewModel) { viewModel::removePoi }
        CompareList(
            modifier,
            adsEnabled,
            comparatorValues,
            onSaveClick,
            onSelect,
            onPoisSelect as Function1<Pair<Any?, Any?>, Unit>,
            onPoisNext
        )
    }

    /**
     * Kind 1 calls this lambda, which hosts content inside EltScreen.
     */
    val screen: @Composable () -> Unit = {
        EltScreen(content)
    }
}
