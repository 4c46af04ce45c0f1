package es.zenritec.pss.domain.model

import es.zenritec.core.domain.model.Poi

/**
 * Domain data model for the POI and all its periods.
 */
data class PssPoiWithPeriodData(
    val poi: Poi,
    val periods: List<PssPeriodData>
)
