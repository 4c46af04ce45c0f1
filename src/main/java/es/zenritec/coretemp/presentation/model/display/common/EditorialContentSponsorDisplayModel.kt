/*
 * Holds sponsor branding for an editorial item: text, logo, color and an integer alpha, all
 * mutable.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class EditorialContentSponsorDisplayModel(
    var text: String,
    var logo: String,
    var color: String,
    var alpha: Int
) {
    override fun toString(): String {
        return "EditorialContentSponsorDisplayModel(text=$text, logo=$logo, color=$color, alpha=$alpha)"
    }
}
