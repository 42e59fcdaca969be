/*
 * Builds fixed sample instances of the categories UI models from private constants. The builders
 * nest: givenDepartmentsUi wraps the department list, each department gets its own chip list, each
 * category gets a banner and its own subcategory list, and each subcategory gets products from
 * givenProductUiList. The single-item builders reuse the first entry's constants, and the two
 * UiModel builders wrap those single items with progress turned off. No state is shared between
 * builders, and every list literal here is rebuilt on each call.
 */
package mx.garsanex.search.categories.data

import mx.garsanex.compose.banners.givenCollectionBannerUi
import mx.garsanex.search.categories.ui.CategoryChipUi
import mx.garsanex.search.categories.ui.CategoryUi
import mx.garsanex.search.categories.ui.CategoryUiModel
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.categories.ui.DepartmentsUi
import mx.garsanex.search.categories.ui.SubcategoryUi
import mx.garsanex.search.categories.ui.SubcategoryUiModel
import mx.garsanex.search.fakeData.givenProductUiList
import mx.garsanex.search.search.searchResult.data.SearchEmptyLabelsUi

/**
 * Pairs the public departments title with a seven-department list that is built anew on each call.
 */
fun givenDepartmentsUi(): DepartmentsUi {
    return DepartmentsUi(
        departmentsTitle = ANY_DEPARTMENTS_TITLE,
        departmentUiList = givenDepartmentUiList()
    )
}

/**
 * Seven departments with ids 1 to 7 in order; only the fourth, id 4, starts selected, so exactly
 * one department is preselected. Each entry calls givenCategoryChipUiList separately, so each
 * holds its own chip list with identical content.
 */
fun givenDepartmentUiList(): List<DepartmentUi> {
    return listOf(
        DepartmentUi(
            id = ANY_ID_1,
            name = ANY_DEPARTMENT_NAME_1,
            imageUrl = ANY_DEPARTMENT_IMAGE_URL_1,
            initialIsSelected = false,
            categoryChipUiList = givenCategoryChipUiList()
        ),
        DepartmentUi(
            id = ANY_ID_2,
            name = ANY_DEPARTMENT_NAME_2,
            imageUrl = ANY_DEPARTMENT_IMAGE_URL_2,
            initialIsSelected = false,
            categoryChipUiList = givenCategoryChipUiList()
        ),
        DepartmentUi(
            id = ANY_ID_3,
            name = ANY_DEPARTMENT_NAME_3,
            imageUrl = ANY_DEPARTMENT_IMAGE_URL_3,
            initialIsSelected = false,
            categoryChipUiList = givenCategoryChipUiList()
        ),
        DepartmentUi(
            id = ANY_ID_4,
            name = ANY_DEPARTMENT_NAME_4,
            imageUrl = ANY_DEPARTMENT_IMAGE_URL_4,
            initialIsSelected = true,
            categoryChipUiList = givenCategoryChipUiList()
        ),
        DepartmentUi(
            id = ANY_ID_5,
            name = ANY_DEPARTMENT_NAME_5,
            imageUrl = ANY_DEPARTMENT_IMAGE_URL_5,
            initialIsSelected = false,
            categoryChipUiList = givenCategoryChipUiList()
        ),
        DepartmentUi(
            id = ANY_ID_6,
            name = ANY_DEPARTMENT_NAME_6,
            imageUrl = ANY_DEPARTMENT_IMAGE_URL_6,
            initialIsSelected = false,
            categoryChipUiList = givenCategoryChipUiList()
        ),
        DepartmentUi(
            id = ANY_ID_7,
            name = ANY_DEPARTMENT_NAME_7,
            imageUrl = ANY_DEPARTMENT_IMAGE_URL_7,
            initialIsSelected = false,
            categoryChipUiList = givenCategoryChipUiList()
        ),
    )
}

/**
 * Single department built from the same arguments as the first entry of givenDepartmentUiList, so
 * it has id 1 and is not selected.
 */
fun givenDepartmentUi(): DepartmentUi = DepartmentUi(
    id = ANY_ID_1,
    name = ANY_DEPARTMENT_NAME_1,
    imageUrl = ANY_DEPARTMENT_IMAGE_URL_1,
    initialIsSelected = false,
    categoryChipUiList = givenCategoryChipUiList()
)

/**
 * Seven chips with ids 1 to 7; only the first, id 1, starts selected, so every chip list from here
 * has exactly one selected chip, at the head.
 */
