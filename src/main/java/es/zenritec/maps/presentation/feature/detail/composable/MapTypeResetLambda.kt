package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.runtime.MutableState

/**
 * Pone a `null` el valor de [mapState].
 *
 * @param mapState Estado que se anula al invocar la lambda.
 */
internal class MapTypeResetLambda(private val mapState: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        // Every reader of mapState is invalidated and sees null on the next pass.
        mapState.value = null
    }
}
