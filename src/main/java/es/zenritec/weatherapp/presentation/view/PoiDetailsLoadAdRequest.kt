/*
 * Hands the box adapter's ad position requests to the fragment's loadAd.
 */
package es.zenritec.weatherapp.presentation.view

class PoiDetailsLoadAdRequest(private val receiver: PoiDetailsFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        receiver.loadAd(position)
    }
}
