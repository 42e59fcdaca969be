/*
 * Draws a single-line outlined search field that keeps no text state of its own: the caller passes
 * the query in and gets every edit, clear, back press and keyboard search back through callbacks.
 * Editing is enabled only while isSearching is true. Otherwise the field is disabled and a click
 * on it goes to the optional onClickSearchListener, so a caller can use it as a tap target that
 * switches into search mode. A preview wires it to remembered local state and toasts.
 */
package mx.garsanex.compose.search

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.shape.RoundedCornerShape
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

/**
 * The Int overload of RoundedCornerShape reads this as a percentage of the shape's size, not as
 * dp.
 */
const val PercentOutlinedTextField = 56

/**
 * The shown text only changes when the caller stores the value from onSearchQueryChange and passes
 * it back as searchQuery; if the callback is ignored, typing has no visible effect.
 */
@Composable
fun SearchBar(
  @StringRes textPlaceholder: Int,
  searchQuery: String,
  isSearching: Boolean,
  onSearchQueryChange: (String) -> Unit,
  onBackListener: () -> Unit,
  onImeSearch: () -> Unit,
  modifier: Modifier = Modifier,
  onClickSearchListener: (() -> Unit)? = null,
) {
  // The clickable modifier is applied to the whole field, so its tap area covers the text and both
  // icons; a null onClickSearchListener makes such clicks do nothing.
  OutlinedTextField(
    modifier =
      modifier
        .padding(vertical = space8)
        .clickable {
          // While the field is disabled, a click is reported to the caller instead
          if (isSearching.not()) onClickSearchListener?.invoke()
        },
    enabled = isSearching,
    value = searchQuery,
    onValueChange = onSearchQueryChange,
    textStyle = MaterialTheme.typography.bodyMedium,
    placeholder = {
      Text(
        stringResource(textPlaceholder),
        modifier = Modifier,
        color = neutral140,
        style = MaterialTheme.typography.bodyMedium,
      )
    },
    colors =
      OutlinedTextFieldDefaults.colors(
        focusedBorderColor = neutral100,
        unfocusedBorderColor = neutral100,
      ),
    shape = RoundedCornerShape(PercentOutlinedTextField),
    singleLine = true,
    leadingIcon = {
      IconButton(onClick = onBackListener) {
        androidx.compose.material3.Icon(
          painterResource(R.drawable.ic_back_transparent),
          contentDescription = "Profile",
        )
      }
    },
    trailingIcon = {
      AnimatedVisibility(
        visible = searchQuery.isNotBlank(),
        enter = fadeIn(),
        exit = fadeOut(),
      ) {
        // Clearing goes through the same change callback with an empty string, so the caller's
        // update logic also handles a clear; the button is hidden while the query is blank, for
        // example "   ".
        IconButton(onClick = { onSearchQueryChange(String.empty()) }) {
          androidx.compose.material3.Icon(
            painterResource(R.drawable.css_ic_clear),
            contentDescription = "Clear",
          )
        }
      }
    },
    keyboardOptions =
      KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search,
      ),
    keyboardActions = KeyboardActions(onSearch = { onImeSearch.invoke() }),
  )
}

@WhiteBackgroundPreview
@Composable
fun SearchBarPreview() {
  // remember keeps the typed text across recompositions, so the preview behaves like a real caller
  // holding the state.
  var searchQuery by remember { mutableStateOf(String.empty()) }
  val context = LocalContext.current

  Box(
    modifier = Modifier.fillMaxWidth().padding(horizontal = space16),
    contentAlignment = Alignment.TopStart,
  ) {
    // With isSearching fixed to true, the field stays editable and the onClickSearchListener toast
    // never appears in this preview.
    SearchBar(
      modifier = Modifier.fillMaxWidth(),
      textPlaceholder = R.string.add_more_products,
      searchQuery = searchQuery,
      isSearching = true,
      onSearchQueryChange = { searchQuery = it },
      onBackListener = { context.toast("onBackListener") },
      onImeSearch = { context.toast("onImeSearch") },
      onClickSearchListener = { context.toast("onClickSearchListener") },
    )
  }
}
