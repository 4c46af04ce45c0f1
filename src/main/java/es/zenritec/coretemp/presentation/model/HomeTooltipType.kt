/*
 * A closed set of two singleton tooltip kinds, each with a readable toString.
 */
package es.zenritec.coretemp.presentation.model

sealed class HomeTooltipType {
    data object ButtonsAlerts : HomeTooltipType()
    data object HomeResumeDay : HomeTooltipType()
}
