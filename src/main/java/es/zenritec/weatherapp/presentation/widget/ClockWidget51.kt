package es.zenritec.weatherapp.presentation.widget

/**
 * Base of ClockWidget51Code, the 5x1 clock widget: sits on Hilt_ClockWidget51Code, so the Hilt entry point injects the fields
 * WidgetCode reads before any broadcast is handled.
 */
abstract class ClockWidget51 : Hilt_ClockWidget51Code()
