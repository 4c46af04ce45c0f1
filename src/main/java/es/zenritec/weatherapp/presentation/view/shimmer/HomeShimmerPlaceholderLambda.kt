/*
 * No-argument function object; invoking it always throws NullPointerException.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

internal class HomeShimmerPlaceholderLambda : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
