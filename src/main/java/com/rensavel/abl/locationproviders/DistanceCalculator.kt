package com.rensavel.abl.locationproviders

/**
 * Holds only the nested LatLng type and has no members of its own.
 */
class DistanceCalculator {

  /**
   * A plain coordinate pair. As a data class, it compares and hashes by both values.
   */
  data class LatLng(val latitude: Double, val longitude: Double)
}