fun givenCategoryChipUiList(): List<CategoryChipUi> {
    return listOf(
        CategoryChipUi(id = ANY_ID_1, name = ANY_CATEGORY_NAME_1, initialIsSelected = true),
        CategoryChipUi(id = ANY_ID_2, name = ANY_CATEGORY_NAME_2, initialIsSelected = false),
        CategoryChipUi(id = ANY_ID_3, name = ANY_CATEGORY_NAME_3, initialIsSelected = false),
        CategoryChipUi(id = ANY_ID_4, name = ANY_CATEGORY_NAME_4, initialIsSelected = false),
        CategoryChipUi(id = ANY_ID_5, name = ANY_CATEGORY_NAME_5, initialIsSelected = false),
        CategoryChipUi(id = ANY_ID_6, name = ANY_CATEGORY_NAME_6, initialIsSelected = false),
        CategoryChipUi(id = ANY_ID_7, name = ANY_CATEGORY_NAME_7, initialIsSelected = false),
    )
}

/**
 * Seven categories with ids 1 to 7, each with a banner from givenCollectionBannerUi and a
 * separately built subcategory list; these ids repeat the department and chip ids, so they are
 * unique only within one list.
 */
fun givenCategoryUiList(): List<CategoryUi> {
    return listOf(
        CategoryUi(
            id = ANY_ID_1,
            name = ANY_CATEGORY_NAME_1,
            collectionBannerUi = givenCollectionBannerUi(),
            subcategoryUiList = givenSubcategoryUiList()
        ),
        CategoryUi(
            id = ANY_ID_2,
            name = ANY_CATEGORY_NAME_2,
            collectionBannerUi = givenCollectionBannerUi(),
            subcategoryUiList = givenSubcategoryUiList()
        ),
        CategoryUi(
            id = ANY_ID_3,
            name = ANY_CATEGORY_NAME_3,
            collectionBannerUi = givenCollectionBannerUi(),
            subcategoryUiList = givenSubcategoryUiList()
        ),
        CategoryUi(
            id = ANY_ID_4,
            name = ANY_CATEGORY_NAME_4,
            collectionBannerUi = givenCollectionBannerUi(),
            subcategoryUiList = givenSubcategoryUiList()
        ),
        CategoryUi(
            id = ANY_ID_5,
            name = ANY_CATEGORY_NAME_5,
            collectionBannerUi = givenCollectionBannerUi(),
            subcategoryUiList = givenSubcategoryUiList()
        ),
        CategoryUi(
            id = ANY_ID_6,
            name = ANY_CATEGORY_NAME_6,
            collectionBannerUi = givenCollectionBannerUi(),
            subcategoryUiList = givenSubcategoryUiList()
        ),
        CategoryUi(
            id = ANY_ID_7,
            name = ANY_CATEGORY_NAME_7,
            collectionBannerUi = givenCollectionBannerUi(),
            subcategoryUiList = givenSubcategoryUiList()
        ),
    )
}

/**
 * Seven subcategories sharing label, type and level; only id, name and totalProducts differ.
 * totalProducts is a preformatted string, for example "(143)" for id 1 and "(12)" for id 2, not a
 * number, and each entry gets its products from its own givenProductUiList call.
 */
