/*
 * Converts one MoonEntity into MoonData by parsing its date and copying phase and illumination
 * values.
 */
package es.zenritec.moon.data.mapper

import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.data.model.MoonEntity
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.moon.domain.model.MoonData

import javax.inject.Inject

class MoonEntityMapper @Inject constructor() : MetaDataEntityMapper<MoonEntity, MoonData>() {

    override fun map(dataModel: MoonEntity): MoonData {
        // The date is read without null checks, while a null phase or illumination leaves name or
        // hour null.
        return MoonData(
            date = DateHelper.toZonedDateTime(dataModel.getDate().getValue()),
            name = dataModel.getPhase()?.getName(),
            hour = dataModel.getIllumination()?.getValue(),
        )
    }
}
