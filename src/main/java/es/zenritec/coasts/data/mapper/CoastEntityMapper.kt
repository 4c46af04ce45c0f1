/*
 * Turns each CoastEntity into a domain Coast. The repository converts whole lists through mapList.
 */
package es.zenritec.coasts.data.mapper

import es.zenritec.coasts.data.model.CoastEntity
import es.zenritec.coasts.domain.model.Coast
import es.zenritec.core.data.mapper.BaseEntityMapper
import javax.inject.Inject

class CoastEntityMapper @Inject constructor() : BaseEntityMapper<CoastEntity, Coast>() {

    /**
     * name, region and urlized are copied unchanged, with no checks or trimming.
     */
    override fun map(dataModel: CoastEntity) = Coast(
        name = dataModel.name,
        region = dataModel.region,
        urlized = dataModel.urlized
    )
}
