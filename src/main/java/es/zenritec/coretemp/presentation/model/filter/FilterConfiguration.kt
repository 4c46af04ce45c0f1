/*
 * Groups three nullable filter callbacks: one taking an Int pair and two taking one Int.
 */
package es.zenritec.coretemp.presentation.model.filter

data class FilterConfiguration(
    val filterListener: ((Pair<Int, Int>) -> Unit)?,
    val onDropDownType: ((Int) -> Unit)?,
    val clearAction: ((Int) -> Unit)?,
)
