/*
 * Describes one icon button; action is an optional no-argument callback.
 */
package es.zenritec.model.display

data class IconButtonDisplayModel(
    val icon: Int,
    val text: String? = null,
    val backgroundColor: Int? = null,
    val componentColor: Int? = null,
    val action: (() -> Unit)?
)
