package es.zenritec.weatherapp.presentation.widget

/**
 * Base of MiniWidgetCode, the mini widget: sits on Hilt_MiniWidgetCode, so the Hilt entry point injects the fields
 * WidgetCode reads before any broadcast is handled.
 */
abstract class MiniWidgetV3 : Hilt_MiniWidgetCode()
