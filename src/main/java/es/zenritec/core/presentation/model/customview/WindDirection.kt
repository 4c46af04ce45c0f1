package es.zenritec.core.presentation.model.customview

import es.zenritec.core.R

/**
 * The sixteen compass points a wind comes from; value is the arrow drawable shown for it (the one
 * arrow drawable the app carries, for every point).
 */
enum class WindDirection(val value: Int) {
    N(R.drawable.ic_wind_0),
    NNE(R.drawable.ic_wind_0),
    NE(R.drawable.ic_wind_0),
    ENE(R.drawable.ic_wind_0),
    E(R.drawable.ic_wind_0),
    ESE(R.drawable.ic_wind_0),
    SE(R.drawable.ic_wind_0),
    SSE(R.drawable.ic_wind_0),
    S(R.drawable.ic_wind_0),
    SSW(R.drawable.ic_wind_0),
    SW(R.drawable.ic_wind_0),
    WSW(R.drawable.ic_wind_0),
    W(R.drawable.ic_wind_0),
    WNW(R.drawable.ic_wind_0),
    NW(R.drawable.ic_wind_0),
    NNW(R.drawable.ic_wind_0)
}
