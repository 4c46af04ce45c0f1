/*
 * Sealed header kinds that tell recent and favorite headers apart as singletons.
 */
package es.zenritec.core.presentation.model.customview

sealed class DualHeaderType {
    data object RecentHeader : DualHeaderType()
    data object FavoriteHeader : DualHeaderType()
}
