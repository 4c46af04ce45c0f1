/*
 * A closed set of tab bar styles passed to initView and forwarded to AnimatedTabBarSelectRunnable.
 */
package es.zenritec.core.presentation.view.customview

sealed class AnimatedTabBarType {
    object TitleWithLongIndicator : AnimatedTabBarType()
    object TitleWithWrapIndicator : AnimatedTabBarType()
    object SmallFont : AnimatedTabBarType()
    object DayHour : AnimatedTabBarType()
}
