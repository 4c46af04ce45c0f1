/*
 * Lists the screen states a view can show as one sealed hierarchy. Plain states are singleton
 * objects, while SkiMode, ScrollPosition, SelectedPosition, Animations, WeatherCode and Header2
 * are classes that carry the values needed to render them.
 */
package es.zenritec.model.display

sealed class DisplayState {
    object Loading : DisplayState()
    object Error : DisplayState()
    object Offline : DisplayState()
    object NoData : DisplayState()
    class SkiMode(val isSki: Boolean) : DisplayState()
    object Disabled : DisplayState()
    class ScrollPosition(val position: Int) : DisplayState()
    class SelectedPosition(val position: Int) : DisplayState()
    object Refresh : DisplayState()
    object Success : DisplayState()
    object Empty : DisplayState()
    object Unauthorized : DisplayState()
    class Animations(val animationsValue: List<String>) : DisplayState()
    object Hidden : DisplayState()
    object Visible : DisplayState()
    object Expanded : DisplayState()
    class WeatherCode(val weatherCode: String, val isNightMode: Boolean) : DisplayState()
    /**
     * Holds header text where every value, count included, is already a display string.
     */
    class Header2(
        val cityName: String,
        val count: String,
        val weekRange: String,
        val monthLock: String
    ) : DisplayState()
}
