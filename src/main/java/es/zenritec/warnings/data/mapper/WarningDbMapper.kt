/*
 * Builds warnings storage rows from a WarningInfo domain model. toDbList gathers the warnings of
 * every area into one list. It makes one WarningDB per warning from its fields, icon data, and
 * start and end times parsed by DateHelper. Every row is tagged with the first region's name.
 */
package es.zenritec.warnings.data.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.IconData
import es.zenritec.storage.data.mapper.BaseStorageMapper
import es.zenritec.storage.data.model.WarningDB
import es.zenritec.warnings.data.model.WarningInfoEntity
import es.zenritec.warnings.domain.model.WarningInfo

/**
 * Mapper for the [WarningInfo] domain model and a list of [WarningDB] storage models.
 */
class WarningDbMapper : BaseStorageMapper<WarningInfoEntity, WarningInfo, List<WarningDB>>() {

	companion object {
		fun toDbList(domainModel: WarningInfo): ArrayList<WarningDB> {
			val regionName = domainModel.regionList.firstOrNull()?.name ?: ""
			// For example, two areas holding 2 and 3 warnings give 5 rows, kept in area order.
			return domainModel.areaList.map { it.warnings }.flatten().map { warning ->
				WarningDB(
					0L,
					warning.area,
					warning.type,
					warning.severity,
					IconData(
						warning.icon.id,
						warning.icon.name,
						warning.icon.url,
						warning.icon.darkUrl,
						warning.icon.description,
					),
					warning.probability,
					warning.id,
					warning.details,
					DateHelper.parseDate(warning.startAt),
					DateHelper.parseDate(warning.endsAt),
					regionName
				)
			}.let { ArrayList(it) }
		}
	}
}
