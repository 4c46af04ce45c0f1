/*
 * Effect body that sets the shared visibility flag to true each time the effect runs.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Suppress("MatchingDeclarationName")
internal class BarGraphResetEffect(private val visible: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
    }
}
