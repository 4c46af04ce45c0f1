package es.zenritec.coretemp.data.mapper

import android.os.Build
import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.coretemp.data.model.DeviceEntity
import es.zenritec.coretemp.domain.model.Device
import javax.inject.Inject

/**
 * Mapper class for map a domain model [Device] to a [DeviceEntity]
 */
class DeviceEntityMapper @Inject constructor() : BaseEntityMapper<Device, DeviceEntity>() {
    override fun map(dataModel: Device): DeviceEntity {
        return toDeviceEntity(dataModel)
    }

    /**
     * Function to create a [DeviceEntity] from a [Device]
     */
    private fun toDeviceEntity(dataModel: Device): DeviceEntity {
        return with(dataModel) {
            // environment and type are not passed, so every mapped entity keeps "production" and
            // "phone"; osVersion always comes from the running device, not from Device.
            DeviceEntity(
                deviceId = deviceId,
                deviceToken = deviceToken,
                locale = locale,
                platform = platform,
                appVersion = appVersion,
                gmtOffset = gmtOffset,
                osVersion = Build.VERSION.RELEASE
            )
        }
    }
}
