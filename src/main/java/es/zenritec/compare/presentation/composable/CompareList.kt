/*
 * Shows a vertically scrolling list of compare rows, one row per CompareType entry, and picks a
 * view for each subtype. Each row reports its position as a Pair: the first item is the row's
 * index in list, and the second comes from the child view, or is -1 for the save button. A null
 * callback turns the matching user action into a no-op.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.compare.R
import es.zenritec.compare.presentation.model.CompareType

@Composable
fun CompareList(
    modifier: Modifier,
    enabled: Boolean,
    list: List<CompareType>,
    onSaveClick: ((Pair<Int, Int>, Boolean) -> Unit)?,
    onSelect: ((Pair<Int, Int>, String) -> Unit)?,
    onPoisSelect: ((Pair<Int, Int>) -> Unit)?,
    onPoisNext: ((Pair<Int, Int>) -> Unit)?
) {
    val maxWidth = dimensionResource(id = R.dimen.maxWidth)
    ConstraintLayout(modifier = modifier) {
        val listRef = createRef()
        LazyColumn(
            modifier = Modifier
                .constrainAs(listRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The list stretches between the parent's start and end, but atMost caps it at
                    // maxWidth, so on wide screens it stays at maxWidth and is centred between the
                    // two links.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                }
                .padding(horizontal = dimensionResource(id = R.dimen.margin_paddingSize_medium))
                .fillMaxWidth()
        ) {
            items(list) { type ->
                when (type) {
                    is CompareType.SelectData -> {
                        CompareSelectView(
                            data = type,
                            onSelect = { pos -> onSelect?.invoke(Pair(list.indexOf(type), pos.first), pos.second) }
                        )
                    }

                    is CompareType.SelectPois -> {
                        CompareSelectPoisView(
                            modifier = Modifier,
                            isCompact = enabled,
                            selectPois = type,
                            onSelect = { onPoisSelect?.invoke(Pair(list.indexOf(type), it)) },
                            onDeselect = { onPoisNext?.invoke(Pair(list.indexOf(type), it)) }
                        )
                    }

                    is CompareType.SaveButton -> {
                        CompareButton(
                            onClick = { onSaveClick?.invoke(Pair(list.indexOf(type), -1), type.isEnabled) },
                            enabled = type.isEnabled,
                            labelResId = type.title
                        )
                    }

                    // Title is matched by equality rather than by an is check, so it matches one
                    // instance.
                    CompareType.Title ->{
                        CompareTitleSection(Modifier, type)
                    }
                }
            }
        }
    }
}
