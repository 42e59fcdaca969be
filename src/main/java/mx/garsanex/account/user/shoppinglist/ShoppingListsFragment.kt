/*
 * Shows the user's shopping lists in a refreshable list and works in one of two modes. The mode
 * depends on whether the hosting activity's intent holds a non-empty product_variant_id: browse
 * mode opens a list's detail screen, and add mode lets the user pick a list and then add that
 * product to it from the options menu. Each user action goes to ShoppingListsViewModel, whose
 * LiveData states and navigation events are observed in initObservers and drawn by the matching
 * *Ui methods. Results from the detail activity come back through shoppingListResult and change
 * the adapter rows in place, without a reload. ExpiredAuthToken errors go to
 * SessionExpiredViewModel, whose close-session event opens the session-expired dialog.
 */
package mx.garsanex.account.user.shoppinglist

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentShoppingListsBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.shoppinglist.create.CreateShoppingListDialogFragment
import mx.garsanex.account.user.shoppinglist.detail.ShoppingListDetailActivity
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.storage.shoppinglist.domain.ShoppingList
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getInt
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

/**
 * The layout is inflated from the constructor argument, so the binding below only binds to that
 * view and does not inflate it.
 */
class ShoppingListsFragment : Fragment(R.layout.fragment_shopping_lists) {
    companion object {
        /**
         * Result codes that shoppingListResult matches on; any other code the detail activity
         * returns, including a cancel, leaves the list untouched.
         */
        const val UPDATED_SHOPPING_LIST_RESULT_CODE = 1003
        const val DELETED_SHOPPING_LIST_RESULT_CODE = 1002

        fun newInstance(): ShoppingListsFragment {
            return ShoppingListsFragment()
        }
    }

    /**
     * Both factories are field-injected by initDagger, so they must be set before the viewModels
     * delegates below are first read.
     */
    @Inject lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<ShoppingListsViewModel>

    /**
     * Binds to the fragment's existing view, so it can only be read while that view exists;
     * requireView throws otherwise.
     */
    private val binding: FragmentShoppingListsBinding by viewBinding { FragmentShoppingListsBinding.bind(requireView()) }
    private val shoppingListsViewModel: ShoppingListsViewModel by viewModels { viewModelProviderFactory }
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * Created on first use and kept for the fragment's whole life, so the same instance is handed
     * to the RecyclerView whenever initRecyclerView runs.
     */
    private val shoppingListsAdapter: ShoppingListsAdapter by lazy {
        ShoppingListsAdapter()
    }

    /**
     * Registered in a property initializer, so registration happens during fragment creation, as
     * the Activity Result API requires. Only the two known result codes change rows, and each
     * handler reads the list id from the returned intent.
     */
    private val shoppingListResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            DELETED_SHOPPING_LIST_RESULT_CODE -> removeShoppingList(it.data)
            UPDATED_SHOPPING_LIST_RESULT_CODE -> updateShoppingList(it.data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the injected factories back the view model delegates that every
        // later step reads.
        initDagger()
        initSupportActionBar()
        initObservers()
        initAdapter()
        initRecyclerView()
        initUi()
        // The first load passes only the mode flag and leaves the first argument at its default,
        // unlike the pull-to-refresh call, which passes true.
        shoppingListsViewModel.getShoppingLists(isSingleSelectMode = isAddShoppingListMode())
    }

