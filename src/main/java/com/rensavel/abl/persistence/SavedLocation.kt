package com.rensavel.abl.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All fields are read-only. Id 0 lets Room assign the key when a row is inserted.
 */
@Entity(tableName = "savedlocations")
data class SavedLocation(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        val timestamp: Long = 0,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val placeCode: String = "",
        val profileType: String = "",
        val postalCode: String = "",
        val name: String = "",
        val contentRegionId: String = "",
        val currentFlag: Boolean = false)
