/*
 * Supplies static helpers for mappers that handle timestamp and icon entities. One parses a
 * timestamp's dateTime string through DateHelper into a ZonedDateTime. Another copies icon fields
 * one to one into IconData, and a third does the same for a whole list.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.IconEntity
import es.zenritec.core.data.model.TimeStampEntity
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.IconData
import java.time.ZonedDateTime

abstract class MetaDataEntityMapper<DataModel, DomainModel> : BaseEntityMapper<DataModel, DomainModel>() {
    companion object {
        @JvmStatic
        fun toZonedDateTime(timeStampEntity: TimeStampEntity): ZonedDateTime? {
            return timeStampEntity.let {
                DateHelper.parseDateTime(it.dateTime)
            }
        }

        @JvmStatic
        fun toIconData(iconEntity: IconEntity): IconData {
            return IconData(
                type = iconEntity.type,
                size = iconEntity.size,
                url = iconEntity.url,
                altText = iconEntity.altText,
                ambient = iconEntity.ambient
            )
        }

        @JvmStatic
        fun toIconDataList(iconEntities: List<IconEntity>?): ArrayList<IconData>? {
            // A null list gives null, and an empty list gives an empty ArrayList. Element order is
            // kept.
            return iconEntities?.map { toIconData(it) }?.let { iconData -> ArrayList(iconData) }
        }
    }
}
