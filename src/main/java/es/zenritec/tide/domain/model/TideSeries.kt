package es.zenritec.tide.domain.model

import es.zenritec.core.domain.model.TideData

/** One tide extreme (high or low water), drawn as a point of the tides chart. */
typealias PointData = TideData

/** One height sample of the tide curve, drawn as the line of the tides chart. */
typealias LineData = TideData
