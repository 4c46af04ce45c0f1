package es.zenritec.weatherapp.presentation.widget

/**
 * Base of ClockWidget41Code, the 4x1 clock widget: sits on Hilt_ClockWidget41Code, so the Hilt entry point injects the fields
 * WidgetCode reads before any broadcast is handled.
 */
abstract class ClockWidget41 : Hilt_ClockWidget41Code()
