/*
 * Shows the departments list as a Compose screen and turns the view model's navigation events into
 * screen changes. The view model is created lazily from an injected factory, so injection in
 * onViewCreated has to come before anything reads it there. After the observer is registered, the
 * view model loads configuration and departments. Each action either starts an activity with
 * extras, adds a category tree fragment on the parent's back stack, or triggers a back press.
 */
package mx.garsanex.search.departments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import mx.garsanex.android.R
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.categories.CategoriesActions
import mx.garsanex.search.categories.DepartmentsViewModel
import mx.garsanex.search.categories.ui.CategoryTreeFragment
import mx.garsanex.search.categories.ui.DepartmentsScreen
import mx.garsanex.search.di.initDagger
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve

class DepartmentsFragment : Fragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<DepartmentsViewModel>
    /**
     * The lazy delegate reads the lateinit factory on first access, so that first access must come
     * after injection.
     */
    private val departmentsViewModel: DepartmentsViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        DepartmentsScreen(model = departmentsViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDagger()

        // Registered before the loads below, so navigation events they emit are observed.
        initObservers()

        departmentsViewModel.getConfiguration()
        departmentsViewModel.getDepartments()

        // On recreation the fragment manager restores any category tree already on the back stack,
        // so the deep link and argument are handled only on first creation.
        if (savedInstanceState == null) {
            validateCategoryTreeDeeplink()
            // If the activity intent and the arguments both carry a department id, each one opens
            // its own category tree.
            val departmentId = requireArguments().getString("department_id")
            if (!departmentId.isNullOrEmpty()) {
                openCategoryTree(departmentId, String.empty())
            }
        }
    }

    private fun initObservers() {
        liveEventObserve(departmentsViewModel.navigateToCategoriesActions) {
            navigateToCategoriesActions(actions = it)
        }
    }

    private fun validateCategoryTreeDeeplink() {
        val departmentId = requireActivity().intent.getString("department_id")
        val subActionId = requireActivity().intent.getString("category_id")

        // The getString extension's result is checked for emptiness without a null check, so a
        // missing extra counts as no deep link.
        if (departmentId.isNotEmpty()) {
            openCategoryTree(
                categoryTreeId = departmentId,
                subActionId = subActionId
            )
        }
    }

    private fun navigateToCategoriesActions(actions: CategoriesActions) =
        when (actions) {
            is CategoriesActions.OpenCollection -> {
                openCollectionActivity(
                    collectionId = actions.collectionId,
                    collectionName = actions.departmentName
                )
            }

            is CategoriesActions.OpenCategoryTree -> {
                openCategoryTree(
                    categoryTreeId = actions.departmentId,
                    subActionId = String.empty()
                )
            }

            is CategoriesActions.OpenSuggestions -> {
                openSuggestionsSearch()
            }

            is CategoriesActions.GoBack -> {
                // Goes through the dispatcher so registered back callbacks run before default back
                // handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    /**
     * collectionName may be null and is put into the extra unchanged.
     */
    private fun openCollectionActivity(collectionId: String, collectionName: String?): Intent =
        intentTo(Navigator.DepartmentsCollection).apply {
            putExtra(
                "collection_id",
                collectionId
            )
            putExtra(
                "collection_name",
                collectionName
            )
        }.also {
            startActivity(it)
        }

    /**
     * The tree is added on top of the container rather than replacing this fragment, and it is put
     * on the back stack under the class's simple name. Pressing back pops only the tree. The
     * committed transaction is returned.
     */
    private fun openCategoryTree(
        categoryTreeId: String,
        subActionId: String
    ): FragmentTransaction =
        parentFragmentManager.beginTransaction().apply {
            addToBackStack(CategoryTreeFragment::class.simpleName)
        }.add(
            R.id.home_container,
            CategoryTreeFragment.newInstance(categoryTreeId, subActionId)
        ).also {
            it.commit()
        }

    private fun openSuggestionsSearch(): Intent =
        intentTo(Navigator.Suggestions).apply {
            // Tells the suggestions screen it was opened from categories.
            putExtra("entryPoint", OpenProductsEntryPoint.CATEGORY)
        }.also {
            startActivity(it)
        }
}
