package mx.garsanex.search.di

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import mx.garsanex.android.coreComponent
import mx.garsanex.search.brands.BrandsActivity
import mx.garsanex.search.collections.CollectionLegacyFragment
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionFragment
import mx.garsanex.search.categories.ui.CategoryTreeFragment
import mx.garsanex.search.collections.CollectionActivity
import mx.garsanex.search.departments.DepartmentsFragment
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionActivity
import mx.garsanex.search.search.searchResult.SearchActivity
import mx.garsanex.search.search.similar.SimilarProductsFragment
import mx.garsanex.search.search.suggestions.SuggestionsActivity

/**
 * requireActivity() throws IllegalStateException when the fragment is not attached, so call this
 * only from onAttach or later.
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

internal fun SimilarProductsFragment.initDagger() {
    requireActivity()
        .daggerSearchComponent()
        .inject(this)
}

/**
 * Builds a new SearchComponent on every call, so FeatureScope instances are never shared between
 * screens.
 */
private fun FragmentActivity.daggerSearchComponent(): SearchComponent =
    DaggerSearchComponent.builder()
        .activity(this as Activity).coreComponent(
            coreComponent(
                this as Activity
            )
        ).build()

/**
 * Same graph as the fragment variant, reached from a ComponentActivity; the cast only widens the
 * receiver to Activity.
 */
private fun ComponentActivity.daggerSearchComponentCompose(): SearchComponent =
    DaggerSearchComponent.builder()
        .activity(this as Activity).coreComponent(
            coreComponent(
                this as Activity
            )
        ).build()

internal fun CollectionActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}

internal fun BrandsActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}

internal fun SearchActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}

internal fun SuggestionsActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}

internal fun DepartmentsCollectionActivity.initDagger() {
    daggerSearchComponentCompose().inject(this)
}
