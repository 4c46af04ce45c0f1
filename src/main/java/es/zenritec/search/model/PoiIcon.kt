/*
 * Maps each point-of-interest category to its drawable resource id.
 */
package es.zenritec.search.model

import es.zenritec.weatherapp.R

enum class PoiIcon(val icon: Int) {
    CITY(R.drawable.ic_cities),
    /**
     * WORLD reuses the city drawable, so both categories show the same icon.
     */
    WORLD(R.drawable.ic_cities),
    PLAYA(R.drawable.ic_playas),
    SKI(R.drawable.ic_esqui),
    AIRPORT(R.drawable.ic_aero),
    FOOTBALL(R.drawable.ic_futbol),
    GOLF(R.drawable.ic_golf),
    TOROS(R.drawable.ic_plaza),
    SCHOOL(R.drawable.ic_cole),
    SPOT(R.drawable.menu_ic_coast_v_2);
}
