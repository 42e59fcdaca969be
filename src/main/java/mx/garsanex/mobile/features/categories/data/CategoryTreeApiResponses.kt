/*
 * Maps the network response objects of the department and category tree into domain models,
 * turning missing fields into empty strings or empty lists. The departments path goes from
 * toDepartments through each department and its categories down to bare subcategories that carry
 * only an id and a name. CategoryApiResponse.toCategory builds one category screen by merging
 * caller-supplied subcategories with those in the response and stamping each with the shared
 * view-all label. The public SubcategoryPagination mappers convert a single subcategory page, and
 * the custom variant overwrites its id and type.
 */
package mx.garsanex.mobile.features.categories.data

import mx.garsanex.mobile.core.extensions.empty
import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.core.network.PaginationApiResponse
import mx.garsanex.mobile.core.network.toPagination
import mx.garsanex.mobile.features.banners.data.toBanner
import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.categories.domain.Category
import mx.garsanex.mobile.features.categories.domain.CategoryTreeExtraType
import mx.garsanex.mobile.features.categories.domain.Department
import mx.garsanex.mobile.features.categories.domain.Departments
import mx.garsanex.mobile.features.categories.domain.Subcategory
import mx.garsanex.mobile.features.categories.domain.SubcategoryPagination
import mx.garsanex.mobile.features.product.data.toProducts

/**
 * The all-products label is read once and passed to every department, so each department's
 * category list can open with a main entry that uses it.
 */
fun DepartmentsApiResponse.toDepartments(): Departments {
    val departmentsTitle = departmentsTitle.orEmpty()
    val departments = departmentApiResponseList?.let {
        val mainCategoryName = departmentsLabelsApiResponse?.allProductsLabel.orEmpty()
        it.toDepartmentList(mainCategoryName)
    }.orEmpty()
    return Departments(departmentsTitle, departments)
}

/**
 * A null list yields an empty list; otherwise order and size are kept.
 */
private fun List<DepartmentApiResponse>?.toDepartmentList(mainCategoryName: String): List<Department> {
    return this?.map {
        it.toDepartment(mainCategoryName)
    }.orEmpty()
}

/**
 * The department id serves both as the Department id and as the id of its main category entry.
 */
private fun DepartmentApiResponse.toDepartment(mainCategoryName: String): Department {
    return Department(
        id = id.orEmpty(),
        name = name.orEmpty(),
        imageUrl = recommendedImage.orEmpty(),
        categories = categoryApiResponseList.toCategories(id.orEmpty(), mainCategoryName)
    )
}

private fun List<BasicCategoryApiResponse>?.toCategories(
    mainCategoryId: String,
    mainCategoryName: String
): List<Category> {
    return buildList {
        // A null list yields no categories, not even the main one
        this@toCategories?.let {
            val subcategories = it.map { category -> category.toCategory() }
            // The main entry is always placed first, so a department with three categories yields
            // four entries.
            add(Category.emptyMainCategory(mainCategoryId, mainCategoryName))
            addAll(subcategories)
        }
    }
}

/**
 * The banner is always empty here, and subcategories carry no products or counts until they are
 * fetched separately.
 */
private fun BasicCategoryApiResponse.toCategory(): Category {
    return Category(
        id = id.orEmpty(),
        name = name.orEmpty(),
        banner = Banner.empty(),
        subcategories = basicSubcategoryApiResponseList?.toBasicSubcategories().orEmpty()
    )
}

private fun List<BasicSubcategoryApiResponse>.toBasicSubcategories(): List<SubcategoryPagination> {
    return this.map {
        it.toBasicSubcategoryPagination()
    }
}

/**
 * Pagination comes from a default-constructed response, so these entries hold no real paging data
 * from the server.
 */
private fun BasicSubcategoryApiResponse.toBasicSubcategoryPagination(): SubcategoryPagination {
    return SubcategoryPagination(
        subcategory = toBasicSubcategory(),
        pagination = PaginationApiResponse().toPagination()
    )
}

