package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Notificación guardada en base de datos, con su identificador,
 * su tipo y su fecha de creación
 */
@Entity
data class GeoNotificationDB(
    @PrimaryKey
    val id: Long,
    val type: String,
    val createdAt: Date,
)
