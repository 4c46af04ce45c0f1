/*
 * Sealed dialog kinds that carry an optional icon id, while every kind shares one fixed title id
 * and a null action.
 */
package es.zenritec.core.presentation.model.customview

sealed class DialogInfoType(val iconResId: Int?) {
    val titleResId: Int = 2132018372
    val action: (() -> Unit)? = null

    class ShareError(iconResId: Int?) : DialogInfoType(iconResId) {
        companion object {
            /**
             * Shared preset instance that callers can reuse instead of building their own.
             */
            val shareError =
                ShareError(2132017362)
        }
    }
}
