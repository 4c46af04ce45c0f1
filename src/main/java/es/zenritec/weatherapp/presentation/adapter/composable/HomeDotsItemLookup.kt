/*
 * Gives each lazy-list index a key by passing its flag through HomeDotsDefaultKey, so every key
 * comes out null.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

class HomeDotsItemLookup(
    private val items: List<Boolean>,
) : (Int) -> Any? {

    private val transform: (Any?) -> Any? = HomeDotsDefaultKey.instance

    override fun invoke(index: Int): Any? = transform(items[index])
}
