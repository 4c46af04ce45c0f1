/*
 * Carries only the warning type string used to build a warning filter.
 */
package es.zenritec.core.presentation.model.filter

data class FilterWarningBundleParam(
    val type: String
)
