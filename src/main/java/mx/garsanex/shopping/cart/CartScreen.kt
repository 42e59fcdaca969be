/*
 * Renders the shopping cart from the state a CartViewModel exposes and sends user actions back to
 * that model. CartScreen collects the model's cart state with lifecycle awareness and builds a
 * scaffold with a header, a snackbar host and a column whose blocks are chosen by flags in that
 * state: a shimmer, two alert dialogs, the cart content through CartSuccess and the failure
 * handling through CartError. The snackbar host state and coroutine scope are remembered once in
 * CartScreen and shared by both helpers, so every message from this screen goes through the same
 * host.
 */
package mx.garsanex.shopping.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.android.cart.CartContainer
import mx.garsanex.android.cart.CartItemState
import mx.garsanex.android.cart.CartUi
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.cart.CartShimmerContainer
import mx.garsanex.compose.cart.stock.StockDialog
import mx.garsanex.compose.dialog.CustomAlertDialog
import mx.garsanex.compose.dialog.AlertDialogUi
import mx.garsanex.compose.errors.ErrorMessageLayoutScreen
import mx.garsanex.compose.header.app.AppHeader
import mx.garsanex.compose.header.app.AppHeaderActionTypeUi
import mx.garsanex.compose.header.app.AppHeaderActionUi
import mx.garsanex.compose.header.app.AppHeaderTitleUi
import mx.garsanex.compose.snackbar.ShowSnackBarErrorOnce
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.shopping.R

