/*
 * Holds the screen data that ActionInfoType.toDisplayModel builds: a screen name, an image block,
 * up to two optional buttons, and toolbar and back flags.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.Pair

@StabilityInferred(parameters = 1)
data class ActionImageInfoDisplayModel(
    val screenName: String,
    val imageInfoDisplayModel: ImageInfoDisplayModel,
    val dualButtonDisplayModel: Pair<DefaultButtonDisplayModel?, DefaultButtonDisplayModel?>,
    val hasToolbar: Boolean,
    val showBack: Boolean
)
