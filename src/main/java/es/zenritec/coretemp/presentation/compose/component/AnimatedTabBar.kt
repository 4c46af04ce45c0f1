/*
 * Tab bar composables for Compose: two public bars wrap their row content in a Material Surface
 * that paints the container color and sets the default content color. Individual tabs go through
 * IconTextTab, which hands its content to TabTransition. TabTransition animates between the active
 * and unselected colors and exposes the result to descendants as content color and content alpha.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType

/**
 * Scrollable variant; tabContent is optional and may be null, while indicatorContent is always
 * required and is forwarded unchanged.
 */
@Composable
fun AnimatedScrollTabBar(
    modifier: Modifier,
    selectedIndex: Int,
    tabs: List<AnimatedTabItemDisplayModel>,
    containerColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    indicatorColor: Color = MaterialTheme.colors.primary,
    tabBarType: AnimatedTabBarType,
    indicatorHeight: Dp = dimensionResource(id = R.dimen.divider),
    textStyle: TextStyle = MaterialTheme.typography.h3,
    indicatorFraction: Dp = dimensionResource(id = R.dimen.ics_padding),
    tabContent: (
        (item: AnimatedTabItemDisplayModel, baseStyle: TextStyle, selected: Boolean) -> Unit
    )? = null,
    indicatorContent: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor
    ) {
        // containerColor is passed on as activeColor, and contentColor as backgroundColor, so the
        // two Surface colors reach the row under different names.
        ScrollTabBarContent(
            tabBarType = tabBarType,
            indicatorFraction = indicatorFraction,
            tabs = tabs,
            tabContent = tabContent,
            selectedIndex = selectedIndex,
            activeColor = containerColor,
            indicatorColor = indicatorColor,
            indicatorHeight = indicatorHeight,
            textStyle = textStyle,
            indicatorContent = indicatorContent,
            backgroundColor = contentColor,
        )
    }
}

/**
 * Fixed variant without a tabBarType or indicator sizing; every tab slot comes from content.
 */
@Composable
fun AnimatedTabBar(
    modifier: Modifier,
    selectedIndex: Int,
    tabs: List<AnimatedTabItemDisplayModel>,
    containerColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    indicatorColor: Color = MaterialTheme.colors.primary,
    indicatorHeight: Dp = dimensionResource(id = R.dimen.divider),
    textStyle: TextStyle = MaterialTheme.typography.h3,
    content: @Composable () -> Unit
) {
    // selectableGroup marks the children as one selection group for accessibility, so each tab is
    // announced within a single set of choices.
    Surface(
        modifier = modifier.selectableGroup(),
        color = containerColor,
        contentColor = contentColor
    ) {
        AnimatedTabBarContent(
            tabs = tabs,
            selectedIndex = selectedIndex,
            tabColor = containerColor,
            indicatorColor = indicatorColor,
            indicatorHeight = indicatorHeight,
            content = content,
            textStyle = textStyle,
            contentColor = contentColor
        )
    }
}

/**
 * The selected flag decides which color TabTransition animates toward, while IconTextTabContent
 * still receives the static activeColor as its color.
 */
@Composable
fun IconTextTab(
    animatedTabItem: AnimatedTabItemDisplayModel,
    textStyle: TextStyle,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    activeColor: Color = LocalContentColor.current,
    unselectedColor: Color = activeColor.copy(alpha = ContentAlpha.medium),
    content: @Composable () -> Unit
) {
    TabTransition(
        activeColor = activeColor,
        selected = selected,
        unselectedColor = unselectedColor
    ) {
        IconTextTabContent(
            modifier = modifier,
            color = activeColor,
            selected = selected,
            enabled = enabled,
            onClick = onClick,
            content = content,
            item = animatedTabItem,
            textStyle = textStyle
        )
    }
}

/** Animates the provided content color and alpha between the selected and unselected colors. */
@Composable
fun TabTransition(
    activeColor: Color,
    unselectedColor: Color,
    selected: Boolean,
    content: @Composable () -> Unit
) {
    // A transition keyed on selected keeps one animation per tab; flipping the flag animates from
    // the current color instead of jumping.
    val transition = updateTransition(targetState = selected, label = null)
    val color by transition.animateColor(label = "ColorAnimation") {
        if (it) activeColor else unselectedColor
    }
    // The animated color is split so that Material components combining LocalContentColor with
    // LocalContentAlpha get the faded value only once. For example, an unselected color with alpha
    // 0.6 yields an opaque content color plus content alpha 0.6.
    CompositionLocalProvider(
        LocalContentColor provides color.copy(alpha = 1f),
        LocalContentAlpha provides color.alpha,
        content = content
    )
}
