/*
 * Computes four points at a given distance north, south, east and west of a position, in that
 * order, using a flat approximation in which a degree of longitude shrinks with the cosine of the
 * latitude.
 */
package com.rensavel.abl.locationproviders

internal object GeoMath {

    data class LatLng(val latitude: Double, val longitude:Double){
    }
    private val metersPerDegree = 111320.0
    private val degreesToRadians = 0.01745329251994329576923690768489
    private val latDegreesPerMeter = 0.00000898
    /**
     * Calculate 4 positions: standing with your back to the North facing an offset of N Meters.
     * @param radiusMeters
     * @param startingPosition
     * @return Array<LatLng>
     */
    fun getSurroundingPoints(radiusMeters: Float, startingPosition: LatLng): Array<LatLng>{
        // The latitude offset is the same everywhere, e.g. 100 m gives 100 * 0.00000898 = 0.000898
        // degrees.
        val latOffset = radiusMeters * latDegreesPerMeter
        val metersPerLongDegrees = metersPerDegree * Math.cos(startingPosition.latitude * degreesToRadians)
        // At latitude 60 the cosine is 0.5, so a longitude degree spans 55660 m and 100 m becomes
        // about 0.0018 degrees; near the poles the cosine approaches zero and this offset grows
        // very large.
        val lngOffset = radiusMeters / metersPerLongDegrees
        val positions: Array<LatLng> = arrayOf(
            LatLng(startingPosition.latitude + latOffset,startingPosition.longitude),
            LatLng(startingPosition.latitude - latOffset,startingPosition.longitude),
            LatLng(startingPosition.latitude,startingPosition.longitude + lngOffset),
            LatLng(startingPosition.latitude,startingPosition.longitude - lngOffset)
        )

        println("Surrounding points:" + positions.contentToString())
        return positions
    }

}
