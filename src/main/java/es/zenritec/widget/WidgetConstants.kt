package es.zenritec.widget

/**
 * Key shared by the scheduler and the worker for passing the widget id.
 */
const val ARG_WIDGET_ID_WORKER = "ARG_WIDGET_ID_WORKER"

// 15 minutes, in milliseconds
const val UPDATE_WIDGET_INTERVAL = 900000L
