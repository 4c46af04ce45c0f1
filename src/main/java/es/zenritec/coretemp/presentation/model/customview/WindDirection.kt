package es.zenritec.coretemp.presentation.model.customview

/**
 * The coretemp callers' name for the wind's compass point; the enum itself stands in core.
 */
typealias WindDirection = es.zenritec.core.presentation.model.customview.WindDirection

/**
 * The arrow drawable shown for the direction.
 */
val WindDirection.iconRes: Int get() = value
