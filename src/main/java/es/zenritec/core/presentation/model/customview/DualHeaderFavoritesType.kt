/*
 * Sealed header kind with one case, a favorites header singleton.
 */
package es.zenritec.core.presentation.model.customview

sealed class DualHeaderFavoritesType {
    data object FavoriteHeader : DualHeaderFavoritesType()
}
