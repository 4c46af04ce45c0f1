/*
 * Room entity for one recorded location sample in the breadcrumbs table. The id stays 0 until
 * insert, when Room generates the key, and the other fields default to zeros, "f" and "UNKNOWN".
 */
package com.rensavel.abl.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "breadcrumbs")
data class Breadcrumb(
        @PrimaryKey(autoGenerate = true) @JvmField val id: Int = 0,
        @JvmField var timestamp: Long = 0,
        @JvmField var latitude: Double = 0.0,
        @JvmField var longitude: Double = 0.0,
        @JvmField var haccuracy: Float = 0f,
        @JvmField var altitude: Double = 0.0,
        @JvmField var bearing: Float = 0f,
        @JvmField var provider: String = "f",
        @JvmField var speed: Float = 0f,
        @JvmField var batteryLevel: Int = 0,
        @JvmField var activity: String = "UNKNOWN")
