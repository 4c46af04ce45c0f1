package es.zenritec.user.domain

import android.os.Build
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.domain.model.Device
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class RegisterDeviceUseCase @Inject constructor(
    private val userRepository: UserRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Sent as the app version with every device registration, whatever build is installed.
     */
    private val appVersion = "8.4.1"

    /**
     * Registers a device.
     *
     * @param deviceModel The model of the device.
     * @param deviceToken The token of the device.
     * @param osVersion The version of the operating system the device is running.
     * @param deviceLanguage The language of the device. If null, the language of [DateHelper.locale] is used.
     */
    suspend fun registerDevice(
        deviceModel: String?,
        deviceToken: String?,
        osVersion: String?,
        deviceLanguage: String?
    ) {
        val language = deviceLanguage ?: DateHelper.locale.language
        val osName = Build.VERSION.RELEASE
        // The offset is read at call time, so daylight saving changes give a different value.
        val now = ZonedDateTime.now()
        // UTC offset, e.g. "+01:00"
        val timezone = DateTimeFormatter.ofPattern("xxx").format(now.offset)
        // Arguments are positional, so their order must follow Device's constructor.
        val device = Device(
            deviceToken.orEmpty(), deviceModel.orEmpty(), language, osVersion.orEmpty(), appVersion = appVersion, gmtOffset = timezone
        )

        val flow = userRepository.registerDevice(device)
        // RegisterDeviceSubscriber drops both the result and errors, so callers never see a
        // failure.
        subscribe(flow = flow, RegisterDeviceSubscriber())
    }
}