    /**
     * This menu appears only after setHasOptionsMenu(true), which is called when a list is
     * selected, when a single-select list is created, or when the loaded state asks for it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add_shopping_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save adds the intent's product variant to the list recorded earlier through
        // setNewShoppingList; the outcome arrives through addShoppingListProductUiModelState.
        if (item.itemId == R.id.save_item) {
            shoppingListsViewModel.addShoppingListProduct(productVariantId)
        }
        return false
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.run {
            setDisplayShowTitleEnabled(true)
            // In add mode the bar shows a close icon and the add-to-list title; in browse mode it
            // shows the default home icon.
            if (isAddShoppingListMode()) setAddItemActionBar(this) else setDefaultActionBar(this)
        }
    }

    private fun setAddItemActionBar(actionBar: ActionBar) {
        actionBar.displayHomeIcon(mx.garsanex.styling.R.drawable.ic_close_black, true)
        actionBar.setTitle(mx.garsanex.styling.R.string.add_to_list)
    }

    private fun setDefaultActionBar(actionBar: ActionBar) {
        actionBar.displayHomeIcon()
    }

    private fun initObservers() {
        // The three UI states skip null values and redraw on each emission, while navigation and
        // session closing arrive through liveEventObserve.
        liveDataObserve(shoppingListsViewModel.shoppingListsUiModelState) {
            it?.let { shoppingListsUi(it) }
        }
        liveDataObserve(shoppingListsViewModel.createShoppingListUiModelState) {
            it?.let { createShoppingListUi(it) }
        }
        liveDataObserve(shoppingListsViewModel.addShoppingListProductUiModelState) {
            it?.let { addShoppingLisProductUi(it) }
        }
        liveEventObserve(shoppingListsViewModel.navigateToShoppingListsAction) {
            openShoppingListsAction(it)
        }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initAdapter() {
        // A row tap opens that list's details.
        shoppingListsAdapter.onShoppingListListener = { shoppingList ->
            shoppingListsViewModel.navigateToDetailShoppingListAction(shoppingList)
        }
        // A selection enables the save menu and records the id of the list the product will be
        // added to.
        shoppingListsAdapter.onSelectShoppingListListener = { shoppingList ->
            setHasOptionsMenu(true)
            shoppingListsViewModel.setNewShoppingList(shoppingList.id)
        }
    }

    private fun initRecyclerView() {
        binding.shoppingListRefresh.refreshListener {
            // Refresh keeps the same mode flag as the first load but passes true as its first
            // argument.
            shoppingListsViewModel.getShoppingLists(true, isSingleSelectMode = isAddShoppingListMode())
        }
        binding.shoppingListRecycler.adapter = shoppingListsAdapter
    }

    private fun initUi() {
        binding.createShoppingListButton.setOnSingleClickListener {
            shoppingListsViewModel.navigateToCreateShoppingListAction()
        }
    }

    /**
     * The id is read from the activity intent on every call and never cached, so the mode follows
     * whatever that intent holds.
     */
    private fun isAddShoppingListMode(): Boolean =
        productVariantId.isNotEmpty()

    private val productVariantId: String
        get() = requireActivity().intent.getString("product_variant_id")

    /**
     * Progress is applied first; the list and the error are then handled independently, so a model
     * carrying both draws the success state and then the error state over it.
     */
    private fun shoppingListsUi(shoppingListsUiModel: ShoppingListsUiModel) {
        shoppingListsUiProgress(shoppingListsUiModel.showProgress, shoppingListsUiModel.showRefresh)
        shoppingListsUiModel.shoppingListsUi?.let {
            shoppingListsUiSuccess(it, shoppingListsUiModel.shouldShowAddShoppingListMenu)
        }
        shoppingListsUiModel.exception?.let {
            shoppingListsUiError(it)
        }
    }

    private fun shoppingListsUiProgress(showProgress: Boolean, showRefresh: Boolean) {
        binding.shoppingListsProgressBar.hideOrShow(showProgress)
        binding.shoppingListRefresh.isRefreshing = showRefresh
    }

    private fun shoppingListsUiSuccess(shoppingListsUi: List<ShoppingListUi>, shouldShowAddShoppingListMenu: Boolean) {
        // The menu follows the model's flag here, so a reload can hide the save action even after
        // a list was selected.
        setHasOptionsMenu(shouldShowAddShoppingListMenu)
        binding.shoppingListRefresh.visible()
        binding.createShoppingListButton.show()
        // An empty result shows the welcome message and clears the adapter instead of showing an
        // empty recycler.
        if (shoppingListsUi.isEmpty()) showEmptyShoppingLists() else showShoppingLists(shoppingListsUi)
    }

    private fun showShoppingLists(shoppingListsUi: List<ShoppingListUi>) {
        binding.messageView.hide()
        binding.shoppingListRecycler.visible()
        shoppingListsAdapter.set(shoppingListsUi)
    }

    private fun showEmptyShoppingLists() {
        binding.messageView.show(
            R.drawable.ic_empty_shopping_lists,
            R.string.welcome_to_lists,
            R.string.empty_shopping_list_message
        )
        binding.shoppingListRecycler.hide()
        shoppingListsAdapter.clear()
    }

    private fun shoppingListsUiError(exception: Exception) {
        binding.createShoppingListButton.hide()
        binding.shoppingListRecycler.hide()
        binding.shoppingListRefresh.visible()
        shoppingListsAdapter.clear()
        // The when takes the first matching case, so ConnectionNetwork must stay above the general
        // ApolloRequestException branch. An expired token closes the session instead of showing a
        // message, and any other error shows its message, which may be null, in a snackbar.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun createShoppingListUi(createShoppingListUiModel: CreateShoppingListUiModel) {
        binding.shoppingListsProgressBar.hideOrShow(createShoppingListUiModel.showProgress)
        createShoppingListUiModel.shoppingListUi?.let {
            createShoppingListUiSuccess(it)
        }
        createShoppingListUiModel.exception?.let {
            createShoppingListUiError(it)
        }
    }

