/*
 * Groups the warnings of one area, and names that area by a plain string.
 */
package es.zenritec.warnings.domain.model

data class WarningArea(val area: String, val warning: List<Warning>)
