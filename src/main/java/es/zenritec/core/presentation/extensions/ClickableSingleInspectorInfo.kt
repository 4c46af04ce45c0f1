/*
 * Describes a clickable modifier to the Compose layout inspector under the name "clickable". It
 * reports the given enabled flag and click handler, and no label or role.
 */
package es.zenritec.core.presentation.extensions

import androidx.compose.ui.platform.InspectorInfo

internal class ClickableSingleInspectorInfo(
    val enabled: Boolean,
    val onClick: () -> Unit
) : Function1<InspectorInfo, Unit> {
    override fun invoke(info: InspectorInfo) {
        info.name = "clickable"
        info.properties["enabled"] = enabled
        info.properties["onClickLabel"] = null
        info.properties["role"] = null
        info.properties["onClick"] = onClick
    }
}