fun givenSubcategoryUiList(): List<SubcategoryUi> {
    return listOf(
        SubcategoryUi(
            id = ANY_ID_1,
            name = ANY_SUBCATEGORY_NAME_1,
            totalProducts = ANY_SUBCATEGORY_SIZE_1,
            seeMoreLabel = ANY_LABEL,
            type = ANY_TYPE,
            level = ANY_LEVEL,
            initialProductUiList = givenProductUiList()
        ),
        SubcategoryUi(
            id = ANY_ID_2,
            name = ANY_SUBCATEGORY_NAME_2,
            totalProducts = ANY_SUBCATEGORY_SIZE_2,
            seeMoreLabel = ANY_LABEL,
            type = ANY_TYPE,
            level = ANY_LEVEL,
            initialProductUiList = givenProductUiList()
        ),
        SubcategoryUi(
            id = ANY_ID_3,
            name = ANY_SUBCATEGORY_NAME_3,
            totalProducts = ANY_SUBCATEGORY_SIZE_3,
            seeMoreLabel = ANY_LABEL,
            type = ANY_TYPE,
            level = ANY_LEVEL,
            initialProductUiList = givenProductUiList()
        ),
        SubcategoryUi(
            id = ANY_ID_4,
            name = ANY_SUBCATEGORY_NAME_4,
            totalProducts = ANY_SUBCATEGORY_SIZE_4,
            seeMoreLabel = ANY_LABEL,
            type = ANY_TYPE,
            level = ANY_LEVEL,
            initialProductUiList = givenProductUiList()
        ),
        SubcategoryUi(
            id = ANY_ID_5,
            name = ANY_SUBCATEGORY_NAME_5,
            totalProducts = ANY_SUBCATEGORY_SIZE_5,
            seeMoreLabel = ANY_LABEL,
            type = ANY_TYPE,
            level = ANY_LEVEL,
            initialProductUiList = givenProductUiList()
        ),
        SubcategoryUi(
            id = ANY_ID_6,
            name = ANY_SUBCATEGORY_NAME_6,
            totalProducts = ANY_SUBCATEGORY_SIZE_6,
            seeMoreLabel = ANY_LABEL,
            type = ANY_TYPE,
            level = ANY_LEVEL,
            initialProductUiList = givenProductUiList()
        ),
        SubcategoryUi(
            id = ANY_ID_7,
            name = ANY_SUBCATEGORY_NAME_7,
            totalProducts = ANY_SUBCATEGORY_SIZE_7,
            seeMoreLabel = ANY_LABEL,
            type = ANY_TYPE,
            level = ANY_LEVEL,
            initialProductUiList = givenProductUiList()
        ),
    )
}

/**
 * Category model with progress off wrapping the first category; the third constructor argument is
 * passed positionally as null, which Kotlin accepts only because the two named arguments sit in
 * their own positions before it, so reordering them would break the call.
 */
fun givenCategoryUiModel(): CategoryUiModel {
    return CategoryUiModel(
        showProgress = false,
        categoryUi = givenCategoryUi(),
        null
    )
}

/**
 * Same arguments as the first entry of givenCategoryUiList, so id 1 with the first category name.
 */
private fun givenCategoryUi(): CategoryUi {
    return CategoryUi(
        id = ANY_ID_1,
        name = ANY_CATEGORY_NAME_1,
        collectionBannerUi = givenCollectionBannerUi(),
        subcategoryUiList = givenSubcategoryUiList()
    )
}

/**
 * Mirrors givenCategoryUiModel: progress off, the first subcategory, and null passed positionally
 * into the third parameter slot, which again requires the named arguments to stay in order.
 */
fun givenSubcategoryUiModel(): SubcategoryUiModel {
    return SubcategoryUiModel(
        showProgress = false,
        subcategoryUi = givenSubcategoryUi(),
        null
    )
}

/**
 * Built from the first subcategory's constants; its name and size constants are public and can be
 * referenced outside this file.
 */
private fun givenSubcategoryUi(): SubcategoryUi {
    return SubcategoryUi(
        id = ANY_ID_1,
        name = ANY_SUBCATEGORY_NAME_1,
        totalProducts = ANY_SUBCATEGORY_SIZE_1,
        seeMoreLabel = ANY_LABEL,
        type = ANY_TYPE,
        level = ANY_LEVEL,
        initialProductUiList = givenProductUiList()
    )
}

/**
 * Empty-result labels: three suggestion bullets kept in list order and the not-found title.
 */
fun givenSearchEmptyLabelsUi(): SearchEmptyLabelsUi {
    return SearchEmptyLabelsUi(
        suggestedStepsLabel = listOf(
            ANY_BULLET_1,
            ANY_BULLET_2,
            ANY_BULLET_3
        ),
        titleLabel = ANY_TITLE_NO_FOUND
    )
}

/**
 * Public, unlike most constants below, so code outside this file can read the departments title.
 */
const val ANY_DEPARTMENTS_TITLE = "Departamentos"

/**
 * String ids shared by departments, chips, categories and subcategories; each seven-item list uses
 * all seven once, in ascending order.
 */
private const val ANY_ID_1 = "1"
private const val ANY_ID_2 = "2"
private const val ANY_ID_3 = "3"
private const val ANY_ID_4 = "4"
private const val ANY_ID_5 = "5"
private const val ANY_ID_6 = "6"
private const val ANY_ID_7 = "7"

/**
 * Department names, numbered to match the ids they are paired with in givenDepartmentUiList.
 */
