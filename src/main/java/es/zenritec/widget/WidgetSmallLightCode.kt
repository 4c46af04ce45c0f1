/*
 * Hilt entry point whose only override names WidgetConfigFourByOneActivity as the configuration
 * activity for its Hilt-generated base class.
 */
package es.zenritec.widget

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFourByOneActivity

@AndroidEntryPoint
class WidgetSmallLightCode : Hilt_WidgetSmallLightCode() {

    override fun getConfigActivityClass(): Class<*> = WidgetConfigFourByOneActivity::class.java

}
