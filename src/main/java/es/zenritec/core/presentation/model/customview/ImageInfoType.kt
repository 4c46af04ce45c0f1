/*
 * A closed set of four singleton cases, compared by identity, so a when can cover all of them.
 */
package es.zenritec.core.presentation.model.customview

sealed class ImageInfoType() {
    object IntroInfo : ImageInfoType()
    object EmptyData : ImageInfoType()
    object ErrorData : ImageInfoType()
    object SuccessData : ImageInfoType()
}
