/*
 * Room entity for the location request settings that the repository caches, and that it falls back
 * to with defaults when none is stored.
 */
package com.rensavel.abl.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locationProfile")
data class LocationProfile(@PrimaryKey(autoGenerate = true)
                           @JvmField val id: Int = 1,
                           @JvmField var enabled: Boolean = true,
                           @JvmField var interval: Long = 420000,
                           @JvmField var fastestInterval: Long = 360000,
                           @JvmField var priority: Int = 102,
                           @JvmField val maxWaitTime: Long = 15,
                           @JvmField var locPermsType: String = "",
                           @JvmField var locAccPerm: String = "",
                           @JvmField var name: String = "LOW")
