package es.zenritec.weatherapp

/** The resource ids that the custom components look up, under the names they use. */
object ResourceIds {
    object Id {
        val iconButtonContent = R.id.iconButtonContent
        val iconButtonImage = R.id.iconButtonImage
        val iconButtonText = R.id.iconButtonText
        val dualOptionWarningIcon = R.id.dualOptionWarningIcon
        val dualOptionWarningTitle = R.id.dualOptionWarningTitle
        val dualOptionWarningFirstDescription = R.id.dualOptionWarningFirstDescription
        val dualOptionWarningSecondDescription = R.id.dualOptionWarningSecondDescription
        val dualOptionWarningTopButton = R.id.dualOptionWarningTopButton
        val dualOptionWarningBottomButton = R.id.dualOptionWarningBottomButton
    }

    object Styleable {
        @JvmField
        val ExLabel: IntArray = R.styleable.ExLabel
    }
}
