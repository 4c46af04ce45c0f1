/*
 * Pairs a favorite location with its subscribed type and sorts such pairs by location name through
 * a shared comparator. The type plays no part in ordering, so two pairs with the same name compare
 * as 0 yet can still be unequal as data.
 */
package es.zenritec.notifications.subscribed

import es.zenritec.favorites.dao.FavoriteLocation
import java.text.Collator
import java.util.Comparator
import java.util.Locale

data class FavoriteSubscribedModel(
    val favorite: FavoriteLocation,
    val subscribedLocationType: String?
) : Comparable<FavoriteSubscribedModel> {

    private val comparator: Comparator<FavoriteSubscribedModel> = LocationNameComparator

    override fun compareTo(other: FavoriteSubscribedModel): Int {
        return compareByLocation(other)
    }

    fun compareByLocation(other: FavoriteSubscribedModel): Int {
        return comparator.compare(this, other)
    }

    object LocationNameComparator : Comparator<FavoriteSubscribedModel> {

        override fun compare(s1: FavoriteSubscribedModel, s2: FavoriteSubscribedModel): Int {
            // A Collator for the current default locale is fetched on every comparison, so a
            // locale change applies to the next sort.
            val collator = Collator.getInstance(Locale.getDefault())
            return collator.compare(s1.favorite.name, s2.favorite.name)
        }
    }
}