/**
 * The [CartScreen] composable is the visual representation of the shopping cart.
 * It handles the main Cart state.
 * This screen uses a [CartViewModel] to manage data.
 *
 * @param model [CartViewModel] is the screen's model, layout data is extracted using it.
 * @param sessionExpiredViewModel [SessionExpiredViewModel] is used to close the session when an authentication error occurs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartScreen(
  modifier: Modifier = Modifier,
  model: CartViewModel = viewModel(),
  sessionExpiredViewModel: SessionExpiredViewModel = viewModel()
) {
  // The top bar desired scrolling behavior to content
  val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
  // The snack bar desired state
  val snackBarHostState = remember { SnackbarHostState() }
  // The scope is used to launch suspended functions, like a snack bar
  val scope = rememberCoroutineScope()
  // Collect [State] objects into [CartUiModel]
  val cartUiModel by model.cartUiModelState.collectAsStateWithLifecycle()

  // Attaching the bar's nested scroll connection to the scaffold lets the pinned scroll behavior
  // receive the content's scroll events, which is what connects the header to the list below it.
  Scaffold(
    modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    topBar = {
      AppHeader(
        titleUi = AppHeaderTitleUi.Text(stringResource(mx.garsanex.android.R.string.title_shopping)),
        scrollBehavior = scrollBehavior,
        leftActions = listOf(AppHeaderActionUi(R.drawable.ic_arrow_back, AppHeaderActionTypeUi.GoBack)),
        rightActions = buildList {
          // The trash icon is added only while the collected cart has lines (reading the state here
          // recomposes the bar when the cart loads or changes).
          if (cartUiModel.cartUi?.items?.isNotEmpty() == true) {
            add(
              AppHeaderActionUi(
                icon = mx.garsanex.styling.R.drawable.ic_trash_black,
                type = AppHeaderActionTypeUi.ClearCart
              )
            )
          }
        },
        onAppHeaderActionListener = remember(model) {
          { actionType ->
            when (actionType) {
              // Back navigation is delegated entirely to the model; action types other than GoBack
              // and ClearCart are ignored.
              AppHeaderActionTypeUi.GoBack -> model.navigateToBack()
              // The trash icon does not clear anything by itself: it only sets the confirmation
              // flag, and clearCart runs solely from that dialog's confirm button.
              AppHeaderActionTypeUi.ClearCart -> model.hideOrShowClearCartDialog(true)
              else -> Unit
            }
          }
        }
      )
    },
    snackbarHost = {
      SnackbarHost(
        hostState = snackBarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData) }
      )
    },
    content = { paddingValues ->
      Column(
        modifier = modifier
          .padding(top = paddingValues.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // These checks are independent ifs, not an else chain, so when the state sets several
        // flags the shimmer, dialogs, cart and error blocks can all be drawn in the same column.
        if (cartUiModel.showProgress) CartShimmerContainer()
        if (cartUiModel.showClearCartConfirmation) {
          // Dismissing calls hideOrShowClearCartDialog without an argument, relying on its
          // default, while confirming calls clearCart; whether the dialog then closes depends on
          // the state the model emits next.
          CustomAlertDialog(
            alertDialogUi = AlertDialogUi(
              title = stringResource(R.string.clean_cart_title),
              description = stringResource(R.string.clean_cart_message),
            ),
            onDismissListener = remember(model) { { model.hideOrShowClearCartDialog() } },
            onConfirmationListener = remember(model) { { model.clearCart() } },
          )
        }
        // Each text walks a chain of optional fields of the unavailable-products modal, and any
        // null link yields an empty string. The dismiss listener is a no-op, so this dialog closes
        // only through its confirm button.
        if (cartUiModel.showUnavailableInformationDialog) {
          CustomAlertDialog(
            alertDialogUi = AlertDialogUi(
              title = cartUiModel.cartUi?.unavailableProductsUi?.unavailableItemsTitleUi?.image?.modal?.title?.text ?: "",
              description = cartUiModel.cartUi?.unavailableProductsUi?.unavailableItemsTitleUi?.image?.modal?.subtitle?.text ?: "",
            ),
            confirmButtonText = cartUiModel.cartUi?.unavailableProductsUi?.unavailableItemsTitleUi?.image?.modal?.button?.text ?: "",
            // Third parameter of the dialog is passed explicitly as false
            false,
            onDismissListener = remember { {} },
            onConfirmationListener = remember(model) { { model.hideOrShowUnavailableInformationDialog() } },
          )
        }
        // The cart content is drawn whenever cartUi is non-null, independently of the exception
        // check below, so a cart and an error can be shown together.
        cartUiModel.cartUi?.let {
          CartSuccess(
            cartUi = it,
            showProgress = cartUiModel.showSummaryProgress,
            model = model,
            onSnackbar = remember(scope) {
              { message ->
                snackBarHostState.currentSnackbarData?.dismiss()
                // Dismissing the current snackbar first makes a new message replace the visible
                // one instead of queuing behind it; showSnackbar suspends until the snackbar
                // leaves, so it must run in a coroutine from the remembered scope.
                scope.launch {
                  snackBarHostState.showSnackbar(message)
                }
              }
            }
          )
        }
        // Errors are handed to CartError with the shared host and scope; a null exception draws
        // nothing.
        cartUiModel.exception?.let {
          CartError(
            error = it,
            snackBarHostState = snackBarHostState,
            scope = scope,
            model = model,
            sessionExpiredViewModel = sessionExpiredViewModel
          )
        }
      }
    }
  )
}

/**
 * Draws a loaded cart: an empty-state layout when it has no lines, otherwise the cart container
 * wired to the model, plus a stock dialog under one condition. Snackbar messages are not shown
 * here but passed up through onSnackbar.
 */
