/*
 * Converts a deserialized search response into the domain SearchResultPagination by splitting it
 * into four branches: search data, facets, pagination and labels. Most branch mappers take a
 * nullable receiver and default each missing field, so a missing object or field yields a domain
 * value with empty strings, empty lists or orDefault values instead of failing. Only
 * toSearchResultPagination is public, and it calls the private mappers top-down. The mappers share
 * no state, so their order does not matter. Nested groups such as brands, categories and labels
 * each have their own small mapper.
 */
package mx.garsanex.mobile.features.search.data

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.core.network.toPagination
import mx.garsanex.mobile.features.banners.data.toBanner
import mx.garsanex.mobile.features.product.data.toProducts
import mx.garsanex.mobile.features.search.domain.Brand
import mx.garsanex.mobile.features.search.domain.CategoriesFacets
import mx.garsanex.mobile.features.search.domain.EmptySearchLabels
import mx.garsanex.mobile.features.search.domain.Facets
import mx.garsanex.mobile.features.search.domain.FilterLabel
import mx.garsanex.mobile.features.search.domain.FiltersLabels
import mx.garsanex.mobile.features.search.domain.HasDiscount
import mx.garsanex.mobile.features.search.domain.NewProducts
import mx.garsanex.mobile.features.search.domain.SearchData
import mx.garsanex.mobile.features.search.domain.SearchLabels
import mx.garsanex.mobile.features.search.domain.SearchResultPagination

/**
 * The pagination branch uses the shared network toPagination, while the other three branches go
 * through the private mappers below.
 */
fun SearchResultApiResponse.toSearchResultPagination(): SearchResultPagination =
    SearchResultPagination(
        searchData = dataSearchApiResponse.toData(),
        facets = facetsApiResponse.toFacets(),
        pagination = paginationApiResponse.toPagination(),
        searchLabels = searchLabelsApiResponse.toSearchLabels()
    )

/**
 * A null DataApiResponse or a missing result block still yields SearchData with an empty query and
 * an empty product list; how a null banner is handled is left to toBanner.
 */
private fun DataApiResponse?.toData(): SearchData =
    SearchData(
        query = this?.query.orEmpty(),
        banner = this?.resultDataApiResponse?.bannersApiResponse.toBanner(),
        products = this?.resultDataApiResponse?.productsApiResponse?.toProducts().orEmpty(),
        quantity = this?.resultDataApiResponse?.quantity.orDefault()
    )

/**
 * Absent brand or category lists become empty lists, and the three single-object facets are built
 * even when absent, so callers always get non-null facet objects.
 */
private fun FacetsApiResponse?.toFacets(): Facets =
    Facets(
        brand = this?.brandApiResponses?.toBrandList().orEmpty(),
        categoriesFacets = this?.categoriesApiResponse?.toCategoriesFacets().orEmpty(),
        hasDiscount = this?.hasDiscountApiResponse.hasDiscount(),
        newProducts = this?.newProductsApiResponse.toNewProducts(),
        filtersLabels = this?.filtersLabelsApiResponse.toFiltersLabels()
    )

/**
 * toBrand never returns null here, so mapNotNull keeps every element and the output has the same
 * length as the input.
 */
private fun List<BrandApiResponse>.toBrandList(): List<Brand> = mapNotNull { it.toBrand() }

/**
 * A null receiver gives a Brand with an empty name and the orDefault quantity.
 */
private fun BrandApiResponse?.toBrand(): Brand =
    Brand(
        name = this?.name.orEmpty(),
        quantity = this?.quantity.orDefault()
    )

/**
 * As with brands, each category maps to exactly one CategoriesFacets, so order and count are
 * preserved.
 */
private fun List<CategoryFacetsApiResponse>.toCategoriesFacets(): List<CategoriesFacets> =
    mapNotNull { it.toCategoryFacet() }

/**
 * The receiver is non-null, so only its individual fields need defaults.
 */
private fun CategoryFacetsApiResponse.toCategoryFacet(): CategoriesFacets =
    CategoriesFacets(
        id = id.orEmpty(),
        name = name.orEmpty(),
        quantity = quantity.orDefault()
    )

/**
 * Absent new-products data still produces an object with an empty label and icon.
 */
private fun NewProductsApiResponse?.toNewProducts(): NewProducts =
    NewProducts(
        label = this?.label.orEmpty(),
        icon = this?.icon.orEmpty(),
        quantity = this?.quantity.orDefault()
    )

/**
 * Applies the same defaulting as toNewProducts to the discount facet.
 */
private fun HasDiscountApiResponse?.hasDiscount(): HasDiscount =
    HasDiscount(
        label = this?.label.orEmpty(),
        icon = this?.icon.orEmpty(),
        quantity = this?.quantity.orDefault()
    )

/**
 * Each button or title text defaults to an empty string when missing.
 */
private fun FiltersLabelsApiResponse?.toFiltersLabels(): FiltersLabels =
    FiltersLabels(
        clearFiltersButton = this?.clearFiltersButton.orEmpty(),
        filterByLabel = this?.filterByLabel.orEmpty(),
        showProductsButton = this?.showProductsButton.orEmpty()
    )

/**
 * Nested label groups go through their own nullable mappers, so a missing group yields empty
 * labels rather than null.
 */
private fun SearchLabelsApiResponse?.toSearchLabels(): SearchLabels =
    SearchLabels(
        emptySearchLabels = this?.emptySearchLabelsApiResponse.toEmptySearchLabels(),
        filterLabel = this?.filterLabelApiResponse.toFilterLabel(),
        quantityProductsLabel = this?.quantityProductsLabel.orEmpty(),
        searchLabel = this?.searchLabel.orEmpty()
    )

/**
 * Takes only the first inner list of suggested steps and turns null entries into empty strings,
 * keeping them in place; for [["a", null], ["b"]] it yields ["a", ""], and a missing or empty
 * outer list yields an empty list.
 */
private fun EmptySearchLabelsApiResponse?.toEmptySearchLabels(): EmptySearchLabels =
    EmptySearchLabels(
        // Only the first group of suggested steps is shown
        suggestedStepsLabel = this?.suggestedStepsLabel?.firstOrNull()?.mapNotNull { it.orEmpty() }.orEmpty(),
        titleLabel = this?.titleLabel.orEmpty()
    )

/**
 * Color, icon and title each fall back to an empty string when the filter label or that field is
 * missing.
 */
private fun FilterLabelApiResponse?.toFilterLabel(): FilterLabel =
    FilterLabel(
        color = this?.color.orEmpty(),
        icon = this?.icon.orEmpty(),
        title = this?.title.orEmpty()
    )
