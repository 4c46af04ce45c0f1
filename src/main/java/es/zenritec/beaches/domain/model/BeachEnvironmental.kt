/*
 * Groups three nullable environmental flags, where null stays distinct from false.
 */
package es.zenritec.beaches.domain.model

data class BeachEnvironmental(
    val blueFlag: Boolean?,
    val protectedArea: Boolean?,
    val vegetation: Boolean?
)
