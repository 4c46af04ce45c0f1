/*
 * Pairs a title string with the list of SkiContainer2 entries it labels.
 */
package es.zenritec.home.model

import es.zenritec.model.container.SkiContainer2

data class SkiViewPagerData(
    val title: String,
    val dataList: List<SkiContainer2>
)
