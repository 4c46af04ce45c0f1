package es.zenritec.video.presentation

/**
 * Forwards to the optional string callback, chosen by [kind].
 */
class VideoCallbackAdapter(
    private val callback: ((String) -> Unit)?,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            // A null callback makes every call a no-op. Kind 0 needs a String argument.
            0 -> callback?.invoke(arg as String)
            else -> callback?.invoke("")            // the error is ignored, the callback gets an empty string
        }
    }
}