private const val ANY_DEPARTMENT_NAME_1 = "Frutas y Verduras"
private const val ANY_DEPARTMENT_NAME_2 = "Carnes y Pescados"
private const val ANY_DEPARTMENT_NAME_3 = "Granel"
private const val ANY_DEPARTMENT_NAME_4 = "Despensa"
private const val ANY_DEPARTMENT_NAME_5 = "Lácteos y Huevo"
private const val ANY_DEPARTMENT_NAME_6 = "Pan y Tortillas"
private const val ANY_DEPARTMENT_NAME_7 = "Congelados"

/**
 * Image locations, one per department, numbered like the names and ids they are paired with.
 */
private const val ANY_DEPARTMENT_IMAGE_URL_1 =
    "https://media.example/category-recommend/FYV_1.png"
private const val ANY_DEPARTMENT_IMAGE_URL_2 =
    "https://media.example/category-recommend/CYP_1.png"
private const val ANY_DEPARTMENT_IMAGE_URL_3 =
    "https://media.example/category-recommend/GRANEL_1.png"
private const val ANY_DEPARTMENT_IMAGE_URL_4 =
    "https://media.example/category-recommend/DESPENSA_1.png"
private const val ANY_DEPARTMENT_IMAGE_URL_5 =
    "https://media.example/category-recommend/LACTEOS_Y_HUEVO_1.png"
private const val ANY_DEPARTMENT_IMAGE_URL_6 =
    "https://media.example/category-recommend/PAN_Y_TORTILLAS_1.png"
private const val ANY_DEPARTMENT_IMAGE_URL_7 =
    "https://media.example/category-recommend/CONGELADOS.png"

/**
 * Chip and category names; name 1 goes to the preselected chip and to the single-category builder.
 */
private const val ANY_CATEGORY_NAME_1 = "Todos"
private const val ANY_CATEGORY_NAME_2 = "Frutas"
private const val ANY_CATEGORY_NAME_3 = "Verduras"
private const val ANY_CATEGORY_NAME_4 = "Orgánicos"
private const val ANY_CATEGORY_NAME_5 = "Frutos secos"
private const val ANY_CATEGORY_NAME_6 = "Semillas"
private const val ANY_CATEGORY_NAME_7 = "Otros"

/**
 * Public together with ANY_SUBCATEGORY_SIZE_1; these are the values givenSubcategoryUi puts on its
 * single item.
 */
const val ANY_SUBCATEGORY_NAME_1 = "Aguacate, Jitomate y Básicos"

private const val ANY_SUBCATEGORY_NAME_2 = "Chiles, Cebollas y Ajo"
private const val ANY_SUBCATEGORY_NAME_3 = "Coles y Tallos Verdes"
private const val ANY_SUBCATEGORY_NAME_4 = "Empacados"
private const val ANY_SUBCATEGORY_NAME_5 = "Hongos y Champiñones"
private const val ANY_SUBCATEGORY_NAME_6 = "Lechugas y Hierbas"
private const val ANY_SUBCATEGORY_NAME_7 = "Papas, Zanahorias y Raíces"
/**
 * Sizes are stored as display strings wrapped in parentheses, so no number formatting happens in
 * these builders.
 */
const val ANY_SUBCATEGORY_SIZE_1 = "(143)"
private const val ANY_SUBCATEGORY_SIZE_2 = "(12)"
private const val ANY_SUBCATEGORY_SIZE_3 = "(56)"
private const val ANY_SUBCATEGORY_SIZE_4 = ""
private const val ANY_SUBCATEGORY_SIZE_5 = "(3)"
private const val ANY_SUBCATEGORY_SIZE_6 = "(7)"
private const val ANY_SUBCATEGORY_SIZE_7 = "(90)"

/**
 * Shared by every subcategory: the see-more label, the type string and level 1.
 */
private const val ANY_LABEL = "Ver Más"
private const val ANY_TYPE = "CATEGORY"
private const val ANY_LEVEL = 1

/**
 * Title and three bullets read only by givenSearchEmptyLabelsUi, bullets passed in numeric order.
 */
private const val ANY_TITLE_NO_FOUND = "No se encontraron resultados"
private const val ANY_BULLET_1 = "Verifica que la palabra esté bien escrita"
private const val ANY_BULLET_2 = "Intenta buscar por palabras similares"
private const val ANY_BULLET_3 = "Quita los filtros que hayas aplicado"

const val ANY_CART_QUANTITY = 19
