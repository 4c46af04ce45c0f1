/*
 * Closed set of image states, each a singleton, so a when over them can be exhaustive.
 */
package es.zenritec.coretemp.presentation.model.customview

sealed class ImageInfoType {
    data object EmptyData: ImageInfoType()
    data object SuccessData : ImageInfoType()
    data object ErrorData: ImageInfoType()
    data object IntroInfo : ImageInfoType()
}
