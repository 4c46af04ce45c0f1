/*
 * Fills the Compose inspector description of a clickable modifier with fixed values: the name
 * "clickable", enabled false, and no label, role or click handler.
 */
package es.zenritec.core.presentation.extensions

import androidx.compose.ui.platform.InspectorInfo

private class ClickableDefaultInspectorInfo() : Function1<InspectorInfo, Unit> {
    override fun invoke(info: InspectorInfo) {
        info.name = "clickable"
        info.properties["enabled"] = false
        info.properties["onClickLabel"] = null
        info.properties["role"] = null
        info.properties["onClick"] = null
    }
}
