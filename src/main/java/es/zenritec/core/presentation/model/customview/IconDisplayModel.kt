/*
 * Maps a list of domain icons to a single display icon. It picks an icon by type or size and falls
 * back to the first entry.
 */
package es.zenritec.core.presentation.model.customview

import es.zenritec.core.domain.model.IconData

data class IconDisplayModel(
    val type: String,
    val size: String?,
    val url: String,
    @JvmField val altText: String?
) {
    companion object {
        /**
         * Prefers the first icon of type "bitmap", else the first icon; a null or empty list gives
         * null.
         */
        fun fromBitmapOrFirst(list: List<IconData>?): IconDisplayModel? {
            return (list?.firstOrNull { it.type == "bitmap" } ?: list?.firstOrNull())
                ?.let { IconDisplayModel(it.type, it.size, it.url, it.altText) }
        }
        /**
         * Tries "small", then "medium", then the first entry; e.g. sizes [large, medium] yield the
         * medium icon.
         */
        fun fromSmallOrMedium(list: List<IconData>?): IconDisplayModel? {
            return (list?.firstOrNull { it.size == "small" }
                ?: list?.firstOrNull { it.size == "medium" }
                ?: list?.firstOrNull())
                ?.let { IconDisplayModel(it.type, it.size, it.url, it.altText) }
        }
    }
}
