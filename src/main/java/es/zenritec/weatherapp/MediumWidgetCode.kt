/*
 * Hilt-enabled subclass whose single override returns WidgetConfigFiveByOneActivity as its
 * configuration activity class.
 */
package es.zenritec.weatherapp

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFiveByOneActivity

@AndroidEntryPoint
class MediumWidgetCode : Hilt_MediumWidgetCode() {
    override fun getConfigActivityClass(): Class<*> {
        return WidgetConfigFiveByOneActivity::class.java
    }
}
