/*
 * Declares the home toolbar's children: a settings button at the start, an optional canvas aligned
 * to it, a share button or spacer at the end, and a search bar between them. Click actions are
 * cached and rebuilt only when the captured outer `$changed` flags or `$composer` report a change.
 * Each pass saves helpersHashCode, resets the scope and calls onRecomposeNeeded if the hash moved.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.weatherapp.R

@Suppress("FunctionName")
class HomeToolbarConstraintLayoutContent(
    val scope: ConstraintLayoutScope,
    @Suppress("UNUSED_PARAMETER") parentChanged: Int,
    val onRecomposeNeeded: () -> Unit,
    val `$changed`: Int,
    val `$composer`: Composer,
    val model: WeatherHomeBoxDisplayModel,
    val searchBarHeight: Dp,
    val onAction: (Any) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if (changed and 0b1011 xor 0b0010 != 0 || !composer.skipping) {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                val (imageLayoutId, layoutId, layoutId1) = createRefs()
                val layoutId2 = createRef()
                // Recreate the action when onAction or model changed in the enclosing composition
                val settingsInvalid = (`$changed` and 0x380 == 0x100) or
                    (`$changed` and 0x70 == 0x20 || (`$changed` and 0x40 != 0 && `$composer`.changedInstance(model)))
                // cache hands back the stored action unless settingsInvalid is true. For example,
                // `$changed` = 0x120 gives 0x120 and 0x380 = 0x100, so a new action is built,
                // while `$changed` = 0 reuses the old one.
                val settingsAction = composer.cache(settingsInvalid) { HomeToolbarSettingsAction(model, onAction) }
                HomeIconButton(
                    icon = R.drawable.ic_toolbar_settings,
                    contentDescription = "settings",
                    onAction = settingsAction,
                    modifier = Modifier
                        .constrainAs(imageLayoutId, HomeToolbarStartConstraint),
                )
                // The canvas is constrained only horizontally, centred across the settings
                // button's start-to-end span.
                if (model.showMapButton) HomeCanvas(
                    modifier = Modifier
                        .constrainAs(layoutId) { linkTo(start = imageLayoutId.start, end = imageLayoutId.end) },
                )
                // When weatherTemp is "-", no share button is shown and a Spacer of spacing_30
                // takes layoutId1 instead. layoutId1 is bound in both branches, so the search
                // bar's end anchor always exists.
                if (model.temperature.weatherTemp != "-") {
                    // These are the same checks as settingsInvalid in another order. With
                    // `$changed` = 0x60, masking with 0x70 gives 0x60, not 0x20, but the 0x40 bit
                    // is set, so the result rests on changedInstance(model).
                    val shareInvalid = (`$changed` and 0x70 == 0x20 ||
                        (`$changed` and 0x40 != 0 && `$composer`.changedInstance(model))) or
                        (`$changed` and 0x380 == 0x100)
                    val shareAction = composer.cache(shareInvalid) { HomeToolbarShareAction(model, onAction) }
                    HomeIconButton(
                        icon = R.drawable.ic_toolbar_share,
                        contentDescription = "share",
                        onAction = shareAction,
                        modifier = Modifier
                            .constrainAs(layoutId1, HomeToolbarShareConstraint),
                    )
                } else Spacer(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.spacing_30))
                        .constrainAs(layoutId1, HomeToolbarSpacerConstraint),
                )
                HomeSearchBar(
                    modifier = Modifier.constrainAs(layoutId2) {
                        // Spans from the settings button's end to layoutId1's start, with
                        // searchBarHeight as the margin on each side. No vertical link is set
                        // here.
                        linkTo(
                            start = imageLayoutId.end,
                            end = layoutId1.start,
                            startMargin = searchBarHeight,
                            endMargin = searchBarHeight,
                        )
                    },
                    model = model,
                    onAction = onAction,
                )
            }
            if (scope.helpersHashCode != helpersHashCode) {
                onRecomposeNeeded()
            }
        } else composer.skipToGroupEnd()
    }
}
