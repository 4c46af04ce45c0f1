package com.rensavel.abl.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Default id is 1, so Room inserts that key rather than generating one. A second insert with id 1
 * then throws.
 */
@Entity(tableName = "locationProfile")
data class LocationProfile(@PrimaryKey(autoGenerate = true)
                           val id: Int = 1,
                           var enabled: Boolean = true,
                           var interval: Long = 420000,
                           var fastestInterval: Long = 360000,
                           var priority: Int = 102,
                           val maxWaitTime: Long = 15,
                           var locPermsType: String = "",
                           var locAccPerm: String = "",
                           var name: String = "LOW")
