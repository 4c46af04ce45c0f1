/*
 * Holds a warning filter type as a string value.
 */
package es.zenritec.coretemp.presentation.model.filter

data class FilterWarningBundleParam(val type: String)
