package mx.garsanex.shopping.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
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
import mx.garsanex.compose.snackbar.showSnackBarError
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

  // The nested scroll connection lets content scrolling drive the pinned top bar.
  Scaffold(
    modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    topBar = {
      AppHeader(
        title = AppHeaderTitleUi.Text(stringResource(mx.garsanex.android.R.string.title_shopping)),
        scrollBehavior = scrollBehavior,
        actionsStart = listOf(AppHeaderActionUi(R.drawable.ic_arrow_back, AppHeaderActionTypeUi.GoBack)),
        actionsEnd = buildList {
          // The trash icon is added only when the model reports it should be shown.
          if (model.showClearCartIcon()) {
            add(
              AppHeaderActionUi(
                icon = mx.garsanex.styling.R.drawable.ic_trash_black,
                type = AppHeaderActionTypeUi.ClearCart
              )
            )
          }
        },
        onAction = remember(model) {
          { actionType ->
            when (actionType) {
              AppHeaderActionTypeUi.GoBack -> model.navigateToBack()
              // The trash action only opens the confirmation dialog; the cart is cleared from that
              // dialog's button.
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
        // These blocks are checked independently, so the shimmer, dialogs, cart content and error
        // can render together.
        if (cartUiModel.showProgress) CartShimmerContainer()
        if (cartUiModel.showClearCartConfirmation) {
          CustomAlertDialog(
            alertDialogUi = AlertDialogUi(
              title = stringResource(R.string.clean_cart_title),
              message = stringResource(R.string.clean_cart_message),
            ),
            onDismiss = remember(model) { { model.hideOrShowClearCartDialog() } },
            onButtonClick = remember(model) { { model.clearCart() } },
          )
        }
        // Each dialog text falls back to an empty string when any link in the modal chain is null.
        if (cartUiModel.showUnavailableInformationDialog) {
          CustomAlertDialog(
            alertDialogUi = AlertDialogUi(
              title = cartUiModel.cartUi?.unavailableProductsUi?.unavailableItemsTitleUi?.image?.modal?.title?.text ?: "",
              message = cartUiModel.cartUi?.unavailableProductsUi?.unavailableItemsTitleUi?.image?.modal?.subtitle?.text ?: "",
            ),
            onButtonText = cartUiModel.cartUi?.unavailableProductsUi?.unavailableItemsTitleUi?.image?.modal?.button?.text ?: "",
            // Third parameter of the dialog is passed explicitly as false
            false,
            onDismiss = remember { {} },
            onButtonClick = remember(model) { { model.hideOrShowUnavailableInformationDialog() } },
          )
        }
        // Nothing cart-specific renders while cartUi is null, for example before the first load.
        cartUiModel.cartUi?.let {
          CartSuccess(
            cartUi = it,
            showProgress = cartUiModel.showSummaryProgress,
            model = model,
            onSnackbar = remember(scope) {
              { message ->
                snackBarHostState.currentSnackbarData?.dismiss()
                // showSnackbar suspends until the snackbar is dismissed or times out, so it needs
                // a coroutine.
                scope.launch {
                  snackBarHostState.showSnackbar(message)
                }
              }
            }
          )
        }
        // The error renders below any cart content rather than replacing it.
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
 * Renders a loaded cart: the empty state when it has no items, otherwise the cart list plus the
 * optional stock dialog.
 */
@Composable
private fun CartSuccess(
  cartUi: CartUi,
  showProgress: Boolean,
  model: CartViewModel,
  onSnackbar: (String) -> Unit
) {
  // An empty cart shows the empty state, whose button opens the departments, instead of the cart
  // list.
  if (cartUi.items.isEmpty()) {
    ErrorMessageLayoutScreen(
      title = stringResource(R.string.empty_cart),
      message = stringResource(R.string.description_empty_cart),
      textButton = mx.garsanex.android.R.string.browse_departments,
      icon = mx.garsanex.styling.R.drawable.ic_cart_empty_green,
      onClick = remember(model) { { model.navigateToOpenDepartments() } }
    )
  } else {
    // Deletion is routed by item state: available items and unavailable items use different model
    // calls.
    CartContainer(
      cartUi = cartUi,
      showProgress = showProgress,
      onUpdateItem = remember(model) { { operationAction, checkoutLine, product, index ->
        model.updateCartItem(
          operationAction = operationAction,
          checkoutLine = checkoutLine,
          product = product,
          index = index
        )
      } },
      onDeleteItem = remember(model) {
        { cart, cartItemState ->
          when (cartItemState) {
            is CartItemState.AvailableCartItemState -> model.deleteCartItem(cart.id)
            else -> model.deleteUnAvailableCartItem(cart.id)
          }
        }
      },
      onClickContinueOrConsolidate = remember(model) { { model.consolidateCart() } },
      onSeeSimilarProducts = remember(model) { { productId ->
        model.navigateToSimilarProducts(productId)
      } },
      onClickUnavailableItems = remember(model) { { model.hideOrShowUnavailableInformationDialog(true) } },
      onSnackbar = onSnackbar
    )

    // The stock dialog appears only when some products are listed and the stock validation V2 flag
    // is off.
    if (cartUi.stockDialogUi.products.isNotEmpty() && !cartUi.isValidateStockV2Enabled) {
      StockDialog(
        stockDialogUi = cartUi.stockDialogUi,
        onButtonClick = remember(model) { { model.clearStockOutProducts() } }
      )
    }
  }
}

/**
 * Maps a cart failure to its UI: a snackbar for known remote cart errors, session closing for
 * authentication errors, and a full error screen for anything else.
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
      showSnackBarError(
        stringResource(mx.garsanex.styling.R.string.get_remote_cart_error),
        scope,
        snackBarHostState
      )
    }
    is AddProductToRemoteCartException -> {
      showSnackBarError(
        stringResource(mx.garsanex.styling.R.string.add_product_to_cart_error),
        scope,
        snackBarHostState
      )
    }
    is KtorRequestException.AuthenticationException -> {
      // An authentication failure ends the session instead of showing a cart message.
      sessionExpiredViewModel.closeSession()
    }
    else -> {
      // Any other exception shows a full-screen error whose button fetches the cart again.
      ErrorMessageLayoutScreen(
        title = stringResource(R.string.cart_error_title),
        message = stringResource(R.string.cart_error_description),
        textButton = R.string.essential_white_go_beyond,
        icon = mx.garsanex.styling.R.drawable.ic_cart_empty_green,
        onClick = remember(model) { { model.fetchCart() } }
      )
    }
  }
}

@WhiteBackgroundPreview
@Composable
fun CartScreenPreview() {
  // The preview draws only the theme, with no cart content.
  JustoTheme { }
}
