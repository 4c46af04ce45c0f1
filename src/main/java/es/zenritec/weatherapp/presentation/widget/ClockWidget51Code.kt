/*
 * Hilt-injected ClockWidget51 subclass that supplies Widget51ClockConfigActivity as its
 * configuration activity, while isConfigurable is fixed to false, so both answers reach the base
 * class together.
 */
package es.zenritec.weatherapp.presentation.widget

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.weatherapp.presentation.view.widget.Widget51ClockConfigActivity

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ClockWidget51Code : ClockWidget51() {
    override fun getConfigActivityClass(): Class<out Activity> = Widget51ClockConfigActivity::class.java
    override fun isConfigurable(): Boolean = false
}
