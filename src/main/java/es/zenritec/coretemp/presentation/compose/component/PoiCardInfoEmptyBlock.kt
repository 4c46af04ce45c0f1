/*
 * A no-argument function whose every call throws NullPointerException, so it never returns.
 */
package es.zenritec.coretemp.presentation.compose.component

internal class PoiCardInfoEmptyBlock : () -> Nothing {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
