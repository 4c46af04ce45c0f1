/*
 * Draws a single-line search field in a ConstraintLayout, with a search icon pinned at the start,
 * the text field in the middle and a clear icon at the end. The field shows query and sends each
 * edit to onSearch, and the clear icon calls onClear. active decides whether the clear icon can be
 * seen and clicked, while enabled affects only the text field. The keyboard capitalizes each word
 * and shows a search action, but no keyboardActions are passed to the field.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.R

internal class SearchViewContent(
    private val query: String,
    private val cornerRadius: Float,
    private val enabled: Boolean,
    private val active: Boolean,
    private val onSearch: (String) -> Unit,
    private val onClear: () -> Unit) {

    /**
     * onValueChange passes the new text to onSearch. The field always shows the query passed in,
     * so the caller must update query for typing to appear.
     */
    @Composable
    operator fun invoke() {

        // The text field has a transparent background and no indicator line, so only the icons,
        // the text and the placeholder show against whatever lies behind the layout.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
            content = {

                val fontStyleTextField = MaterialTheme.typography.body1

                val (icon, clearIcon, textField) = createRefs()

                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "Icon Search",
                    tint = MaterialTheme.colors.primary,
                    modifier = Modifier
                        .constrainAs(icon) {
                            // Both icons are 16 dp, centered vertically on the parent and placed
                            // 12 dp from their own edge.
                            centerVerticallyTo(parent)
                            start.linkTo(parent.start, 12.dp)
                        }
                        .size(16.dp)
                )

                TextField(
                    value = query,
                    enabled = enabled,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        cursorColor = MaterialTheme.colors.primary
                    ),
                    onValueChange = { onSearch(it) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search, capitalization = KeyboardCapitalization.Words),
                    modifier = Modifier
                        .constrainAs(textField) {
                            // The text field links to both icons, and createRefs made all three
                            // references up front, so it can link to clearIcon even though that
                            // icon is declared later. fillToConstraints stretches it across the
                            // gap: 12 + 16 + 8 dp are taken on each side, so a 360 dp layout
                            // leaves 360 - 72 = 288 dp.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(icon.end, 8.dp)
                            end.linkTo(clearIcon.start, 8.dp)
                            width = Dimension.fillToConstraints },
                    singleLine = true,
                    textStyle = fontStyleTextField,
                    shape = RoundedCornerShape(cornerRadius.dp),
                    placeholder = { Text(text = "Introduce una localidad", style = fontStyleTextField) }
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_close_big),
                    contentDescription = "Icon clear",
                    tint = MaterialTheme.colors.primary,
                    modifier = Modifier
                        .constrainAs(clearIcon) {
                            // When active is false, the clear icon is made fully transparent and
                            // its clicks are turned off, but it still takes up its 16 dp. This
                            // keeps the text field the same width when active changes.
                            centerVerticallyTo(parent)
                            end.linkTo(parent.end, 12.dp)
                        }
                        .alpha(if (active) 1f else 0f)
                        .clickable(enabled = active) { onClear() }
                        .size(16.dp)
                )

            }
        )
    }
}