    /**
     * The new list is appended to the adapter without reloading; in single-select mode the save
     * menu is enabled at once.
     */
    private fun createShoppingListUiSuccess(shoppingListUi: ShoppingListUi) {
        binding.messageView.hide()
        binding.shoppingListRefresh.visible()
        binding.shoppingListRecycler.visible()
        if (shoppingListUi.isSingleSelectMode) setHasOptionsMenu(true)
        shoppingListsAdapter.addNewShoppingList(shoppingListUi)
    }

    private fun createShoppingListUiError(exception: Exception) {
        // ApolloRequestException passes its error to the snackbar, while any other exception
        // passes its possibly null message.
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Runs on a deletion result: it removes the first row whose list id matches, and shows the
     * welcome message again once no rows remain.
     */
    private fun removeShoppingList(data: Intent?) {
        val shoppingListId = data.getString("shopping_list_id")
        shoppingListsAdapter.removeFirst { it.shoppingList.id == shoppingListId }
        if (shoppingListsAdapter.items().isEmpty()) binding.messageView.show(
            R.drawable.ic_empty_shopping_lists,
            R.string.welcome_to_lists,
            R.string.empty_shopping_list_message
        )
    }

    /**
     * Patches the single matching row with the name and amount returned by the detail screen; a
     * null result intent changes nothing.
     */
    private fun updateShoppingList(data: Intent?) {
        data?.let {
            val shoppingListId = it.getString("shopping_list_id")
            val shoppingListName = it.getString("shopping_list_name")
            val shoppingListAmount = it.getInt("shopping_list_amount")
            shoppingListsAdapter.updateShoppingListItem(shoppingListId, shoppingListName, shoppingListAmount)
        }
    }

    private fun addShoppingLisProductUi(addShoppingListProductUiModel: AddShoppingListProductUiModel) {
        binding.shoppingListsProgressBar.hideOrShow(addShoppingListProductUiModel.showProgress)
        // Success hands the intent from createSuccessIntentData to finishWithResultOk.
        if (addShoppingListProductUiModel.showSuccess) {
            addShoppingListUiProductSuccess()
        }
        addShoppingListProductUiModel.exception?.let {
            addShoppingListProductUiError(it)
        }
    }

    private fun addShoppingListUiProductSuccess() {
        finishWithResultOk(createSuccessIntentData())
    }

    /**
     * Puts the localized added-to-list text under success_message for the caller to read.
     */
    private fun createSuccessIntentData(): Intent {
        return Intent().apply {
            putExtra("success_message", requireContext().getString(mx.garsanex.styling.R.string.added_to_list))
        }
    }

    private fun addShoppingListProductUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun openShoppingListsAction(shoppingListsActions: ShoppingListsActions) {
        // CreateShoppingList opens the dialog, DetailShoppingList launches the detail screen for
        // its list, and CloseShoppingList ends the activity, with an error result only when it
        // carries an exception.
        when (shoppingListsActions) {
            is ShoppingListsActions.CreateShoppingList -> openCreateShoppingListDialog()
            is ShoppingListsActions.DetailShoppingList -> openShoppingListDetailActivity(shoppingListsActions.shoppingList)
            is ShoppingListsActions.CloseShoppingList -> closeShoppingListActivity(shoppingListsActions.exception)
        }
    }

    private fun openCreateShoppingListDialog() {
        // Shown with childFragmentManager and tagged with the dialog's class name.
        CreateShoppingListDialogFragment.newInstance().show(childFragmentManager, "CreateShoppingListDialogFragment")
    }

    private fun openShoppingListDetailActivity(shoppingList: ShoppingList) {
        // Launched through shoppingListResult so that deletion and update results come back to
        // this fragment.
        shoppingListResult.launch(
            ShoppingListDetailActivity.createIntent(
                requireContext(),
                shoppingList.id,
                shoppingList.name
            )
        )
    }

    private fun closeShoppingListActivity(exception: Exception?) {
        // With no exception the activity just finishes; otherwise it finishes with result code
        // 1022 and puts the error text under error_message.
        if (exception == null) finishActivity() else
            finishWithResultCode(1022, createErrorIntentData(exception))
    }

    private fun createErrorIntentData(exception: Exception): Intent {
        return Intent().apply {
            putExtra("error_message", exception.getErrorMessage())
        }
    }

    /**
     * ApolloRequestException.error is resolved through Context.getString, so it must be a string
     * resource id; any other exception yields its message, which may be null.
     */
    private fun Exception.getErrorMessage(): String? =
        if (this is ApolloRequestException) requireContext().getString(this.error) else this.message
}
