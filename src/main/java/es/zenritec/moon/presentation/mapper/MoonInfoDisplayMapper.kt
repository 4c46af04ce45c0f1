/*
 * Turns a MoonData domain object into a MoonInfoDisplayModel for the screen. It formats the date
 * as a short weekday and day, resolves the icon through MoonStatus, and renders the percent as
 * text ending in a percent sign.
 */
package es.zenritec.moon.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.MoonData
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.MoonStatus
import es.zenritec.moon.presentation.model.MoonInfoDisplayModel
import javax.inject.Inject

class MoonInfoDisplayMapper @Inject constructor() : BaseDisplayMapper<MoonData, MoonInfoDisplayModel>() {

  override fun map(domainModel: MoonData): MoonInfoDisplayModel {
    val moonDate = DateHelper.formatShortWeekdayDay(domainModel.date)
    // Fallback drawable when the icon is missing or unknown
    val icon = domainModel.icon?.let {
      // The fallback applies both when icon is null and when MoonStatus.fromIcon finds no match
      // for it.
      MoonStatus.fromIcon(it)?.iconRes
    } ?: 2131231848
    // When percent is null, the third argument becomes "-%".
    return MoonInfoDisplayModel(
      moonDate,
      icon,
      "${domainModel.percent ?: "-"}%"
    )
  }
}
