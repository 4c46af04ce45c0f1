/*
 * Closed set of four tab bar styles handed to the tab adapter. Each object's toString returns its
 * own name.
 */
package es.zenritec.coretemp.presentation.view.customview

sealed class AnimatedTabBarType {

    data object SmallFont : AnimatedTabBarType() {
        override fun toString(): String = "SmallFont"
    }

    data object TitleWithLongIndicator : AnimatedTabBarType() {
        override fun toString(): String = "TitleWithLongIndicator"
    }

    data object TitleWithWrapIndicator : AnimatedTabBarType() {
        override fun toString(): String = "TitleWithWrapIndicator"
    }

    data object DayHour : AnimatedTabBarType() {
        override fun toString(): String = "DayHour"
    }
}
