package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.model.Hour
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel
import javax.inject.Inject

/**
 * Every Hour maps to an empty list; the input is never read.
 */
class MeteogramDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<Hour, List<MeteogramDetailsDisplayModel>>() {

    override fun map(domainModel: Hour): List<MeteogramDetailsDisplayModel> = emptyList()
}
