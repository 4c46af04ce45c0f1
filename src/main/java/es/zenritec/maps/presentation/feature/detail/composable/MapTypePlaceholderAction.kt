/*
 * Holds a no-argument callback whose invocation always throws NullPointerException.
 */
package es.zenritec.maps.presentation.feature.detail.composable

internal class MapTypePlaceholderAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
