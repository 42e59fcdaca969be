/*
 * Wraps the Material 3 SearchBar in a reusable composable that keeps its own saveable copy of the
 * query text, reports edits and submissions through optional callbacks, and picks its leading and
 * trailing icons from flags. When onSearchClickedListener is supplied, the bar is disabled for
 * typing and the whole surface becomes a click target. The caller owns isActive: the bar only
 * reports a switch to inactive through onDismiss and never flips it itself. Focus and the keyboard
 * are requested once, after the first composition, when showKeyboard is true.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.isNull
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

@Composable
fun MaterialSearchBar(
    placeholder: String,
    onBackListener: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = neutral60,
    isActive: Boolean = false,
    showBack: Boolean = false,
    query: String? = null,
    showKeyboard: Boolean = false,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    onSearch: ((String) -> Unit)? = null,
    onQueryChange: ((String) -> Unit)? = null,
    onSearchClickedListener: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit)? = null
) {
    // The initializer runs only on the first composition, so a later change to the query parameter
    // does not replace the text; rememberSaveable also keeps it across configuration changes. A
    // null query starts as an empty string.
    var searchQuery by rememberSaveable { mutableStateOf(query ?: "") }
    // Remembered so the same requester is attached to the bar and used as the LaunchedEffect key
    // below; a new instance each recomposition would restart that effect.
    val targetFocus = remember { FocusRequester() }
    val colors: SearchBarColors = SearchBarDefaults.colors(
        containerColor = containerColor
    )

    // With indication = null, a tap shows no ripple. enabled is true only when
    // onSearchClickedListener is null, so passing a click listener turns the bar into a
    // non-editable button. After onSearch submits, the text is cleared without calling
    // onQueryChange. onActiveChange only forwards an active-to-inactive change to onDismiss;
    // requests to become active are ignored unless the caller sets isActive.
    SearchBar(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onSearchClickedListener?.invoke() }
            )
            .focusRequester(targetFocus),
        enabled = onSearchClickedListener.isNull(),
        query = searchQuery,
        onQueryChange = {
            searchQuery = it
            onQueryChange?.invoke(searchQuery)
        },
        onSearch = {
            onSearch?.invoke(searchQuery)
            searchQuery = String.empty()
        },
        active = isActive,
        onActiveChange = { active ->
            if (isActive && !active) onDismiss?.invoke()
        },
        placeholder = {
            Text(
                text = placeholder,
                color = neutral140,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        leadingIcon = {
            when (showBack) {
                // With showBack, the leading slot is a clickable back arrow that calls
                // onBackListener.
                true -> {
                    IconButton(
                        onClick = onBackListener,
                        content = {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = neutral140
                            )
                        }
                    )
                }

                else -> {
                    // Otherwise the leading slot is a plain search icon with no click handling.
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                        tint = neutral140
                    )
                }
            }
        },
        trailingIcon = {
            AnimatedVisibility(
                visible = searchQuery.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Shown only while the text is non-empty. Clearing while active sends the empty
                // string to onQueryChange so the caller can reset results. Clearing while inactive
                // calls onSearchClickedListener instead, which does nothing if it is null.
                IconButton(
                    onClick = {
                        searchQuery = String.empty()
                        when (isActive) {
                            true -> onQueryChange?.invoke(searchQuery)
                            else -> onSearchClickedListener?.invoke()
                        }
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = null,
                            tint = neutral140
                        )
                    }
                )
            }
        },
        colors = colors,
        content = content ?: {}
    )

    // Keyed on a requester that never changes, so this runs once when the bar enters composition;
    // switching showKeyboard from false to true later does not refocus. It runs after composition,
    // so the focusRequester modifier is already attached when requestFocus is called.
    LaunchedEffect(targetFocus) {
        when (showKeyboard) {
            true -> {
                targetFocus.requestFocus()
                keyboardController?.show()
            }

            else -> {}
        }
    }
}

/**
 * Click-only mode: a search click listener is set, so typing is disabled and a tap shows a toast.
 */
@WhiteBackgroundPreview
@Composable
fun MaterialSearchBarDisabledPreview() {
    val context = LocalContext.current

    JustoTheme {
        MaterialSearchBar(
            placeholder = "Search",
            modifier = Modifier.fillMaxWidth(),
            showBack = false,
            onBackListener = { toast(context, "onBackListener") },
            onSearchClickedListener = { toast(context, "onClickSearchListener") }
        )
    }
}

/**
 * Editable mode with the back arrow and an initial keyboard request; isActive stays false while a
 * spacer is passed as content.
 */
@WhiteBackgroundPreview
@Composable
fun MaterialSearchBarEnabledPreview() {
    val context = LocalContext.current

    JustoTheme {
        MaterialSearchBar(
            placeholder = "Search",
            modifier = Modifier.fillMaxWidth(),
            showBack = true,
            showKeyboard = true,
            onBackListener = { toast(context, "onBackListener") },
            onQueryChange = { toast(context, "onQueryChange") },
            content = { Spacer(modifier = Modifier.height(16.dp)) }
        )
    }
}
