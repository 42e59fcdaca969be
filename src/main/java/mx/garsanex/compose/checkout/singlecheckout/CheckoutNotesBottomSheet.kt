/*
 * Shows a bottom sheet where the user writes a checkout note. The text is kept in local state that
 * starts from defaultText. It goes to onSaveNoteListener only when Save is tapped. Dismissing the
 * sheet only calls onDismissBottomSheetListener, so text that was typed but not saved is not
 * passed on. Private composables draw the header, the bordered text field and the info line,
 * stacked in that order.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.bottomSheet.ExpandedBottomSheet
import mx.garsanex.compose.iconDrawable.IconDrawable
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.progressbutton.ProgressButton
import mx.garsanex.compose.progressbutton.ProgressButtonUi
import mx.garsanex.compose.space1
import mx.garsanex.compose.space16
import mx.garsanex.compose.space18
import mx.garsanex.compose.space4
import mx.garsanex.compose.space48
import mx.garsanex.compose.space8
import mx.garsanex.styling.R

/**
 * Used as maxLines while minLines is a literal 4, so the field always shows four lines and longer
 * notes scroll inside it.
 */
private const val noteMaxLines = 4

@Suppress("ParameterNaming")
@Composable
fun CheckoutNotesBottomSheet(
    defaultText: String,
    onSaveNoteListener: (text: String) -> Unit,
    onDismissBottomSheetListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so the state is seeded from defaultText only on first composition. A
    // new defaultText passed while the sheet stays composed does not replace what the user has
    // typed.
    var noteText by remember { mutableStateOf(defaultText) }
    // The sheet is only given the dismiss callback, and noteText is not handed to it, so closing
    // the sheet discards the edit.
    ExpandedBottomSheet(onDismissBottomSheetListener = onDismissBottomSheetListener, content = {
        Column(
            modifier = modifier.padding(
                start = space16,
                top = space16,
                end = space16,
                bottom = space48
            )
        ) {
            CheckoutNotesHeader()
            // The field is controlled. Each change writes noteText, which recomposes the field
            // with the new value; without that assignment the typed characters would not appear.
            CheckoutNotesTextField(
                value = noteText,
                onValueChange = {
                    noteText = it
                },
                modifier = Modifier.padding(
                    top = space8,
                    bottom = space4
                )
            )
            CheckoutNotesInfo()
            // The label is resolved through stringResource during composition, so it follows the
            // current locale.
            val ui = ProgressButtonUi(text = stringResource(R.string.save))
            // Loading and enabled are fixed values, so the button can always be tapped, even when
            // the note is empty. The lambda reads noteText when it is clicked, so it sends the
            // latest text.
            ProgressButton(
                progressButtonUi = ui,
                isLoading = false,
                isEnabled = true,
                onClickAction = { onSaveNoteListener(noteText) },
                modifier = modifier
                    .padding(vertical = space16)
                    .height(space48)
            )

        }
    })
}

@Suppress("ParameterNaming")
@Composable
private fun CheckoutNotesHeader(modifier: Modifier = Modifier) {
    // Icon and title sit in one row, centred vertically, with the title spaced space8 from the
    // icon.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        IconDrawable(iconRes = R.drawable.ic_checkout_notes)
        Text(
            modifier = modifier.padding(start = space8),
            text = stringResource(R.string.checkout_notes_title),
            style = MaterialTheme.typography.titleMedium,
            color = neutral160
        )
    }
}

@Composable
private fun CheckoutNotesTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The indicator colours are made transparent to hide the default underline. The border
        // modifier draws a rounded outline of width space1 instead.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = space1,
                    color = neutral100,
                    shape = RoundedCornerShape(space8)
                ),
            textStyle = MaterialTheme.typography.bodyMedium,
            placeholder = {
                Text(
                    text = stringResource(id = R.string.checkout_notes_placeholder),
                    modifier = Modifier.padding(start = space4),
                    style = MaterialTheme.typography.bodyMedium,
                    color = neutral100
                )
            },
            maxLines = noteMaxLines,
            minLines = 4,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

@Suppress("ParameterNaming")
@Composable
private fun CheckoutNotesInfo(modifier: Modifier = Modifier) {
    // Top alignment keeps the icon beside the first line when the info text wraps onto several
    // lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is given a fixed space18 size so it lines up with the small label text.
        IconDrawable(iconRes = R.drawable.ic_info_reschedule, modifier = Modifier.size(space18))
        Text(
            modifier = modifier.padding(start = space8),
            text = stringResource(R.string.checkout_notes_info),
            style = MaterialTheme.typography.labelMedium,
            color = neutral120
        )
    }
}

@Suppress("ParameterNaming")
@WhiteBackgroundPreview
@Composable
fun CheckoutNotesBottomSheetPreview() {
    JustoTheme {
        // Passing an empty defaultText makes the preview show the placeholder. The callbacks do
        // nothing.
        CheckoutNotesBottomSheet(
            defaultText = "",
            onSaveNoteListener = {},
            onDismissBottomSheetListener = {}
        )
    }
}
