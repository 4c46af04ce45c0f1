/*
 * Hilt entry point whose only override names WidgetConfigFourByTwoActivity as the configuration
 * activity for its Hilt-generated base class.
 */
package es.zenritec.widget

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFourByTwoActivity

@AndroidEntryPoint
class WidgetMediumLightCode : Hilt_WidgetMediumLightCode() {

    override fun getConfigActivityClass(): Class<*> = WidgetConfigFourByTwoActivity::class.java
}
