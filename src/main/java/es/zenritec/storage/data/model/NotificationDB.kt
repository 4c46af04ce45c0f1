package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.db.data.model.PoiDB

/**
 * Notificación guardada en base de datos, con su identificador,
 * su tipo y el poi al que pertenece
 */
@Entity(foreignKeys = [ForeignKey(
    entity = PoiDB::class, parentColumns = ["id"], childColumns = ["poiId"],
    onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
)]
)
/**
 * poiId must match an existing PoiDB id; deleting or changing that poi's id cascades here.
 */
data class NotificationDB(
    @PrimaryKey
    val id: Long,
    val type: String,
    val poiId: String,
)
