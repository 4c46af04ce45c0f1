/*
 * Copies all eight fields of a domain Device into a DeviceEntity, one to one with no change. Here
 * the parameter named dataModel holds the domain object, not the data one.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.DeviceEntity
import es.zenritec.core.domain.model.Device

class DeviceEntityMapper : BaseEntityMapper<Device, DeviceEntity>() {
    override fun map(dataModel: Device) = DeviceEntity(
        deviceId = dataModel.deviceId,
        deviceToken = dataModel.deviceToken,
        locale = dataModel.locale,
        platform = dataModel.platform,
        osVersion = dataModel.osVersion,
        appVersion = dataModel.appVersion,
        environment = dataModel.environment,
        type = dataModel.type
    )
}
