/*
 * Reorders the enabled personalization switches after a drag, or reports the drag, depending on
 * type. invoke reads the items at both positions from the current UI state. For a move, it edits
 * the view model's mutable list, publishes a copy of that list into the UI state flow and then
 * calls updatePersonalization.
 */
package es.zenritec.personalization.presentation.view

import androidx.compose.runtime.State
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.personalization.presentation.viewmodel.PersonalizationSettingsViewModel
import kotlinx.coroutines.flow.update

// type 0 moves the dragged switch, any other value only tracks the swipe
class SwipeOrderCallback(
    private val fragment: PersonalizationSettingsFragment,
    private val uiState: State<PersonalizationSettingsViewModel.UiState>,
    private val type: Int
) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        when (type) {
            0 -> {
                // getOrNull yields null for a position outside the list, so an out-of-range drag
                // changes nothing.
                val fromItem = uiState.value.personalizationDataEnabled.getOrNull(from)

                val toItem = uiState.value.personalizationDataEnabled.getOrNull(to)

                if (fromItem.isNotNull() && toItem.isNotNull()) {
                    val viewModel = fragment.viewModel
                    // The items are located again by equality in the view model's list, because
                    // that list is the one edited.
                    val fromIndex = viewModel.enabledPersonalizationDisplayModel.indexOf(fromItem)
                    val toIndex = viewModel.enabledPersonalizationDisplayModel.indexOf(toItem)

                    if (fromIndex != -1 && toIndex != -1) {
                        // Remove then insert: for [A, B, C, D] moving 0 to 2, removing gives [B,
                        // C, D] and inserting at 2 gives [B, C, A, D].
                        val movedItem = viewModel.enabledPersonalizationDisplayModel.removeAt(fromIndex)
                        viewModel.enabledPersonalizationDisplayModel.add(toIndex, movedItem)
                        viewModel._uiStateFlow.apply {
                            update {
                                it.copy(
                                    personalizationDataEnabled = viewModel.enabledPersonalizationDisplayModel.toList()
                                )
                            }
                        }
                        // This runs after the state update, so the new order is already published
                        // when the view model is asked to update.
                        viewModel.updatePersonalization()
                    }
                }
            }

            else -> {
                val fromItem = uiState.value.personalizationDataEnabled.getOrNull(from)

                val toItem = uiState.value.personalizationDataEnabled.getOrNull(to)

                if (fromItem.isNotNull() && toItem.isNotNull()) {
                    // Only the dragged item's type is reported; the target position is checked for
                    // range but not sent.
                    fragment.trackSettingsClick(
                        "swipe",
                        "swipe_order",
                        "swipe_order_card_home",
                        fromItem.type.name
                    )
                }
            }
        }
    }
}
