/*
 * Forwards each requested ad position to the fragment's loadAd.
 */
package es.zenritec.weatherapp.presentation.view

internal class BoxAdPositionHandler(
    private val receiver: HomeFragment
) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        receiver.loadAd(intValue)
    }
}
