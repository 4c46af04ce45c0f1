/*
 * Fixes WidgetConfigActivity's size hook at 5 and type hook at 2.
 */
package es.zenritec.widgetconfig

class WidgetConfigFiveByTwoActivity : WidgetConfigActivity() {

    override fun widgetSize(): Int {
        return 5
    }

    override fun widgetType(): Int {
        return 2
    }
}
