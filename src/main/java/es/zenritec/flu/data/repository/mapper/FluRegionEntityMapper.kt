package es.zenritec.flu.data.repository.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper

/**
 * Base class for the flu entity mappers
 */

abstract class FluRegionEntityMapper<DataModel,DomainModel>: BaseEntityMapper<DataModel, DomainModel>()
