/*
 * Shows a Material 3 modal bottom sheet built from a CheckoutModalUi: a title row, a subtitle row,
 * then a section title and a list of clickable suggestion cards. A tap on a card first passes that
 * card's CheckoutActionUi to the caller and then closes the sheet. A swipe down or an outside tap
 * closes it too. Both ways go through handleDismissModal, which animates the sheet away and calls
 * onDismissModal only once the sheet is no longer visible. Labels and descriptions with empty text
 * are left out instead of being drawn as blank rows.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.checkout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.foundation.Image
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.space1
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.space10
import mx.garsanex.compose.space16
import mx.garsanex.compose.space20
import mx.garsanex.compose.space24
import mx.garsanex.styling.R

/**
 * Public entry point. The caller's modifier goes on the inner content Column, not on the sheet
 * itself, so it shapes the content area inside the sheet.
 */
@Composable
fun CheckoutModalBottomSheet(
    checkoutModalUi: CheckoutModalUi,
    onCheckoutModalActionListener: (CheckoutActionUi) -> Unit,
    onDismissModal: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Sheet state and coroutine scope are remembered, so the same instances survive recomposition
    // and the dismiss lambdas always act on the sheet that is on screen.
    val modalSheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // One dismiss path is shared by the system dismiss request and by card taps, so the caller
    // sees the same hide-then-notify order in both cases.
    val onDismiss: () -> Unit = {
        handleDismissModal(
            scope = scope,
            sheetState = modalSheetState,
            onDismissModal = onDismissModal
        )
    }
    // The action is reported before the hide starts, so the caller gets the choice even if the
    // hide animation is later cancelled and onDismissModal never fires.
    val onCheckoutAction: (CheckoutActionUi) -> Unit = {
        onCheckoutModalActionListener(it)
        onDismiss()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState,
        containerColor = neutral00
    ) {
        Column(
            modifier = modifier
                .background(color = neutral00)
                .padding(
                    start = space16,
                    top = space4,
                    end = space16,
                    bottom = space16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleRow(ui = checkoutModalUi.titleLabelComponentUi)
            GenericSubtitleRow(
                ui = checkoutModalUi.subtitleLabelComponentUi,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(vertical = space4)
            )
            // Gets the wrapped onCheckoutAction rather than the raw listener, which is why a tap
            // on any card also closes the sheet.
            CheckoutSuggestion(
                ui = checkoutModalUi.checkoutSuggestionUi,
                onCheckoutModalActionListener = onCheckoutAction
            )
        }
    }
}

// Hides the sheet and notifies the caller once it is no longer visible.
private fun handleDismissModal(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismissModal: () -> Unit
) {
    // hide() is a suspend call that runs the closing animation, so it must run in a coroutine and
    // can't be called directly from a click callback.
    scope.launch {
        sheetState.hide()
    }.invokeOnCompletion {
        // invokeOnCompletion also runs when the job is cancelled. The visibility check means the
        // caller is notified only if the sheet really ended up hidden, not when a cancelled hide
        // leaves it showing.
        if (!sheetState.isVisible) {
            onDismissModal()
        }
    }
}

@Composable
private fun TitleRow(
    ui: LabelComponentUi,
    modifier: Modifier = Modifier
) {
    val titleText = ui.text
    // With empty text the whole row is skipped, the icon included, so an icon alone never appears.
    if (titleText.isNotEmpty()) {
        Row(
            modifier = Modifier.background(color = ui.backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is drawn at a fixed space24 square. FillWidth scales the image to that
            // width and may crop or letterbox it vertically.
            AsyncImage(
                model = ui.icon,
                contentDescription = null,
                modifier = modifier.size(space24),
                contentScale = ContentScale.FillWidth
            )
            // weight(1f) gives the text all the width left after the icon, so long titles wrap
            // instead of pushing the icon off the row.
            Text(
                text = titleText,
                modifier = modifier
                    .weight(1.0f)
                    .padding(horizontal = space4),
                color = ui.textColor,
                style = MaterialTheme.typography.titleLarge.copy(
                    lineHeight = TitleLineHeight
                )
            )
        }
    }
}

/**
 * Shared by the header subtitle and the suggestion section title. The caller picks the text style
 * and the padding, and the row draws nothing when the text is empty.
 */
@Composable
private fun GenericSubtitleRow(
    ui: LabelComponentUi,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    val subtitleText = ui.text
    if (subtitleText.isNotEmpty()) {
        Row(
            modifier = modifier.background(color = ui.backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = subtitleText,
                color = ui.textColor,
                style = style
            )
        }
    }
}

/**
 * The section title gets space20 of top padding, which sets the suggestion block apart from the
 * header rows above it.
 */
@Composable
private fun CheckoutSuggestion(
    ui: CheckoutSuggestionUi,
    onCheckoutModalActionListener: (CheckoutActionUi) -> Unit,
) {
    GenericSubtitleRow(
        ui = ui.titleLabelComponentUi,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(
            start = space4,
            top = space20,
            end = space4,
            bottom = space8
        )
    )
    CheckoutSuggestionList(
        list = ui.checkoutSuggestionOptionUiList,
        onCheckoutModalActionListener = onCheckoutModalActionListener
    )
}

@Composable
private fun CheckoutSuggestionList(
    list: List<CheckoutSuggestionOptionUi>,
    onCheckoutModalActionListener: (CheckoutActionUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each item adds its card plus an optional info row, so space10 falls between items while a
    // description sits right under its own card.
    LazyColumn(
        modifier = modifier
            .background(neutral00),
        verticalArrangement = Arrangement.spacedBy(space10)
    ) {
        // One item per option, in list order. An empty list draws no cards but still shows the
        // section title above it.
        items(list) { option ->
            CheckoutSuggestionCard(
                ui = option,
                onCheckoutModalActionListener = onCheckoutModalActionListener
            )
        }
    }
}

@Composable
private fun CheckoutSuggestionCard(
    ui: CheckoutSuggestionOptionUi,
    onCheckoutModalActionListener: (CheckoutActionUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // The lambda captures this option's checkoutActionUi, so each card reports only its own
    // action.
    val onClick = { onCheckoutModalActionListener(ui.checkoutActionUi) }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(size = space8),
        colors = CardDefaults.cardColors(containerColor = neutral00),
        border = BorderStroke(
            width = space1,
            color = neutral80
        )
    ) {
        CheckoutSuggestionCardContent(
            modifier = modifier,
            ui = ui
        )
    }
    // The description is drawn outside the Card, below it, so tapping it does not trigger the
    // card's action.
    if (ui.description.isNotEmpty()) {
        CheckoutSuggestionInfo(ui.description)
    }
}

/**
 * The inside of a suggestion card: the option's icon followed by its title.
 */
@Composable
private fun CheckoutSuggestionCardContent(
    ui: CheckoutSuggestionOptionUi,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(space16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = ui.icon,
            contentDescription = null,
            modifier = Modifier.size(space24),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = ui.title,
            modifier = Modifier
                .weight(1.0f)
                .padding(horizontal = space8),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * A small info icon and a label, both tinted neutral120, give a muted note under a card.
 */
@Composable
private fun CheckoutSuggestionInfo(

    description: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(space4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = modifier.size(space16),
            colorFilter = ColorFilter.tint(color = neutral120)
        )
        Text(
            text = description,
            modifier = modifier.padding(horizontal = space4),
            color = neutral120,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Draws the sheet over a full-size neutral120 box so its neutral00 surface stands out, using
 * sample data from givenCheckoutModalUi and no-op callbacks.
 */
@WhiteBackgroundPreview
@Composable
fun CheckoutModalBottomSheetPreview() {
    JustoTheme {
        Box(
            modifier = Modifier.fillMaxSize().background(color = neutral120)
        ) {
            CheckoutModalBottomSheet(
                checkoutModalUi = givenCheckoutModalUi(),
                onCheckoutModalActionListener = {},
                onDismissModal = { }
            )
        }
    }
}

/**
 * Line height relative to the title's font size. For a 20sp font, 1.2em gives a 24sp line height.
 */
private val TitleLineHeight = 1.2.em
