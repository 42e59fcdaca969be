/*
 * Shows one shopping list's lines and turns the view model's UI-model states into screen changes,
 * with the list id and name read from the host activity's intent. onViewCreated injects
 * dependencies, wires observers, toolbar, adapter, list and swipe refresh, then asks the view
 * model for the list. User actions from the menu, adapter callbacks, the add-to-cart button and
 * swipe refresh all go to the view model, and the fragment only reacts to the states and events it
 * publishes. Renames and line removals set an updated result with id, name and line count on the
 * activity, while deleting the list finishes the activity with a deleted result code. Any
 * expired-token error asks the session view model to close the session, whose event opens the
 * session-expired dialog.
 */
package mx.garsanex.account.user.shoppinglist.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentShoppingListDetailBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.shoppinglist.ShoppingListLineUi
import mx.garsanex.account.user.shoppinglist.ShoppingListsFragment
import mx.garsanex.account.user.shoppinglist.update.EditShoppingListDialogFragment
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setResultCode
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

/**
 * The Fragment constructor inflates the layout, and the binding is bound to that view. The host
 * activity's intent must carry the shopping_list_id and shopping_list_name extras.
 */
class ShoppingListDetailFragment : Fragment(R.layout.fragment_shopping_list_detail) {

  /**
   * Set by initDagger in onViewCreated, and read when the sessionExpiredViewModel delegate is
   * first accessed, so it must be injected before any observer touches that view model.
   */
  @Inject
  lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

  /**
   * Like the session factory, this lateinit field is read on first access of
   * shoppingListDetailViewModel, which happens in initObservers right after initDagger.
   */
  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory<ShoppingListDetailViewModel>

  /**
   * Calls requireView, so the binding can only be read while the fragment's view exists.
   */
  private val binding by viewBinding {
    FragmentShoppingListDetailBinding.bind(requireView())
  }

  private val shoppingListDetailViewModel by viewModels<ShoppingListDetailViewModel> {
    viewModelProviderFactory
  }

  private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> {
    sessionExpiredViewModelProviderFactory
  }

