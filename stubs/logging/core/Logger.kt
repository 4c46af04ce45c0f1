// Stand-in for the logging facade logging.core.Logger that the breadcrumb location SDK (com.rensavel.abl) calls; it is absent
// from the tree and not served. Only the members the callers use; each one logs through Timber at the same level.
package logging.core

import timber.log.Timber

object Logger {
    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        Timber.i(message, *args)
    }

    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        Timber.e(message, *args)
    }
}
