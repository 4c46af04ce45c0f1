package es.zenritec.coretemp.presentation.helpers

import android.os.Build
import javax.inject.Inject

class BuildVersionHelper @Inject constructor() : BuildVersionProvider {
  override fun isNewerThanLollipop(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP

  override fun isNewerThanPie(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.P

  fun isTiramisuOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

  // POST_NOTIFICATIONS is a runtime permission from Android 13 (TIRAMISU).
  fun supportsNotificationPermission(): Boolean = isTiramisuOrAbove()

  // Notification channels exist from Android 8 (O).
  fun supportsNotificationChannels(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
