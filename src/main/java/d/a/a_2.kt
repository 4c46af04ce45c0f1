package d.a

import timber.log.Timber

/**
 * The tagged logger that the callers import under this name: `a(tag)` gives a logger for that tag,
 * and each message goes to Timber.
 */
object a_2 {
    @JvmStatic
    fun a(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun a(t: Throwable, message: String) = Timber.e(t, message)

    class Tagged(private val tag: String) {
        fun b(message: String) = Timber.tag(tag).d(message)

        fun a(t: Throwable) = Timber.tag(tag).e(t)
    }
}
