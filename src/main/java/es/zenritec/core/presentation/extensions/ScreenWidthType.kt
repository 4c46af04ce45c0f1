package es.zenritec.core.presentation.extensions

/**
 * Width classes of the screen: by width in dp (see Activity.screenWidthType) and by device form.
 */
enum class ScreenWidthType {
    XSMALL,
    SMALL,
    NORMAL,
    MEDIUM,
    LARGE,
    XLARGE,
    MOBILE,
    TABLET_PORTRAIT,
    TABLET_LANDSCAPE
}
