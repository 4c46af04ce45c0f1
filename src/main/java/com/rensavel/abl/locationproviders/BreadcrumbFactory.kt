package com.rensavel.abl.locationproviders

import android.location.Location

import com.rensavel.abl.persistence.Breadcrumb

object BreadcrumbFactory {

  /**
   * Copies one fix into a new Breadcrumb. A null battery level is stored as 0, and a null provider
   * gets a fixed fallback string.
   */
  fun createBreadcrumb(location: Location, batteryLevel: Int?, activityType: String): Breadcrumb {
    return Breadcrumb().apply {
      timestamp = location.time
      latitude = location.latitude
      longitude = location.longitude
      haccuracy = location.accuracy
      altitude = location.altitude
      bearing = location.bearing
      speed = location.speed
      provider = location.provider ?: "f"
      this.batteryLevel = batteryLevel ?: 0
      activity = activityType
    }
  }
}
