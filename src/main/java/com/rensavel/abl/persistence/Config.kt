/*
 * Room entity for the config row that the writers store and the repository caches. The string
 * fields default to empty and plsEnabled defaults to true.
 */
package com.rensavel.abl.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "config")
data class Config(
        @PrimaryKey(autoGenerate = true) @JvmField val id: Int = 0,
        @JvmField var userId: String = "",
        @JvmField var osadId: String = "",
        @JvmField var aamId: String = "",
        @JvmField var appVersion: String = "",
        @JvmField var configClassName: String = "",
        @JvmField var destinationZone: String = "",
        @JvmField var plsEnabled: Boolean = true)
