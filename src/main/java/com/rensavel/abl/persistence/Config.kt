package com.rensavel.abl.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Meant to hold one row, since ConfigWriter deletes all rows before inserting.
 */
@Entity(tableName = "config")
data class Config(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        var userId: String = "",
        var osadId: String = "",
        var aamId: String = "",
        var appVersion: String = "",
        var configClassName: String = "",
        var destinationZone: String = "",
        var plsEnabled: Boolean = true)
