/*
 * Turns a pair of a string and a webcam entity into a SkiCam, and parses the entity's timestamp
 * with DateHelper.
 */
package es.zenritec.ski.data.mapper

import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import javax.inject.Inject
import es.zenritec.ski.data.model.SkiCamsEntity
import es.zenritec.ski.domain.model.SkiCam

class SkiCamsEntityMapper @Inject constructor() : MetaDataEntityMapper<Pair<String,SkiCamsEntity>, SkiCam>() {

    /**
     * The pair's first value becomes region, so callers must put the region string first and the
     * entity second.
     */
    private fun Pair<String,SkiCamsEntity>.toSkiCam() = SkiCam (
        name = second.name,
        region = first,
        imageUrl = second.imageUrl,
        date = DateHelper.parseDateTime(second.timestamp.dateTime)
    )

    override fun map(dataModel: Pair<String,SkiCamsEntity>): SkiCam {
        return dataModel.toSkiCam()
    }

}
