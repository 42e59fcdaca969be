/*
 * Builds the search suggestions screen: a full-screen search bar whose body shows one state chosen
 * from a SuggestionsSearchUiModel. The state is a progress bar, a list of recent and trending
 * searches, a search panel with products, or an error view. The caller's listeners are passed down
 * unchanged to the inner composables, so the caller decides what each event does. A preview at the
 * end renders the screen with a default model and toast callbacks.
 */
package mx.garsanex.search.suggestions.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.search.MaterialSearchBar
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space8
import mx.garsanex.search.R
import mx.garsanex.search.suggestions.data.SuggestionsSearchUiModel
import mx.garsanex.search.suggestions.searchPanel.SearchPanelScreen
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.views.CustomMessageView
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The keyboard controller defaults to the one from the composition, so callers and tests can pass
 * their own. The same controller is handed to the search bar, which is asked to show the keyboard.
 */
@Composable
internal fun SuggestionsScaffold(
  @StringRes titleId: Int,
  suggestionsSearchUiModel: SuggestionsSearchUiModel,
  onSearchListener: (String) -> Unit,
  onBackListener: () -> Unit,
  searchRecentSuggestionsListeners: (String) -> Unit,
  searchTrendingSuggestionsListeners: (String) -> Unit,
  onSearchQueryChange: (String) -> Unit,
  closeSuggestionsListeners: (Long) -> Unit,
  onProductListener: (product: Product, quantity: Int) -> Unit,
  onQuantityListener: (OperationAction, CheckoutLine, product: Product, quantity: Int) -> Unit,
  onSimilarProductsListener: (product: Product) -> Unit,
  onUserAuthenticatedListener: () -> Boolean,
  onScrollListener: () -> Unit,
  isEditOrder: Boolean,
  modifier: Modifier = Modifier,
  controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
) {
  // The arguments before showKeyboard are positional: the resolved title, the back handler, the
  // modifier filling the screen, the neutral00 background and two flags. Submitting the query
  // calls onSearchListener, and every edit calls onSearchQueryChange.
  MaterialSearchBar(
    stringResource(id = titleId),
    onBackListener,
    modifier.fillMaxSize(),
    neutral00,
    true,
    true,
    showKeyboard = true,
    keyboardController = controller,
    onSearch = onSearchListener,
    onQueryChange = onSearchQueryChange
  ) {
    Box(
      modifier = Modifier,
      contentAlignment = Alignment.TopStart
    ) {
      // Branches are tested from top to bottom and only the first match is drawn. If showProgress
      // is true, the progress bar hides any list, panel or exception in the same model. If nothing
      // matches, the Box stays empty.
      when {
        suggestionsSearchUiModel.showProgress ->
          LinearProgressIndicator(
            color = justo100,
            modifier = Modifier
              .fillMaxWidth()
              .height(space2)
          )

        suggestionsSearchUiModel.suggestionsListUi != null -> {
          // The with block makes topSearches and recentSearches read from the suggestions list
          // model. The horizontal padding is applied to the list only.
          with(suggestionsSearchUiModel.suggestionsListUi) {
            VerticalSuggestionsList(
              topSearches = topSearches,
              modifier = Modifier.padding(
                start = space16,
                top = space8,
                end = space16
              ),
              list = recentSearches,
              searchTrendingSuggestionsListeners = searchTrendingSuggestionsListeners,
              searchRecentSuggestionsListeners = searchRecentSuggestionsListeners,
              closeSuggestionsListeners = closeSuggestionsListeners
            )
          }
        }

        suggestionsSearchUiModel.searchPanelUi != null -> {
          // Picking a suggestion and pressing "see all" both go through onSearchListener. For "see
          // all" the query comes from the panel model, so it acts like submitting that query. The
          // edit order action reuses onBackListener, and its button is shown only when isEditOrder
          // is true.
          SearchPanelScreen(
            searchPanelUi = suggestionsSearchUiModel.searchPanelUi,
            onSearchSuggestionClickListener = onSearchListener,
            onProductListener = onProductListener,
            onQuantityListener = onQuantityListener,
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            onSeeAllProductsListener = {
              onSearchListener(suggestionsSearchUiModel.searchPanelUi.query)
            },
            onScrollListener = onScrollListener,
            onEditOrderProductsListener = onBackListener,
            showEditButton = isEditOrder
          )
        }

        // The error view is reached only when there is no progress, suggestions list or search
        // panel.
        suggestionsSearchUiModel.exception != null -> {
          SuggestionsUiError(exception = suggestionsSearchUiModel.exception)
        }
      }
    }
  }
}

@Composable
private fun SuggestionsUiError(exception: Throwable) {
  // Embeds the view-based CustomMessageView in Compose. The factory creates it once, and update
  // runs again on recomposition to show the generic error message.
  AndroidView(
    factory = { context -> CustomMessageView(context) },
    update = { customMessageView ->
      customMessageView.showGenericError()
    }
  )
}

/**
 * The preview uses a default SuggestionsSearchUiModel. Each callback shows a toast, so the event
 * that fired is visible in interactive preview.
 */
@SystemUiPreview
@Composable
fun SuggestionsScaffoldPreview() {
  val context = LocalContext.current
  JustoTheme {
    SuggestionsScaffold(
      titleId = R.string.search_products,
      suggestionsSearchUiModel = SuggestionsSearchUiModel(),
      onSearchListener = { query -> context.toast(query) },
      onBackListener = { context.toast("onBackListener") },
      searchRecentSuggestionsListeners = { query -> context.toast(query) },
      searchTrendingSuggestionsListeners = { query -> context.toast(query) },
      onSearchQueryChange = { query -> context.toast(query) },
      closeSuggestionsListeners = { context.toast("closeSuggestionsListeners") },
      onProductListener = { product, _ -> context.toast(product.name) },
      onQuantityListener = { _, _, product, _ -> context.toast(product.name) },
      onSimilarProductsListener = { product -> context.toast(product.name) },
      onUserAuthenticatedListener = {
        context.toast("User logged")
        true
      },
      onScrollListener = { context.toast("onBackListener") },
      isEditOrder = false
    )
  }
}