/**
 * Only id and name come from the response; count, type, products and the see-more label are left
 * blank.
 */
private fun BasicSubcategoryApiResponse.toBasicSubcategory(): Subcategory {
    return Subcategory(
        id = id.orEmpty(),
        name = name.orEmpty(),
        quantity = String.empty(),
        type = String.empty(),
        products = emptyList(),
        seeMoreLabel = String.empty()
    )
}

/**
 * The category's own id and name are left blank, and the banner and labels come from this
 * response.
 */
fun CategoryApiResponse.toCategory(subcategories: List<SubcategoryPagination>): Category {
    val seeMore = categoryLabelsApiResponse?.viewAllButton.orEmpty()
    val mainCategoryName = categoryLabelsApiResponse?.allProductsLabel.orEmpty()
    return Category(
        id = String.empty(),
        name = String.empty(),
        banner = bannersApiResponse.toBanner(),
        subcategories = subcategories.joinSubcategoryLists(subcategoryApiResponseList, seeMore),
        allCategoriesLabel = mainCategoryName
    )
}

private fun List<SubcategoryPagination>.joinSubcategoryLists(
    subcategoryApiResponseList: List<SubcategoryApiResponse>?,
    seeMoreLabel: String,
): List<SubcategoryPagination> {
    return buildList {
        // Copies are made so the caller's objects stay unchanged. Caller entries come first, so
        // two given entries plus three in the response give five, with the given two leading.
        addAll(this@joinSubcategoryLists.map { it.copy(subcategory = it.subcategory.copy(seeMoreLabel = seeMoreLabel)) })
        addAll(subcategoryApiResponseList?.toSubcategories(seeMoreLabel).orEmpty())
    }
}

private fun List<SubcategoryApiResponse>.toSubcategories(seeAllProducts: String): List<SubcategoryPagination> {
    return this.map {
        it.toSubcategoryPagination(seeAllProducts)
    }
}

private fun SubcategoryApiResponse.toSubcategoryPagination(seeAllProducts: String): SubcategoryPagination {
    return SubcategoryPagination(
        subcategory = toSubcategory(seeAllProducts),
        pagination = paginationApiResponse.toPagination()
    )
}

/**
 * The count is wrapped in parentheses, so a quantity of 12 becomes "(12)". With no label passed,
 * seeMoreLabel falls back through orEmpty.
 */
private fun SubcategoryApiResponse.toSubcategory(seeAllProducts: String? = null): Subcategory {
    return Subcategory(
        id = id.orEmpty(),
        name = name.orEmpty(),
        quantity = "(${quantity.orDefault()})",
        type = type.orEmpty(),
        products = products?.toProducts().orEmpty(),
        seeMoreLabel = seeAllProducts.orEmpty()
    )
}

/**
 * No see-more label is passed, so the resulting subcategory gets the orEmpty fallback label.
 */
fun SubcategoryPaginationApiResponse.toSubcategoryPagination(): SubcategoryPagination {
    return SubcategoryPagination(
        subcategory = subcategoryDataApiResponse.toSubcategory(),
        pagination = paginationApiResponse.toPagination()
    )
}

/**
 * The id is replaced by categoryId, and the type is replaced by the Kotlin name of the enum
 * constant, not by the value the server sent.
 */
fun SubcategoryPaginationApiResponse.toCustomSubcategoryPagination(
    categoryId: String,
    categoryType: CategoryTreeExtraType
): SubcategoryPagination {
    return SubcategoryPagination(
        subcategory = subcategoryDataApiResponse.toCustomSubcategory(categoryId, categoryType.name),
        pagination = paginationApiResponse.toPagination()
    )
}

private fun SubcategoryApiResponse.toCustomSubcategory(categoryId: String, categoryName: String): Subcategory =
    this.toSubcategory().copy(id = categoryId, type = categoryName)
