/*
 * Shows a red warning in a bottom sheet: either a default warning passed as JSON in the arguments,
 * or a custom extreme alert with a pager of news. getScreenArgs parses the argument for the view
 * model. Content observes the view model's uiState, sends a screen view and renders
 * RedWarningDialog, and user actions go back through the handler classes. RedWarningDialog itself
 * only draws the header, body, news pager and button, and reports clicks through its callbacks.
 */
package es.zenritec.warnings.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.composable.component.ButtonType
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.core.presentation.model.ButtonColorsConfig
import es.zenritec.core.presentation.theme.disabledBackground
import es.zenritec.core.presentation.theme.disabledContent
import es.zenritec.core.presentation.theme.onWarningColor
import es.zenritec.core.presentation.theme.warningBackground
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.coretemp.presentation.model.DefaultRedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel
import es.zenritec.warnings.presentation.composable.WarningsNewsContent
import es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel

@AndroidEntryPoint
class RedWarningBottomSheetDialog : Hilt_RedWarningBottomSheetDialog<RedWarningBottomSheetViewModel>() {

    /**
     * Without arguments the result is null. A missing or empty warningInfo string makes Gson
     * return null, giving Pair(null, true), while a parsed model gives Pair(model, false). Parse
     * exceptions are recorded in Crashlytics.
     */
    override fun getScreenArgs(): Any? {
        return arguments?.let {
            try {
                val warningInfo = gson.fromJson<DefaultRedWarningDisplayModel>(
                    it.getString("warningInfo", ""),
                    DefaultRedWarningDisplayModel::class.java
                )
                Pair(warningInfo, warningInfo == null)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /**
     * Builds a click event whose productView and profileType are fixed to home, while the
     * interaction fields come from the caller.
     */
    fun trackWarningClick(
        name: String,
        interactionAction: String,
        interactionActionDetail: String,
        interactionDestination: String,
        interactionLocation: String,
        interactionProductView: String,
        interactionProfileType: String
    ) {
        val eventTrackDisplayModel = EventTrackDisplayModel(
            event = "click",
            name = name,
            interactionAction = interactionAction,
            interactionLocation = interactionLocation,
            productView = "home",
            interactionProductView = interactionProductView,
            profileType = "home",
            interactionProfileType = interactionProfileType,
            interactionActionDetail = interactionActionDetail,
            interactionDestination = interactionDestination
        )

        // The event's screen view, if any, goes to trackScreenView.
        analyticsHelper.sendEvent(eventTrackDisplayModel, { context })?.let {
            trackScreenView(it)
        }
    }

    /**
     * Touches outside the sheet do not cancel it; the dialog is cast to BottomSheetDialog to set
     * this.
     */
    @Composable
    override fun Content() {
        (this.dialog as BottomSheetDialog).setCanceledOnTouchOutside(false)
        TransparentScreen {
            // Each handler below is remembered per warning, so recompositions reuse it until the
            // warning changes. The onPageClick handler casts the warning to Custom. That cast
            // holds because RedWarningDialog only creates the news pager, the sole caller of
            // onPageClick, for Custom warnings.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // A Default warning is reported as home_red_warnings; any other state, including no
            // warning yet, as home_extreme_alert.
            val screenView = AnalyticsAppStructure.RedWarningsDialog(
                if (uiState.warning is RedWarningDisplayModel.Default) "home_red_warnings" else "home_extreme_alert"
            )
            // The effect is keyed on whether the warning is Default, not on the warning itself, so
            // the screen view is sent on first composition and again only when that flag flips.
            // Going from no warning to a Custom one keeps the key false and sends nothing more,
            // while going to a Default one sends home_red_warnings.
            LaunchedEffect(uiState.warning is RedWarningDisplayModel.Default) {
                // A screen view returned directly or delivered through the first callback is
                // forwarded to trackScreenView; the other callback is empty.
                analyticsHelper.sendScreenView(screenView, { it?.let(::trackScreenView) }, { })?.let { trackScreenView(it) }
            }
            // With no warning the sheet renders nothing.
            uiState.warning?.let { warning ->
                RedWarningDialog(
                    warning = warning,
                    onButtonClick = remember(warning) { { RedWarningSheetActionHandler(this, warning, 0).invoke() } },
                    onPageClick = remember(warning) { { page: Int -> WarningActionHandler(this, 0).invoke((warning as RedWarningDisplayModel.Custom).redWarning.news[page]) } },
                    onClose = remember(warning) { { RedWarningSheetActionHandler(this, warning, 1).invoke() } },
                )
            }
        }
    }
}

/**
 * Stateless layout of the sheet: a fixed-height header with icon, title and close button, then the
 * body text, a news pager for Custom warnings and an action button. A null onClose leaves the
 * close button without effect.
 */
@Composable
fun RedWarningDialog(
    warning: RedWarningDisplayModel,
    onButtonClick: () -> Unit,
    onPageClick: (Int) -> Unit,
    onClose: (() -> Unit)?,
    ) {
    // spacing_2 serves as both the header's corner radius and the body text's top padding.
    // spacing_2_5 pads the body's sides, the pager's top and sides, and the button on every side.
    val marginComponentTop = dimensionResource(id = es.zenritec.core.R.dimen.spacing_2)
    val marginComponentHorizontal = dimensionResource(id = es.zenritec.core.R.dimen.spacing_2_5)
    Column() {
        // Only the top corners are rounded, so the header's top edge is the sheet's rounded top.
        // Its height is fixed at spacing_48, and the row's children are centred vertically within
        // it.
        ConstraintLayout(
            modifier = Modifier
                .background(
                    warningBackground,
                    shape = RoundedCornerShape(
                        topStart = marginComponentTop, topEnd = marginComponentTop
                    )
                )
                .fillMaxWidth()
                .height(height = dimensionResource(id = es.zenritec.core.R.dimen.spacing_48))
        ) {

            // The three refs chain icon, title and close button from start to end.
            val (startIcon, title, closeButton) = createRefs()
            // A Custom alert shows its own title and a Default warning shows a fixed string
            // resource; the same text is the icon's content description.
            val titleText = when (warning) {
                is RedWarningDisplayModel.Custom -> warning.redWarning.title
                is RedWarningDisplayModel.Default -> stringResource(R.string.warning_dialog_title)
            }
            Icon(
                modifier = Modifier
                    .constrainAs(startIcon) {
                        start.linkTo(parent.start, margin = 24.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = titleText,
                tint = onWarningColor
            )
            Text(
                modifier = Modifier
                    .constrainAs(title) {
                        // The title starts 8dp after the icon and ends at the close button.
                        // fillToConstraints makes its width the space between them, so a long
                        // title stays clear of the button.
                        start.linkTo(startIcon.end, margin = 8.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(closeButton.start)
                        width = Dimension.fillToConstraints
                    },
                text = titleText, color = onWarningColor,
                style = MaterialTheme.typography.body1
            )
            // The close button is 24dp in size and sits 24dp from the end edge, matching the
            // icon's 24dp start margin.
            IconButton(
                onClick = { onClose?.invoke() },
                modifier = Modifier
                    .size(size = 24.dp)
                    .constrainAs(closeButton) {
                        end.linkTo(parent.end, margin = 24.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    tint = onWarningColor
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The body shows a Custom alert's subtitle or a Default warning's description.
            val contentString = when (warning) {
                is RedWarningDisplayModel.Custom -> warning.redWarning.subtitle
                is RedWarningDisplayModel.Default -> warning.redWarning.description
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = marginComponentHorizontal,
                        end = marginComponentHorizontal,
                        top = marginComponentTop,
                    ),
                text = contentString, color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1
            )

            if (warning is RedWarningDisplayModel.Custom) {
                // The page count is read from the news list, so with no news the pager has zero
                // pages and shows nothing.
                val pagerState = rememberPagerState(pageCount = { warning.redWarning.news.size })
                // Each page renders one news item and reports its index through onPageClick, which
                // the caller maps back to the same news entry.
                HorizontalPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = marginComponentHorizontal),
                    state = pagerState,
                    contentPadding = PaddingValues(
                        horizontal = marginComponentHorizontal
                    ),
                    pageSpacing = dimensionResource(id = es.zenritec.core.R.dimen.spacing_1)
                ) { page ->
                    WarningsNewsContent(
                        modifier = Modifier.fillMaxWidth(),
                        warningNews = warning.redWarning.news[page] as WarningNewsDisplayModel,
                        onAction = { onPageClick(page) }
                    )
                }
            }
            // The action button appears for both warning kinds, in the header's colours, and calls
            // onButtonClick.
            CustomButtonText(
                text = stringResource(es.zenritec.coretemp.R.string.temp_dialog_title_button),
                buttonType = ButtonType.CUSTOM,
                modifyColorProperties = ButtonColorsConfig(
                    backgroundColor = warningBackground,
                    contentColor = onWarningColor,
                    disabledBackgroundColor = disabledBackground,
                    disabledContentColor = disabledContent,
                    borderColor = null
                ),
                onClick = { onButtonClick() },
                modifier = Modifier
                    .padding(
                        horizontal = marginComponentHorizontal,
                        vertical = marginComponentHorizontal
                    )
            )
        }
    }
}
