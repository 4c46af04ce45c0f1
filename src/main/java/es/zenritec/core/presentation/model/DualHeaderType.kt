/*
 * Closed set of three singleton header kinds, usable in exhaustive when branches.
 */
package es.zenritec.core.presentation.model

sealed class DualHeaderType {
    data object TopPoisHeader : DualHeaderType()
    data object FavoriteHeader : DualHeaderType()
    data object RecentHeader : DualHeaderType()
}
