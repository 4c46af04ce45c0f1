package es.zenritec.ski.data.mapper

import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.ski.data.model.SkiCamsEntity
import es.zenritec.ski.domain.model.SkiCam

/**
 * The pair's first value becomes the cam's region id; the entity itself supplies no region.
 */
class SkiCamsEntityMapper : MetaDataEntityMapper<Pair<String,SkiCamsEntity>, SkiCam>() {

    private fun Pair<String,SkiCamsEntity>.toSkiCam() = SkiCam (
        title = second.name,
        regionId = first,
        imgUrl = second.imageUrl,
        timestamp = second.timestamp.toZonedDateTime()
    )

    override fun map(dataModel: Pair<String,SkiCamsEntity>): SkiCam {
        return dataModel.toSkiCam()
    }

}
