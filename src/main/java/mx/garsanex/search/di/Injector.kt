/*
 * Wires each search screen into Dagger: every initDagger variant gets the hosting activity, builds
 * a SearchComponent through one of two private builder helpers, and passes the screen to the
 * matching inject overload. Fragments reach their activity through requireActivity(), so they must
 * already be attached when the call runs; otherwise it throws IllegalStateException. Each call
 * builds a brand-new component, so objects scoped to a component are not shared between two
 * screens, or between two calls for the same screen. Some entries are extensions and some take the
 * screen as a parameter, but both forms end in the same builder chain. Classes whose simple names
 * clash across packages are written out in full, so the right inject overload is picked.
 */
package mx.garsanex.search.di

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import mx.garsanex.android.coreComponent
import mx.garsanex.search.brands.BrandsActivity
import mx.garsanex.search.categories.CategoriesFragment
import mx.garsanex.search.collections.CollectionLegacyFragment
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionFragment
import mx.garsanex.search.categories.ui.CategoryTreeFragment
import mx.garsanex.search.collections.CollectionActivity
import mx.garsanex.search.collections.algolia.CollectionFragment
import mx.garsanex.search.collections.legacy.CollectionLegacyActivity
import mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment
import mx.garsanex.search.departments.DepartmentsFragment
import mx.garsanex.search.products.algolia.ProductsFragment
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionActivity
import mx.garsanex.search.products.detail.ProductDetailFragment
import mx.garsanex.search.products.detail.ProductDetailLegacyFragment
import mx.garsanex.search.search.searchResult.SearchActivity
import mx.garsanex.search.search.similar.SimilarProductsFragment
import mx.garsanex.search.search.suggestions.SuggestionsActivity

/**
 * Call this only once the fragment is attached; the component is bound to the activity, not to the
 * fragment.
 */
internal fun DepartmentsFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

internal fun CategoryTreeFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

internal fun initDagger(categoriesFragment: CategoriesFragment) {
    categoriesFragment.requireActivity()
        .daggerSearchComponent()
        .inject(categoriesFragment)
}

internal fun CollectionLegacyFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

internal fun initDagger(departmentsCollectionFragment: DepartmentsCollectionFragment) {
    departmentsCollectionFragment.requireActivity()
        .daggerSearchComponent()
        .inject(departmentsCollectionFragment)
}

/**
 * Written out in full because a class with the same simple name exists in the products.legacy
 * package, and each of the two has its own inject overload.
 */
internal fun mx.garsanex.search.products.ProductsLegacyFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

internal fun initDagger(productsLegacyFilterFragment: mx.garsanex.search.products.ProductsLegacyFilterFragment) {
    productsLegacyFilterFragment.requireActivity()
        .daggerSearchComponent()
        .inject(productsLegacyFilterFragment)
}

internal fun mx.garsanex.search.products.legacy.ProductsLegacyFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

internal fun initDagger(productsLegacyFilterFragment: mx.garsanex.search.products.legacy.ProductsLegacyFilterFragment) {
    productsLegacyFilterFragment.requireActivity()
        .daggerSearchComponent()
        .inject(productsLegacyFilterFragment)
}

internal fun initDagger(suggestionsFragment: mx.garsanex.search.suggestions.legacy.SuggestionsFragment) {
    suggestionsFragment.requireActivity()
        .daggerSearchComponent()
        .inject(suggestionsFragment)
}

internal fun SimilarProductsFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

internal fun initDagger(collectionFragment: CollectionFragment) {
    collectionFragment.requireActivity()
        .daggerSearchComponent()
        .inject(collectionFragment)
}

internal fun CollectionAlgoliaFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

internal fun ProductsFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

internal fun initDagger(productDetailFragment: ProductDetailFragment) {
    productDetailFragment.requireActivity()
        .daggerSearchComponent()
        .inject(productDetailFragment)
}

internal fun initDagger(productDetailLegacyFragment: ProductDetailLegacyFragment) {
    productDetailLegacyFragment.requireActivity()
        .daggerSearchComponent()
        .inject(productDetailLegacyFragment)
}

/**
 * Builds a fresh SearchComponent bound to this activity, using the CoreComponent that
 * coreComponent(...) returns for it. The casts to Activity only widen the type and cannot fail.
 * coreComponent must be set before build(), or the generated builder throws.
 */
private fun FragmentActivity.daggerSearchComponent(): SearchComponent =
    DaggerSearchComponent.builder()
        .activity(this as Activity).coreComponent(
            coreComponent(
                this as Activity
            )
        ).build()

/**
 * Same chain as daggerSearchComponent, but on ComponentActivity, so activities that are not a
 * FragmentActivity can use it. Because FragmentActivity extends ComponentActivity, either helper
 * works for a FragmentActivity.
 */
private fun ComponentActivity.daggerSearchComponentCompose(): SearchComponent =
    DaggerSearchComponent.builder()
        .activity(this as Activity).coreComponent(
            coreComponent(
                this as Activity
            )
        ).build()

/**
 * Activities call the helper on themselves, so no attachment precondition applies here; each call
 * still builds a new component.
 */
internal fun CollectionActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}

internal fun initDagger(collectionLegacyActivity: CollectionLegacyActivity) {
    collectionLegacyActivity.daggerSearchComponent().inject(collectionLegacyActivity)
}

internal fun BrandsActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}

internal fun mx.garsanex.search.products.ProductsActivity.initDagger() {
    daggerSearchComponent().inject(this)
}

internal fun initDagger(productsLegacyActivity: mx.garsanex.search.products.legacy.ProductsLegacyActivity) {
    productsLegacyActivity.daggerSearchComponent().inject(productsLegacyActivity)
}

internal fun SearchActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}

internal fun SuggestionsActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}

/**
 * Shares its simple name with the imported SearchActivity but lives in another package. The
 * parameter type decides which inject overload is used.
 */
internal fun initDagger(searchActivity: mx.garsanex.search.products.searchResult.SearchActivity) {
    searchActivity.daggerSearchComponentCompose().inject(searchActivity)
}

internal fun initDagger(suggestionsActivity: mx.garsanex.search.suggestions.SuggestionsActivity) {
    suggestionsActivity.daggerSearchComponentCompose().inject(suggestionsActivity)
}

internal fun initDagger(suggestionsFragment: mx.garsanex.search.suggestions.SuggestionsFragment) {
    suggestionsFragment.requireActivity()
        .daggerSearchComponent()
        .inject(suggestionsFragment)
}

internal fun DepartmentsCollectionActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}
