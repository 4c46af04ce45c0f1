package com.rensavel.abl.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row is one location fix; id 0 lets Room assign the key on insert.
 */
@Entity(tableName = "breadcrumbs")
data class Breadcrumb(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        var timestamp: Long = 0,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var haccuracy: Float = 0f,
        var altitude: Double = 0.0,
        var bearing: Float = 0f,
        var provider: String = "f",
        var speed: Float = 0f,
        var batteryLevel: Int = 0,
        var activity: String = "UNKNOWN")
