/*
 * Drops every interaction: emit and tryEmit ignore their argument, and interactions is an empty
 * flow, so any collector, such as an indication, never sees a press.
 */
package es.zenritec.core.presentation.helpers

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoRippleInteractionSource : MutableInteractionSource {

    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}
    /**
     * Returns true so callers treat the interaction as delivered, even though it is discarded.
     */
    override fun tryEmit(interaction: Interaction) = true
}