  /**
   * One adapter instance backs the recycler, supplies items() to the add-to-cart button and is
   * edited in place when a line is removed.
   */
  private val shoppingListProductAdapter by lazy {
    ShoppingListLinesAdapter()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onCreateOptionsMenu is not called and the delete and rename items never
    // appear.
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run first: the view-model delegates read the lateinit factories the first time
    // initObservers touches them, and reading an unset lateinit field throws.
    initDagger()
    initObservers()
    initSupportActionBar()
    initAdapter()
    initRecyclerView()
    initRefresh()
    initUi()
    // Initial load without the second argument. Swipe refresh calls it again with true.
    shoppingListDetailViewModel.getShoppingList(getShoppingListId())
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_shopping_list_detail, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Menu items do not open dialogs directly. They go through the view model, which emits an
      // action that openShoppingListAction handles.
      R.id.delete_list_item -> {
        shoppingListDetailViewModel.navigateToConfirmDeleteShoppingList()
      }
      R.id.edit_name_item -> {
        shoppingListDetailViewModel.navigateToEditShoppingList()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * The five state streams ignore null values. Line deletion, navigation and session closing are
   * observed with liveEventObserve and passed on unchecked.
   */
  private fun initObservers() {
    liveDataObserve(shoppingListDetailViewModel.shoppingListUiModelState) {
      shoppingListUi(it ?: return@liveDataObserve)
    }
    liveDataObserve(shoppingListDetailViewModel.deleteShoppingListUiModelState) {
      deleteShoppingListUi(it ?: return@liveDataObserve)
    }
    liveDataObserve(shoppingListDetailViewModel.updateShoppingListUiModelState) {
      updateShoppingListUi(it ?: return@liveDataObserve)
    }
    liveDataObserve(shoppingListDetailViewModel.addShoppingListToCartUiModelState) {
      addShoppingListToCartUi(it ?: return@liveDataObserve)
    }
    liveDataObserve(shoppingListDetailViewModel.addProductShoppingListUiModelState) {
      addProductShoppingListUi(it ?: return@liveDataObserve)
    }
    liveEventObserve(shoppingListDetailViewModel.deleteProductShoppingListUiModelState) {
      deleteProductShoppingListUi(it)
    }
    liveEventObserve(shoppingListDetailViewModel.navigateToShoppingListAction) {
      openShoppingListAction(it)
    }
    liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
      openSessionExpiredDialog()
    }
  }

  private fun initSupportActionBar() {
    // The toolbar title starts from the intent extra and is replaced only after a successful
    // rename.
    binding.shoppingListDetailToolbar.title = getShoppingListName()
    setSupportActionBar(binding.shoppingListDetailToolbar)
    supportActionBar()?.displayHomeIcon()
  }

  private fun initAdapter() {
    shoppingListProductAdapter.apply {
      // Adapter callbacks forward to the view model. Deleting a line also passes the list id read
      // from the intent.
      onAddProductToCartListener = { shoppingListLineUi, quantity ->
        shoppingListDetailViewModel.addProductToCart(shoppingListLineUi, quantity)
      }
      onDeleteProductListener = { shoppingListLineUi ->
        shoppingListDetailViewModel.deleteProductShoppingList(getShoppingListId(), shoppingListLineUi)
      }
    }
  }

  private fun initRecyclerView() {
    binding.shoppingListsProductsRecycler.apply {
      adapter = shoppingListProductAdapter
      addDividerItemDecoration()
    }
  }

  private fun initRefresh() {
    binding.shoppingListsProductsRefresh.refreshListener {
      // Passing true marks this as a refresh. shoppingListUiProgress later maps the model's
      // showRefresh to the spinner's isRefreshing.
      shoppingListDetailViewModel.getShoppingList(getShoppingListId(), true)
    }
  }

  private fun initUi() {
    binding.addToCartButton.setOnClickListener {
      // Sends the adapter's current items, so lines removed locally after a delete are not
      // included.
      shoppingListDetailViewModel.addShoppingListToCart(shoppingListProductAdapter.items())
    }
  }

  private fun getShoppingListName(): String {
    // Falls back to an empty string when the intent or extra is missing. getShoppingListId does
    // the same, so the view model would then receive "" as the id.
    return requireActivity().intent?.getStringExtra("shopping_list_name") ?: ""
  }

  private fun getShoppingListId(): String {
    return requireActivity().intent?.getStringExtra("shopping_list_id") ?: ""
  }

  /**
   * One model can carry progress flags, lines and an exception. Each part is applied
   * independently, progress first.
   */
  private fun shoppingListUi(shoppingListUiModel: ShoppingListUiModel) {
    shoppingListUiProgress(shoppingListUiModel.showProgress, shoppingListUiModel.showRefresh)
    shoppingListUiModel.shoppingListLineUiList?.let {
      shoppingListUiSuccess(it, shoppingListUiModel.allProductsUnavailable)
    }
    shoppingListUiModel.exception?.let { shoppingListUiError(it) }
  }

  private fun shoppingListUiProgress(showProgress: Boolean, showRefresh: Boolean) {
    binding.shoppingListDetailProgressBar.hideOrShow(showProgress)
    binding.shoppingListsProductsRefresh.isRefreshing = showRefresh
  }

  private fun shoppingListUiSuccess(
    shoppingListLineUiList: List<ShoppingListLineUi>,
    allProductsUnavailable: Boolean,
  ) {
    binding.shoppingListsProductsRefresh.visible()
    // An empty line list shows the empty-state message and hides both the button and the recycler.
    // A non-empty list shows the lines.
    if (shoppingListLineUiList.isEmpty()) {
      showEmptyProductsStateUi()
    } else {
      showProductsListStateUi(shoppingListLineUiList, allProductsUnavailable)
    }
  }

  private fun showEmptyProductsStateUi() {
    binding.addToCartButton.hide()
    binding.shoppingListsProductsRecycler.hide()
    shoppingListProductAdapter.clear()
    // Also clears the adapter, so a later add-to-cart tap would send an empty list.
    binding.messageView.show(
      R.drawable.ic_empty_shopping_list_products,
      R.string.empty_shopping_list_products_title,
      R.string.empty_shopping_list_products_message,
    )
  }

  private fun showProductsListStateUi(
    shoppingListLineUiList: List<ShoppingListLineUi>,
    allProductsUnavailable: Boolean,
  ) {
    binding.messageView.hide()
    binding.addToCartButton.visible()
    binding.shoppingListsProductsRecycler.visible()
    // The button is disabled only when every product is unavailable. For example,
    // allProductsUnavailable = true leads to enableButton(false).
    binding.addToCartButton.enableButton(allProductsUnavailable.not())
    shoppingListProductAdapter.set(shoppingListLineUiList)
  }

  private fun shoppingListUiError(exception: Exception) {
    binding.addToCartButton.hide()
    // The refresh container stays visible while the recycler is hidden, so its refresh listener
    // remains reachable.
    binding.shoppingListsProductsRefresh.visible()
    binding.shoppingListsProductsRecycler.hide()
    shoppingListProductAdapter.clear()
    // ConnectionNetwork is tested before the general ApolloRequestException branch, so it gets the
    // connection message rather than the generic one.
    when(exception) {
      is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
      is ApolloRequestException -> binding.messageView.showGenericError()
      is ExpiredAuthToken -> {
        // Closing the session emits closeSessionUiState, which the observer in initObservers turns
        // into the session-expired dialog.
        sessionExpiredViewModel.closeSession()
      }
      else -> {
        snackbar(exception.message).showError()
      }
    }
  }

  private fun deleteShoppingListUi(deleteShoppingListUiModel: DeleteShoppingListUiModel) {
    binding.shoppingListDetailProgressBar.hideOrShow(deleteShoppingListUiModel.showProgress)
    // Keeps the add-to-cart button disabled while the delete is in progress.
    binding.addToCartButton.enableButton(deleteShoppingListUiModel.showProgress.not())
    if(deleteShoppingListUiModel.showSuccess) {
      deleteShoppingListUiSuccess()
    }
    deleteShoppingListUiModel.exception?.let {
      deleteShoppingListUiError(it)
    }
  }

  private fun deleteShoppingListUiSuccess() {
    val data = Intent().putExtra("shopping_list_id", getShoppingListId())
    // Returns the deleted id to the caller and finishes the activity with the deleted result code.
    finishWithResultCode(ShoppingListsFragment.DELETED_SHOPPING_LIST_RESULT_CODE, data)
  }

  private fun deleteShoppingListUiError(exception: Exception) {
    // Apollo errors show the exception's error field, and other exceptions show their message.
    when(exception) {
      is ApolloRequestException -> snackbar(exception.error).showError()
      is ExpiredAuthToken -> {
        sessionExpiredViewModel.closeSession()
      }
      else -> snackbar(exception.message).showError()
    }
  }

  private fun updateShoppingListUi(updateShoppingListUiModel: UpdateShoppingListUiModel) {
    binding.shoppingListDetailProgressBar.hideOrShow(updateShoppingListUiModel.showProgress)
    binding.addToCartButton.enableButton(updateShoppingListUiModel.showProgress.not())
    // On a successful rename, the toolbar title and the activity result both take the name
    // returned in the detail.
    updateShoppingListUiModel.shoppingListDetailUi?.let { updateShoppingListUiSuccess(it) }
    updateShoppingListUiModel.exception?.let { updateShoppingListUiError(it) }
  }

  private fun updateShoppingListUiSuccess(shoppingListDetailUi: ShoppingListDetailUi) {
    binding.shoppingListDetailToolbar.title = shoppingListDetailUi.name
    setShoppingListResult(shoppingListDetailUi)
  }

  private fun updateShoppingListUiError(exception: Exception) {
    when(exception) {
      is ApolloRequestException -> snackbar(exception.error).showError()
      is ExpiredAuthToken -> {
        sessionExpiredViewModel.closeSession()
      }
      else -> snackbar(exception.message).showError()
    }
  }

  private fun addShoppingListToCartUi(addShoppingListToCartUiModel: AddShoppingListToCartUiModel) {
    // This flow shows progress on the button itself rather than on the screen's progress bar.
    binding.addToCartButton.showProgress(addShoppingListToCartUiModel.showProgress)
    if(addShoppingListToCartUiModel.showSuccess) {
      addShoppingLisUiToCartSuccess()
    }
  }

  private fun addShoppingLisUiToCartSuccess() {
    openCartActivity()
  }

  private fun openCartActivity() {
    // Opens the cart screen resolved from Navigator.CartLegacy once the whole list was added.
    startActivity(intentTo(Navigator.CartLegacy))
  }

  private fun addProductShoppingListUi(addProductShoppingListUiModel: AddProductShoppingListUiModel) {
    binding.shoppingListDetailProgressBar.hideOrShow(addProductShoppingListUiModel.showProgress)
    binding.addToCartButton.enableButton(addProductShoppingListUiModel.showProgress.not())

    // Success only shows a snackbar. The lines and the list are not reloaded.
    if(addProductShoppingListUiModel.showSuccess) {
      addProductShoppingListUiSuccess()
    }
  }

  private fun addProductShoppingListUiSuccess() {
    snackbar(R.string.product_added_to_cart).showSuccess()
  }

  private fun deleteProductShoppingListUi(deleteProductShoppingListUiModel: DeleteProductShoppingListUiModel) {
    binding.shoppingListDetailProgressBar.hideOrShow(deleteProductShoppingListUiModel.showProgress)
    binding.addToCartButton.enableButton(deleteProductShoppingListUiModel.showProgress.not())

    val shoppingListDetailUi = deleteProductShoppingListUiModel.shoppingListDetailUi
    val shoppingListLineUiId = deleteProductShoppingListUiModel.shoppingListLineUiId
    // Success is applied only when both the updated detail and the removed line id are present.
    if(shoppingListDetailUi != null && shoppingListLineUiId != null) {
      deleteProductShoppingListUiSuccess(shoppingListDetailUi, shoppingListLineUiId)
    }

    deleteProductShoppingListUiModel.exception?.let {
      deleteProductShoppingListUiError(it)
    }
  }

  private fun deleteProductShoppingListUiSuccess(
    shoppingListDetailUi: ShoppingListDetailUi,
    shoppingListLineUiId: String
  ) {
    // Removes the row locally instead of reloading. The empty check uses the returned detail, not
    // the adapter's item count.
    shoppingListProductAdapter.removeShoppingListLineUiById(shoppingListLineUiId)
    if (shoppingListDetailUi.shoppingListLineUi.isEmpty()) {
      showEmptyProductsStateUi()
    }
    snackbar(R.string.product_deleted_from_cart).showSuccess()
    // The amount is the returned detail's line count. For example, a list that had 3 lines reports
    // 2 after one removal.
    setShoppingListResult(shoppingListDetailUi)
  }

  private fun setShoppingListResult(shoppingListDetailUi: ShoppingListDetailUi) {
    val data = Intent()
      .putExtra("shopping_list_id", getShoppingListId())
      .putExtra("shopping_list_name", shoppingListDetailUi.name)
      .putExtra("shopping_list_amount", shoppingListDetailUi.shoppingListLineUi.size)
    // Unlike deleteShoppingListUiSuccess, this does not call finishWithResultCode, so the user
    // stays on the screen and the result is overwritten by each later update.
    setResultCode(ShoppingListsFragment.UPDATED_SHOPPING_LIST_RESULT_CODE, data)
  }

  private fun deleteProductShoppingListUiError(exception: Exception) {
    when(exception) {
      is ApolloRequestException -> snackbar(exception.error).showError()
      is ExpiredAuthToken -> {
        sessionExpiredViewModel.closeSession()
      }
      else -> snackbar(exception.message).showError()
    }
  }

  private fun openShoppingListAction(shoppingListDetailActions: ShoppingListDetailActions) {
    // Exhaustive over the two actions, so a new action type must be handled here.
    when (shoppingListDetailActions) {
      ShoppingListDetailActions.DeleteShoppingList -> openConfirmDeleteShoppingListDialog()
      ShoppingListDetailActions.EditShoppingList -> openEditShoppingListDialog()
    }
  }

  private fun openConfirmDeleteShoppingListDialog() {
    // The deletion request is made in the onClose callback passed to showAlertDialog, using the id
    // from the intent.
    requireContext().showAlertDialog(
      title = R.string.delete_product_list,
      message = R.string.are_you_delete_product_lis,
      cancelable = true,
      onClose = { shoppingListDetailViewModel.deleteShoppingList(getShoppingListId()) }
    )
  }

  private fun openEditShoppingListDialog() {
    val dialog = EditShoppingListDialogFragment.newInstance()
    // The dialog is a child of this fragment, shown through childFragmentManager with a fixed tag.
    dialog.show(childFragmentManager, "EditShoppingListDialogFragment")
  }

  companion object {
    /**
     * Takes no arguments, because the list id and name come from the host activity's intent rather
     * than fragment arguments.
     */
    fun newInstance() = ShoppingListDetailFragment()
  }

}
