/*
 * Holds what an action image info screen shows: its name, image content, up to two buttons and
 * toolbar flags.
 */
package es.zenritec.core.presentation.model.customview

data class ActionImageInfoDisplayModel(
    val screenName: String,
    val imageInfoDisplayModel: ImageInfoDisplayModel,
    val dualButtonDisplayModel: Pair<DefaultButtonDisplayModel?, DefaultButtonDisplayModel?>,
    val hasToolbar: Boolean,
    val showBack: Boolean
)
