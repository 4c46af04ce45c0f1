/*
 * Hilt-injected MiniWidgetV3 subclass that names WidgetV3MiniConfigActivity as its configuration
 * activity and always answers false from isConfigurable, handing both values to the base widget.
 */
package es.zenritec.weatherapp.presentation.widget

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.weatherapp.presentation.view.widget.WidgetV3MiniConfigActivity

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class MiniWidgetCode: MiniWidgetV3() {
    override fun getConfigActivityClass(): Class<out Activity> {
        return WidgetV3MiniConfigActivity::class.java
    }

    override fun isConfigurable(): Boolean {
        return false
    }

}
