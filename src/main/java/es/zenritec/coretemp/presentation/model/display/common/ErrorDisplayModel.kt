/*
 * Wraps an optional callback; title is outside the constructor, so equals ignores it.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class ErrorDisplayModel(
    val action: (() -> Unit)?
) {
    val title: String? = null

    override fun toString(): String {
        return "ErrorDisplayModel(title=$title, action=$action)"
    }
}
