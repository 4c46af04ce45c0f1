/*
 * Picks one icon variant from a list of IconData and copies its type, size, url and altText into a
 * display model. Each factory tries its preferred matches in order and falls back to the first
 * entry, and a null or empty list yields null.
 */
package es.zenritec.coretemp.presentation.model.customview

import es.zenritec.core.domain.model.IconData

data class IconDisplayModel(
    val type: String,
    val size: String?,
    val url: String,
    val altText: String?
) {
    companion object {
        fun fromListPreferringLottie(data: List<IconData>?): IconDisplayModel? {
            // The order is lottie, then medium size, then the first entry; for example,
            // [bitmap/small, bitmap/medium] selects the medium one.
            val selected =
                data?.firstOrNull { it.type == "lottie" } ?: data?.firstOrNull { it.size == "medium" } ?: data?.firstOrNull()

            return selected?.let { IconDisplayModel(it.type, it.size, it.url, it.altText) }
        }
        fun fromListPreferringBitmap(data: List<IconData>?): IconDisplayModel? {
            val selected = data?.firstOrNull { it.type == "bitmap" } ?: data?.firstOrNull()

            return selected?.let { IconDisplayModel(it.type, it.size, it.url, it.altText) }
        }
        fun fromListPreferringSmall(data: List<IconData>?): IconDisplayModel? {
            val selected = data?.firstOrNull { it.size == "small" }
                ?: data?.firstOrNull { it.size == "medium" }
                ?: data?.firstOrNull()

            return selected?.let { IconDisplayModel(it.type, it.size, it.url, it.altText) }
        }
    }
}
