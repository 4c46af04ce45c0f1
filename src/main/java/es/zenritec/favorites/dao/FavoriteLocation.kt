/*
 * Room entity for the favorite_location table, keyed by locationId stored in column palceId; name,
 * region and type are required, flag may be null.
 */
package es.zenritec.favorites.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_location")
data class FavoriteLocation(
    @PrimaryKey()
    @ColumnInfo(name = "palceId")
    val locationId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "region")
    val region: String,
    @ColumnInfo(name = "type")
    val type: Int,
    @ColumnInfo(name = "flag")
    val flag: String?,
)
