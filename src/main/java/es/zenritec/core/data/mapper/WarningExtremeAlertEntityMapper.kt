/*
 * Copies an extreme-alert entity field by field into the domain WarningExtremeAlert, turning each
 * news entity into WarningNews and collecting them into an ArrayList. map only delegates to
 * toWarningExtremeAlert, so both give the same result.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.WarningExtremeAlertEntity
import es.zenritec.core.domain.model.WarningExtremeAlert
import es.zenritec.core.domain.model.WarningNews
import javax.inject.Inject

class WarningExtremeAlertEntityMapper @Inject constructor() : BaseEntityMapper<WarningExtremeAlertEntity, WarningExtremeAlert>() {

    override fun map(dataModel: WarningExtremeAlertEntity): WarningExtremeAlert {
        return toWarningExtremeAlert(dataModel)
    }

    /**
     * Nothing is filtered or defaulted: title and subtitle pass through unchanged, and an empty
     * news list yields an empty ArrayList.
     */
    fun toWarningExtremeAlert(dataModel: WarningExtremeAlertEntity) =
        WarningExtremeAlert(
            title = dataModel.title,
            subtitle = dataModel.subtitle,
            news = dataModel.news.map { warningDataModel ->
                WarningNews(
                    id = warningDataModel.id,
                    title = warningDataModel.title,
                    description = warningDataModel.description,
                    image = warningDataModel.image,
                    url = warningDataModel.url,
                    isVideo = warningDataModel.isVideo
                )
            }.let { ArrayList(it) }
        )
}