@Composable
private fun CartSuccess(
  cartUi: CartUi,
  showProgress: Boolean,
  model: CartViewModel,
  onSnackbar: (String) -> Unit
) {
  // An empty item list replaces the whole container; its button sends the user to the departments
  // list through the model.
  if (cartUi.items.isEmpty()) {
    ErrorMessageLayoutScreen(
      title = stringResource(R.string.empty_cart),
      description = stringResource(R.string.description_empty_cart),
      textButtonResource = mx.garsanex.android.R.string.browse_departments,
      iconResource = mx.garsanex.styling.R.drawable.ic_cart_empty_green,
      retryOnClickListener = remember(model) { { model.navigateToOpenDepartments() } }
    )
  } else {
    // Quantity changes forward the operation, line, product and list index unchanged. A swiped
    // line is deleted by cart.id through deleteCartItem only when its state is
    // AvailableCartItemState; every other state goes to deleteUnAvailableCartItem. The information
    // action sets the unavailable-products dialog flag, and reaching the maximum quantity reuses
    // the shared snackbar callback.
    CartContainer(
      cartUi = cartUi,
      isCartLoading = showProgress,
      onQuantityItemListener = remember(model) { { operationAction, checkoutLine, product, index ->
        model.updateCartItem(
          operationAction = operationAction,
          checkoutLine = checkoutLine,
          product = product,
          position = index
        )
      } },
      onDismissListener = remember(model) {
        { cart, cartItemState ->
          when (cartItemState) {
            is CartItemState.AvailableCartItemState -> model.deleteCartItem(cart.id)
            else -> model.deleteUnAvailableCartItem(cart.id)
          }
        }
      },
      onContinueListener = remember(model) { { model.consolidateCart() } },
      onSeeSimilarListener = remember(model) { { productId ->
        model.navigateToSimilarProducts(productId)
      } },
      onInformationListener = remember(model) { { model.hideOrShowUnavailableInformationDialog(true) } },
      onMaxQuantityReachedListener = onSnackbar
    )

    // The stock dialog needs both listed products and the V2 validation flag off; for example,
    // with two stock-out products and the flag on, nothing is shown here. Confirming calls
    // clearStockOutProducts.
    if (cartUi.stockDialogUi.products.isNotEmpty() && !cartUi.isValidateStockV2Enabled) {
      StockDialog(
        stockDialogUi = cartUi.stockDialogUi,
        onConfirmationListener = remember(model) { { model.clearStockOutProducts() } }
      )
    }
  }
}

/**
 * Chooses the reaction to a failed cart operation by exception type, checked in order, with every
 * unlisted type falling through to a full-screen error.
 */
@Composable
private fun CartError(
  error: Throwable,
  snackBarHostState: SnackbarHostState,
  scope: CoroutineScope,
  model: CartViewModel,
  sessionExpiredViewModel: SessionExpiredViewModel
) {
  when (error) {
    is GetRemoteCartException -> {
      // A failed cart fetch only produces a snackbar message, so any cart content already drawn
      // stays visible.
      ShowSnackBarErrorOnce(
        error,
        stringResource(mx.garsanex.styling.R.string.get_remote_cart_error),
        scope,
        snackBarHostState
      )
    }
    is AddProductToRemoteCartException -> {
      // A failed add-to-cart is reported the same way, with its own message resource.
      ShowSnackBarErrorOnce(
        error,
        stringResource(mx.garsanex.styling.R.string.add_product_to_cart_error),
        scope,
        snackBarHostState
      )
    }
    is KtorRequestException.AuthenticationException -> {
      // Keying the effect on the error makes closeSession run once per exception instance rather
      // than on every recomposition; a new AuthenticationException instance triggers it again.
      LaunchedEffect(error) {
        sessionExpiredViewModel.closeSession()
      }
    }
    else -> {
      // Any other throwable gets a full error layout whose button retries by calling fetchCart on
      // the model.
      ErrorMessageLayoutScreen(
        title = stringResource(R.string.cart_error_title),
        description = stringResource(R.string.cart_error_description),
        textButtonResource = R.string.essential_white_go_beyond,
        iconResource = mx.garsanex.styling.R.drawable.ic_cart_empty_green,
        retryOnClickListener = remember(model) { { model.fetchCart() } }
      )
    }
  }
}

@WhiteBackgroundPreview
@Composable
fun CartScreenPreview() {
  JustoTheme { }
}
