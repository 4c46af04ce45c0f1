package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.MoonEntity
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.MoonData
import javax.inject.Inject

class MoonEntityMapper @Inject constructor() : MetaDataEntityMapper<MoonEntity, MoonData>() {
    override fun map(dataModel: MoonEntity): MoonData {
        // icon comes from the phase icon and phaseDescription from its text. Sunrise uses the
        // end of the sunrise interval and sunset the start of the sunset interval, and both stay
        // null when sun data is absent.
        return MoonData(
            date = dataModel.timestamp.dateTime.let { DateHelper.parseDateTime(it) },
            icon = dataModel.phase?.icon,
            phaseDescription = dataModel.phase?.text,
            percent = dataModel.illumination?.percent,
            sunriseDateTime = dataModel.sun?.sunrise?.end,
            sunsetDateTime = dataModel.sun?.sunset?.start,
            dayLightDuration = dataModel.sun?.dayLightDuration
        )
    }
}
