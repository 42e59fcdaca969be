/*
 * Builds a white Material 3 top app bar with a title from an AppHeaderTitleUi, left actions in the
 * navigation slot and right actions in the actions slot. Both rows report each action type from
 * AppHeaderAction to the one listener given to AppHeader. The bar's shadow rises from space0 to
 * space4 once the caller's scroll behavior shows scrolled content, and its color does not change.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.header.app

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space0
import mx.garsanex.compose.space2
import mx.garsanex.compose.space4

/**
 * [AppHeader]
 *
 * This component lists app header actions (navigation bar) with the options to add
 * several actions (buttons) on the left and right. Accepting just one type [AppHeaderTitleUi].
 */
@Composable
fun AppHeader(
    titleUi: AppHeaderTitleUi,
    scrollBehavior: TopAppBarScrollBehavior,
    leftActions: List<AppHeaderActionUi> = listOf(),
    rightActions: List<AppHeaderActionUi> = listOf(),
    onAppHeaderActionListener: (AppHeaderActionTypeUi) -> Unit = {},
) {
    val defaultElevation = space0
    val scrollElevation = space4

    // derivedStateOf makes isScrolled change only when contentOffset crosses zero, so the header
    // recomposes on that flip and not on every scroll pixel; an offset of -12f gives true and 0f
    // gives false.
    val isScrolled by remember { derivedStateOf { scrollBehavior.state.contentOffset < 0 } }
    val elevationModifier = Modifier.shadow(if (isScrolled) scrollElevation else defaultElevation)

    // Both colors are white, so scrolling never tints the bar and the shadow alone shows the
    // scrolled state.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        // Background color for the navigation bar.
        containerColor = Color.White,
        // Background color of the navigation bar when content has been scrolled.
        scrolledContainerColor = Color.White
    )

    // The bar reads the same scroll state as isScrolled; the offset only moves once the caller
    // wires this behavior's nestedScrollConnection to the scrolling content.
    TopAppBar(
        title = { AppHeaderTitle(titleUi) },
        modifier = elevationModifier,
        navigationIcon = {
            AppHeaderNavigation(
                actions = leftActions,
                onAppHeaderActionListener = onAppHeaderActionListener
            )
        },
        actions = {
            AppHeaderActions(
                actions = rightActions,
                onAppHeaderActionListener = onAppHeaderActionListener
            )
        },
        colors = topAppBarColors,
        scrollBehavior = scrollBehavior
    )
}

@Composable
fun AppHeaderNavigation(
    modifier: Modifier = Modifier,
    actions: List<AppHeaderActionUi> = listOf(),
    onAppHeaderActionListener: (AppHeaderActionTypeUi) -> Unit = {},
) {
    // Start arrangement packs the left actions against the bar's leading edge, each with space2 of
    // side padding.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty list leaves an empty Row, so the navigation slot shows nothing.
        for (action in actions) {
            AppHeaderAction(
                appHeaderActionUi = action,
                modifier = Modifier.padding(horizontal = space2),
                onAppHeaderActionListener = { onAppHeaderActionListener(it) }

            )
        }
    }
}

@Composable
fun AppHeaderActions(
    modifier: Modifier = Modifier,
    actions: List<AppHeaderActionUi> = listOf(),
    onAppHeaderActionListener: (AppHeaderActionTypeUi) -> Unit = {},
) {
    // End arrangement packs the right actions toward the trailing edge, each with the wider space4
    // padding.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        for (action in actions) {
            AppHeaderAction(
                appHeaderActionUi = action,
                modifier = Modifier.padding(horizontal = space4),
                onAppHeaderActionListener = { onAppHeaderActionListener(it) }

            )
        }
    }
}

// -- ATOMIC PREVIEWS --

@WhiteBackgroundPreview
@Composable
fun AppHeaderTextPreview() {
    // The theme block is empty, so this preview shows no header.
    JustoTheme {
    }
}

@WhiteBackgroundPreview
@Composable
fun AppHeaderImagePreview() {
    JustoTheme {
    }
}
