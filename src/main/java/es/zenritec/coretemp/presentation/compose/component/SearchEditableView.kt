/*
 * Shows a single-line search input in a rounded card, keeping its own copy of the text and
 * reporting each accepted edit through onTextChanged. Edits longer than maxLength are dropped.
 * While the field is empty a hint is drawn over it, and while it has text a clear icon is shown.
 * When the card first enters composition it requests focus for the field and opens the software
 * keyboard.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import es.zenritec.core.presentation.extensions.clickableSingleDefault
import es.zenritec.core.presentation.theme.grey
import es.zenritec.core.presentation.theme.regular_m_dark_gray
import es.zenritec.core.presentation.theme.searchInputBackground
import es.zenritec.coretemp.R

@Composable
fun SearchEditableView(
    modifier: Modifier = Modifier,
    maxLength: Int,
    text: String = "",
    enabled: Boolean,
    onTextChanged: (String) -> Unit
) {
    // The local state lets typing show up at once. The effect below re-syncs it whenever the
    // caller passes a different text; for example, a change from "" to "Mad" overwrites whatever
    // was typed with "Mad".
    var inputText by remember { mutableStateOf(text) }
    LaunchedEffect(text) {
        inputText = text
    }

    Card(
        modifier = modifier.height(dimensionResource(R.dimen.searcher_search_input_height)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.title_radius)),
        backgroundColor = searchInputBackground,
        elevation = dimensionResource(R.dimen.x2)
    ) {
        // Remembered, so the modifier on the field and the effect at the end share one requester
        // across recompositions.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        BasicTextField(
            value = inputText,
            onValueChange = {
                if (it.length <= maxLength) {
                    // An edit is accepted whole or not at all. With maxLength 10, pasting a
                    // 12-character string leaves the field unchanged and skips the callback; edits
                    // within the limit are reported before the local copy is updated.
                    onTextChanged(it)
                    inputText = it
                }
            },
            enabled = enabled,
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentHeight()
                .focusRequester(focusRequester),
            textStyle = regular_m_dark_gray,
            singleLine = true
        ) { innerTextField ->
            Row {
                Search()
                Box {
                    innerTextField()
                    // The hint sits in the same Box as the inner field, so it overlays the empty
                    // input instead of taking up its own space.
                    if (inputText.isEmpty()) Text(
                        stringResource(R.string.searcher_search_text),
                        color = grey,
                        style = regular_m_dark_gray
                    )
                }
                // Clearing reports an empty string to the caller and empties the local copy, which
                // hides this icon and shows the hint again.
                if (inputText.isNotEmpty()) Clear {
                    onTextChanged("")
                    inputText = ""
                }
            }
        }
        // The Unit key means this runs only once, when the card content first enters composition.
        // Effects run after composition is applied, so the focusRequester modifier is already
        // attached to the field when focus is requested.
        LaunchedEffect(Unit) {
            focusAndShowKeyboard(focusRequester, keyboardController)
        }
    }
}

/** The search icon at the start of the field. */
@Composable
private fun Search() {
    Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = "search",
        tint = grey,
        modifier = Modifier.size(dimensionResource(R.dimen.size_size_l))
    )
}

/** The clear icon at the end of the field; a tap runs onClear. */
@Composable
private fun Clear(onClear: () -> Unit) {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "clear",
        tint = grey,
        modifier = Modifier
            .size(dimensionResource(R.dimen.size_size_l))
            .clickableSingleDefault { onClear() }
    )
}
