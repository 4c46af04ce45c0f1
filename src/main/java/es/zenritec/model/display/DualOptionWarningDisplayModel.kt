/*
 * Describes a warning with an icon Int, an optional title and two descriptions, and up to two icon
 * buttons.
 */
package es.zenritec.model.display

data class DualOptionWarningDisplayModel(
    val icon: Int,
    val title: String? = null,
    val firstDescription: String? = null,
    val secondDescription: String? = null,
    val topButtonDisplayModel: IconButtonDisplayModel? = null,
    val bottomButtonDisplayModel: IconButtonDisplayModel? = null
)
