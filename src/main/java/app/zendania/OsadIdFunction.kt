package app.zendania

import android.content.Context
import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.BreadcrumbRepository
import timber.log.Timber

// Stores the retrieved osadId when [kind] is 0, otherwise resolves a string resource id.
class OsadIdFunction(
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val osadId = p1 as String

                // The default id and the repository listener are both set before init, so init
                // runs with them already in place.
                PLSLocationServices.defaultUuid = osadId
                Timber.d("Retrieved osadId=%s", osadId)
                BreadcrumbRepository.listener = PLSLocationServices
                BreadcrumbRepository.init(context.applicationContext)
            }

            else -> return context.getString(p1 as Int)
        }

        // Kind 0 returns Unit; any other kind returns the resolved string.
        return Unit
    }
}
