package es.zenritec.core.presentation.model

/**
 * Sealed class that defines the favorites section types
 */
sealed class DualHeaderFavoritesType {
    /**
     * Favorites section header.
     */
    data object FavoriteHeader : DualHeaderFavoritesType()
}
