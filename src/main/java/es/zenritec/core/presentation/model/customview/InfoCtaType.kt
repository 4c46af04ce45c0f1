/*
 * A sealed type with one singleton case, so an exhaustive when needs only that branch.
 */
package es.zenritec.core.presentation.model.customview

sealed class InfoCtaType() {
    object HomeScreenInfo : InfoCtaType()
}
