/*
 * Draws a card-style call-to-action box and an optional image backdrop. baseCta wraps a Material
 * Card in a ConstraintLayout, taking its corner radius from a dimension resource, and passes the
 * model and caller content to BaseCtaContent. BaseCtaContent chooses a sponsor and subscription
 * from the BoxDisplayModel subtype and keeps them in remembered state. It shows a 120dp
 * SponsorContainer header when either is present, then the caller's content below it.
 * BackgroundImage picks between a remote image and a local resource.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.ServerImageResource
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import androidx.compose.foundation.isSystemInDarkTheme
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.core.presentation.model.display.common.SubscriptionDisplayModel

@Composable
fun BackgroundImage(modifier: Modifier, scale: ContentScale, imageRes: Int?, imageUrl: String?) {
    // A non-null URL takes precedence, so passing both shows only the remote image; when both are
    // null nothing is emitted.
    if (imageUrl.isNotNull()) {
        ServerImageUrl(modifier, imageUrl, contentScale = scale)
    } else if (imageRes.isNotNull()) {
        ServerImageResource(modifier, imageRes, contentScale = scale)
    }
}

@Composable
fun baseCta(
    modifier: Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    model: BoxDisplayModel,
    enabled: Boolean = true,
    selected: Boolean,
    loading: Boolean,
    highlighted: Boolean = false,
    onClick: ((id: String) -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The corner radius is read from a dimension resource, so it follows that resource's
    // qualifier-specific values.
    val cornerRadius = dimensionResource(R.dimen.weather_map_legend_margin)

    // Reports the box once when it enters the composition
    LaunchedEffect(Unit) {
        onClick?.invoke(model.id)
    }

    ConstraintLayout(modifier.fillMaxWidth()) {
        val card = createRef()
        Card(
            modifier = Modifier
                .constrainAs(card) {
                    top.linkTo(parent.top)
                }
                .fillMaxWidth()
                .clickable(enabled = enabled && !loading) {
                    onLongClick?.invoke()
                },
            shape = RoundedCornerShape(cornerRadius),
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            border = if (selected) BorderStroke(1.dp, contentColor) else null
        ) {
            BaseCtaContent(Modifier.fillMaxWidth(), model, highlighted, content)
        }
    }
}

@Composable
fun BaseCtaContent(
    modifier: Modifier,
    model: BoxDisplayModel,
    selected: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These values are remembered across recompositions, so any branch below that does not
        // assign one keeps the value from the previous composition.
        var sponsor: SponsorDisplayModel? by remember {
            mutableStateOf<SponsorDisplayModel?>(null)
        }

        var subscription: SubscriptionDisplayModel? by remember {
            mutableStateOf<SubscriptionDisplayModel?>(null)
        }

        // Only SimpleCta supplies a sponsor and subscription. ValueCta, Subscription and
        // TutorialCta clear only the sponsor, so the subscription keeps its earlier value, which
        // is null unless this slot last held a SimpleCta. Any other subtype clears both.
        when (model) {
            is BoxDisplayModel.SimpleCta -> {
                sponsor = model.sponsor
                subscription = model.subscription
            }
            is BoxDisplayModel.ValueCta -> {
                sponsor = null
            }
            is BoxDisplayModel.Subscription -> {
                sponsor = null
            }
            is BoxDisplayModel.TutorialCta -> {
                sponsor = null
            }
            else -> {
                sponsor = null
                subscription = null
            }
        }

        // Either value alone is enough to show the header: for example, a SimpleCta with a
        // subscription but no sponsor still gets the 120dp container.
        if (sponsor.isNotNull() || subscription.isNotNull()) {
            SponsorContainer(
                Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                sponsor = sponsor,
                subscription = subscription,
                selected = selected
            )
        }
        // Caller content runs after the header inside this Column's scope, so it always stacks
        // below the sponsor area.
        content()
    }
}

@Composable
fun SponsorContainer(
    modifier: Modifier,
    sponsor: SponsorDisplayModel?,
    subscription: SubscriptionDisplayModel?,
    selected: Boolean
) {
    // This resource padding is applied inside the box after it is constrained.
    val padding = dimensionResource(R.dimen.weather_map_legend_big_space)
    val darkTheme = isSystemInDarkTheme()

    ConstraintLayout(modifier) {
        val container = createRef()
        Box(
            Modifier
                .constrainAs(container) {
                    // The box is linked only to the parent's top, so it sits at the top of the
                    // 120dp area.
                    top.linkTo(parent.top)
                }
                .padding(padding)
        ) {
        }
    }
}
