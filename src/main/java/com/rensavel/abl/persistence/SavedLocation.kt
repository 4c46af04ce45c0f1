/*
 * Immutable Room entity for a saved place in the savedlocations table, with position, codes, a
 * name and a currentFlag that defaults to false. An id of 0 lets Room generate the key.
 */
package com.rensavel.abl.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "savedlocations")
data class SavedLocation(
        @PrimaryKey(autoGenerate = true) @JvmField val id: Int = 0,
        @JvmField val timestamp: Long = 0,
        @JvmField val latitude: Double = 0.0,
        @JvmField val longitude: Double = 0.0,
        @JvmField val placeCode: String = "",
        @JvmField val profileType: String = "",
        @JvmField val postalCode: String = "",
        @JvmField val name: String = "",
        @JvmField val contentRegionId: String = "",
        @JvmField val currentFlag: Boolean = false)
