/*
 * Builds the history row model from a stored notification: plain fields are copied, the timestamp
 * becomes a code plus display text, and the type string becomes a config type. Rows always start
 * unselected.
 */
package es.zenritec.notifications.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.notifications.domain.model.NotificationHistory
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class NotificationHistoryDisplayMapper @Inject constructor() :
    BaseDisplayMapper<NotificationHistory, NotificationHistoryDisplayModel>() {

    /**
     * Type matching is exact and case-sensitive; any string other than the four listed names maps
     * to INFO.
     */
    override fun map(domainModel: NotificationHistory) = NotificationHistoryDisplayModel(
        id = domainModel.id,
        title = domainModel.title,
        isRead = domainModel.isRead,
        isSeenIt = domainModel.seenIt,
        date = if (DateHelper.isToday(domainModel.date)) {
            Pair(TODAY, DateHelper.formatHourMinute(domainModel.date))
        } else if (domainModel.date.plusDays(1).toLocalDate() == LocalDate.now()) {
            // Comparing calendar dates after adding a day picks out the previous day, so 23:50
            // last night is YESTERDAY however few minutes have passed.
            Pair(YESTERDAY, DateHelper.formatHourMinute(domainModel.date))
        } else {
            // All other dates, past or future, show day, short month, year and time in
            // DateHelper's locale.
            Pair(
                OTHER,
                domainModel.date.format(
                    DateTimeFormatter.ofPattern("dd MMM yyyy - HH:mm")
                        .withLocale(DateHelper.locale)
                )
            )
        },
        type = when (domainModel.type) {
            "WARNINGS" -> NotificationsConfigTypes.WARNINGS
            "PRECIPITATIONS" -> NotificationsConfigTypes.PRECIPITATIONS
            "POLLEN" -> NotificationsConfigTypes.POLLEN
            "TEMPERATURE" -> NotificationsConfigTypes.TEMPERATURE
            else -> NotificationsConfigTypes.INFO
        },
        level = domainModel.level,
        uri = domainModel.uri,
        selected = false
    )

    /**
     * These codes fill the first element of the date pair; OTHER goes with the full date, the
     * other two with the time only.
     */
    companion object {
        internal const val TODAY = 1
        internal const val YESTERDAY = 2
        internal const val OTHER = 0
    }

}
