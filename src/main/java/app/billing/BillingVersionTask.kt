package app.billing

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

// Runnable that hands the billing client version and package name to the in-app purchase logger.
class BillingVersionTask(
    val version: InAppPurchaseUtils.BillingClientVersion,
    val context: Context,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // If CrashShieldHandler.b returns true for the logger class, this returns with no
                // work. Any throwable from the logging call goes to CrashShieldHandler.a and never
                // escapes run().
                if (CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                    return
                }
                try {
                    val autoLogger = InAppPurchaseAutoLogger.a
                    val pkgName = context.packageName
                    autoLogger.a(version, pkgName)
                } catch (t: Throwable) {
                    CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, t)
                }
            }

            else -> {
                // Same steps as kind 0: the version and this context's package name are passed to
                // the logger.
                if (CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                    return
                }
                try {
                    val autoLogger = InAppPurchaseAutoLogger.a
                    val pkgName = context.packageName
                    autoLogger.a(version, pkgName)
                } catch (t: Throwable) {
                    CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, t)
                }
            }
        }
    }
}
