/*
 * Maps domain departments, categories, subcategories, banners and sub-collections into the UI
 * models used by the categories screens. Departments are converted top-down: a department is
 * marked selected when its id matches the given id. Each of its category chips is selected either
 * by matching the given category id or, when no id is given, by being first in the list.
 * Subcategory models carry a level that later decides which analytics product source is reported.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.extensions.empty
import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.categories.domain.Category
import mx.garsanex.mobile.features.categories.domain.Department
import mx.garsanex.mobile.features.categories.domain.Departments
import mx.garsanex.mobile.features.categories.domain.SubcategoryPagination
import mx.garsanex.mobile.features.collections.domain.SubCollection
import mx.garsanex.storage.products.domain.toProducts

/**
 * Conversor para DepartmentsUi
 */
fun Departments.toDepartmentsUi(
    selectedDepartmentId: String = String.empty(),
    selectedCategoryId: String = String.empty()
): DepartmentsUi {
    return DepartmentsUi(
        departmentsTitle = title,
        departmentUiList = toDepartmentUiList(
            departmentList,
            selectedDepartmentId,
            selectedCategoryId
        )
    )
}

private fun toDepartmentUiList(
    departmentList: List<Department>,
    selectedDepartmentId: String,
    selectedCategoryId: String
): List<DepartmentUi> = departmentList.asSequence().map {
    // With an empty selectedDepartmentId, no department is selected unless a department's own id
    // is also empty.
    val isDepartmentSelected = (selectedDepartmentId == it.id)
    toDepartmentUi(it, isDepartmentSelected, selectedCategoryId)
}.toList()

private fun toDepartmentUi(
    department: Department,
    isDepartmentSelected: Boolean,
    selectedCategoryId: String
): DepartmentUi =
    DepartmentUi(
        id = department.id,
        name = department.name,
        imageUrl = department.imageUrl,
        categoryChipUiList = toCategoryChipUiList(department.categories, selectedCategoryId),
        initialIsSelected = isDepartmentSelected
    )

/**
 * Este es el tab que se selecciona por default de toda la pantalla
 */
private fun toCategoryChipUiList(
    categoryList: List<Category>,
    selectedCategoryId: String
): List<CategoryChipUi> = categoryList.mapIndexed { index, category ->
    val isSelected = if (selectedCategoryId.isNotEmpty()) {
        // En caso de que exista una categoría que se debe mostrar como seleccionada ($selectedCategoryId)
        (category.id == selectedCategoryId)
    } else {
        // En caso de que no, tomar el primero
        (index == 0)
    }

    // A non-empty id that matches nothing leaves every chip unselected. For ids [a, b], "c" gives
    // false, false, while an empty id gives true, false.
    toCategoryChipUi(category, isSelected)
}

// La categoría seleccionada también se marca como categoría principal
private fun toCategoryChipUi(
    category: Category,
    isCategorySelected: Boolean
): CategoryChipUi =
    CategoryChipUi(category.id,
        category.name,
        isCategorySelected,
        isCategorySelected)
/**
 * End Conversor para DepartmentsUi
 */

/**
 * Conversor para getCategoryContent()
 */

fun Category.toCategoryUi(
    categoryId: String,
    categoryName: String,
    isMainCategory: Boolean
): CategoryUi {
    // An empty id or name on this category falls back to the caller's value. Subcategories get
    // level 0 when isMainCategory is true, and 1 otherwise.
    return CategoryUi(
        id = this.id.ifEmpty { categoryId },
        name = this.name.ifEmpty { categoryName },
        collectionBannerUi = this.banner.toCollectionBannerUi(),
        subcategoryUiList = this.subcategories.toSubcategoryUiList(
            level = 0.takeIf { isMainCategory } ?: 1
        )
    )
}

fun  Banner.toCollectionBannerUi(): CollectionBannerUi {
    return CollectionBannerUi(
        collectionName = this.collectionName,
        collectionId = this.collectionId,
        imageUrl = this.imageUrl
    )
}

/**
 * Every subcategory in the list receives the same level; the sequence is collected back into a
 * list.
 */
fun List<SubcategoryPagination>.toSubcategoryUiList(level: Int): List<SubcategoryUi> = this.asSequence().map {
    it.toSubcategoryUi(
        level
    )
}.toList()

/**
 * toSubcategoryUi
 * [level]:
 * 0 ->  Departemento
 * 1 -> Categoría
 * 2 -> Subcategoría
 */
fun SubcategoryPagination.toSubcategoryUi(level: Int): SubcategoryUi {
    // Products go from domain to storage products and then to the UI list. A next page exists
    // whenever the nextPage string is non-empty.
    return SubcategoryUi(
        id = this.subcategory.id,
        name = this.subcategory.name,
        totalProducts = this.subcategory.quantity,
        seeMoreLabel = this.subcategory.seeMoreLabel,
        type = this.subcategory.type,
        initialProductUiList = this.subcategory.products.toProducts().toProductUiList(),
        initialCurrentPage = this.pagination.currentPage,
        initialHasNextPage = (this.pagination.nextPage.isNotEmpty()),
        level = level
    )
}
/**
 * End toSubcategoryUi
 */

fun SubcategoryUi.getPropertyProductSource(isFromBottomSheet: Boolean) : PropertyProductSource {
    // Opening from the bottom sheet reports one level deeper. Level 0 then maps to CATEGORY and
    // level 1 to SUBCATEGORY; any level of 2 or more always maps to SUBCATEGORY.
    val level = if (isFromBottomSheet) level + 1 else level

    return when (level) {
        0 -> PropertyProductSource.DEPARTMENT
        1 -> PropertyProductSource.CATEGORY
        else -> PropertyProductSource.SUBCATEGORY
    }
}
/**
 * End conversor para getCategoryContent()
 */

fun List<SubCollection>.toCategoryChipUiList(): List<CategoryChipUi> {
    // Only the first sub-collection starts selected. isMainCategory keeps its default of false
    // here.
    return this.mapIndexed { index, subCollection -> subCollection.toCategoryChipUi(index == 0) }
}

fun SubCollection.toCategoryChipUi(
    isSelected: Boolean,
): CategoryChipUi =
    CategoryChipUi(
        id = this.id,
        name = this.name,
        initialIsSelected = isSelected,
        type = this.type,
        quantity = this.quantity
    )
