/*
 * Declares the Dagger component that performs member injection for the search screens. Its
 * bindings come from the listed modules plus whatever CoreComponent exposes. The builder must
 * receive both an Activity and a CoreComponent before build() is called. Each inject overload
 * fills the @Inject members of one screen type, and Injector.kt builds a new component for every
 * such call. The Activity passed to the builder is bound as an instance, so any module or injected
 * constructor can request it.
 */
package mx.garsanex.search.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.CollectionsModule
import mx.garsanex.android.di.shared.SearchModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.SharedCategoriesModule
import mx.garsanex.android.di.shared.CartModule as SharedCartModule
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.search.brands.BrandsActivity
import mx.garsanex.search.categories.CategoriesFragment
import mx.garsanex.search.collections.CollectionLegacyFragment
import mx.garsanex.search.categories.ui.CategoryTreeFragment
import mx.garsanex.search.collections.CollectionActivity
import mx.garsanex.search.collections.algolia.CollectionFragment
import mx.garsanex.search.collections.legacy.CollectionLegacyActivity
import mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment
import mx.garsanex.search.departments.DepartmentsFragment
import mx.garsanex.search.products.algolia.ProductsFragment
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionActivity
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionFragment
import mx.garsanex.search.products.detail.ProductDetailFragment
import mx.garsanex.search.products.detail.ProductDetailLegacyFragment
import mx.garsanex.search.search.searchResult.SearchActivity
import mx.garsanex.search.search.similar.SimilarProductsFragment
import mx.garsanex.search.search.suggestions.SuggestionsActivity
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.referral.di.StoreReferralModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.checkout.di.StorageCheckoutModule
import mx.garsanex.storage.filters.di.StorageFiltersModule
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule
import mx.garsanex.storage.orders.di.StorageOrdersModule
import mx.garsanex.storage.products.di.StorageProductsModule
import mx.garsanex.storage.recommend.di.StorageRecommendModule
import mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule
import mx.garsanex.storage.similar.di.StorageSimilarProductsModule
import mx.garsanex.storage.suggestions.di.StorageSuggestionsModule
import mx.garsanex.storage.voucher.di.StorageVoucherModule
import mx.garsanex.toggle.di.ToggleModule

/**
 * Everything CoreComponent exposes through provision methods can be used by the bindings here as
 * if it were declared locally. CartModule is the storage cart module; SharedCartModule is the
 * shared one, imported under an alias so the two can sit side by side.
 */
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        CollectionsModule::class,
        SharedCategoriesModule::class,
        SearchModule::class,
        StorageUserModule::class,
        StorageCheckoutModule::class,
        StorageProductsModule::class,
        StorageRecommendModule::class,
        mx.garsanex.storage.search.di.StorageSearchModule::class,
        mx.garsanex.storage.categories.di.CategoriesModule::class,
        StoreLocationAddressModule::class,
        StorageSuggestionsModule::class,
        StorageFiltersModule::class,
        StorageRecentSearchModule::class,
        ToggleModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
        AnalyticsModule::class,
        CartModule::class,
        SharedCartModule::class,
        StorageProductDiscoveryRulesModule::class,
        StorageOrdersModule::class,
        StorageAuthModule::class,
        StorageSimilarProductsModule::class,
        StorageLoyaltyModule::class,
        StoreReferralModule::class,
        StorageVoucherModule::class,
        StoreAddressModule::class,
        SharedAuthModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
    ]
)
/**
 * Bindings annotated with FeatureScope are created once per component instance. Because every
 * initDagger call builds its own component, these bindings are shared only among the objects
 * injected by that one call.
 */
@FeatureScope
interface SearchComponent {

    /**
     * Dagger picks an overload by the argument's static type. It injects the members of that
     * declared type and its supertypes; members declared only in a subclass stay unfilled.
     */
    fun inject(brandsActivity: BrandsActivity)

    fun inject(categoryTreeFragment: CategoryTreeFragment)

    fun inject(categoriesFragment: CategoriesFragment)

    fun inject(collectionLegacyFragment: CollectionLegacyFragment)

    /**
     * Fully qualified types keep apart same-named classes from different packages, and each of
     * them needs its own overload.
     */
    fun inject(productsActivity: mx.garsanex.search.products.ProductsActivity)

    fun inject(productsLegacyFragment: mx.garsanex.search.products.ProductsLegacyFragment)

    fun inject(productsLegacyFilterFragment: mx.garsanex.search.products.ProductsLegacyFilterFragment)

    fun inject(productsLegacyActivity: mx.garsanex.search.products.legacy.ProductsLegacyActivity)

    fun inject(productsLegacyFragment: mx.garsanex.search.products.legacy.ProductsLegacyFragment)

    fun inject(productsLegacyFilterFragment: mx.garsanex.search.products.legacy.ProductsLegacyFilterFragment)

    fun inject(suggestionsFragment: mx.garsanex.search.suggestions.legacy.SuggestionsFragment)

    fun inject(collectionActivity: CollectionActivity)

    fun inject(collectionFragment: CollectionFragment)

    fun inject(collectionLegacyActivity: CollectionLegacyActivity)

    fun inject(collectionAlgoliaFragment: CollectionAlgoliaFragment)

    fun inject(productsFragment: ProductsFragment)

    fun inject(departmentsFragment: DepartmentsFragment)

    fun inject(departmentsCollectionActivity: DepartmentsCollectionActivity)

    fun inject(departmentsCollectionFragment: DepartmentsCollectionFragment)

    fun inject(productDetailFragment: ProductDetailFragment)

    fun inject(productDetailLegacyFragment: ProductDetailLegacyFragment)

    fun inject(searchActivity: SearchActivity)

    fun inject(similarProductsFragment: SimilarProductsFragment)

    fun inject(suggestionsActivity: SuggestionsActivity)

    /**
     * A different class from the imported SearchActivity, despite the shared simple name. Callers
     * must pass a value whose static type is this package's class to reach this overload.
     */
    fun inject(searchActivity: mx.garsanex.search.products.searchResult.SearchActivity)

    fun inject(suggestionsActivity: mx.garsanex.search.suggestions.SuggestionsActivity)

    fun inject(suggestionsFragment: mx.garsanex.search.suggestions.SuggestionsFragment)

    /**
     * The setter methods can be called in any order, but build() must come last.
     */
    @Component.Builder
    interface Builder {

        // @BindsInstance puts this Activity into the graph, so every binding that asks for
        // Activity gets exactly this object. Injector passes in the hosting activity.
        @BindsInstance fun activity(activity: Activity): Builder

        // Each call creates a new component instance, so scoped bindings do not carry over from
        // one build to the next.
        fun build(): SearchComponent

        // A required component dependency: if it is left unset, build() throws
        // IllegalStateException.
        fun coreComponent(coreComponent: CoreComponent): Builder
    }
}
