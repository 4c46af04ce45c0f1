/*
 * Fixes WidgetConfigActivity's size hook at 4 and type hook at 1.
 */
package es.zenritec.widgetconfig

class WidgetConfigFourByOneActivity : WidgetConfigActivity() {

    override fun widgetSize(): Int {
        return 4
    }

    override fun widgetType(): Int {
        return 1
    }
}
