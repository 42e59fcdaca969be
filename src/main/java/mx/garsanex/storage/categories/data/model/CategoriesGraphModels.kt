/*
 * Maps Apollo-generated query results into the domain Category tree. The legacy queries give a
 * tree fragment that holds a category fragment plus child edges, and the v1 query gives level-0
 * entries that hold level-1 subcategories. Each path builds at most two levels, because children
 * are mapped with no children of their own.
 */
package mx.garsanex.storage.categories.data.model

import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.categories.FetchCategoriesLegacyQuery
import mx.garsanex.storage.categories.FetchCategoriesQuery
import mx.garsanex.storage.categories.FetchCategoryLegacyQuery
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.fragment.CategoryFragmentLegacy
import mx.garsanex.storage.fragment.CategoryLvl0Fragment
import mx.garsanex.storage.fragment.CategoryLvl1Fragment
import mx.garsanex.storage.fragment.CategoryTreeFragmentLegacy

fun FetchCategoriesLegacyQuery.Categories.toCategoriesLegacy(): List<Category> =
    this.edges().map { it.node().fragments().categoryTreeFragmentLegacy().toCategoryLegacy() }

fun FetchCategoryLegacyQuery.Category.toCategoryLegacy(): Category =
    this.fragments().categoryTreeFragmentLegacy().toCategoryLegacy()

fun CategoryTreeFragmentLegacy.toCategoryLegacy(): Category =
    this.fragments().categoryFragmentLegacy().toCategoryLegacy(this.children())

/**
 * Called once per tree node with its children and once per child with none. A null children
 * argument gives an empty child list, which ends the tree at two levels. A missing recommend image
 * becomes an empty string, and the background image is always empty.
 */
private fun CategoryFragmentLegacy.toCategoryLegacy(
    children: CategoryTreeFragmentLegacy.Children? = null
): Category =
    Category(
        id = this.id(),
        name = this.name(),
        backgroundImage = String.empty(),
        recommendImage = this.recommendImage()?.url() ?: "",
        childCategories = children.toCategoriesLegacy()
    )

fun CategoryTreeFragmentLegacy.Children?.toCategoriesLegacy(): List<Category> =
    this?.edges()?.map { it.node().fragments().categoryFragmentLegacy().toCategoryLegacy() } ?: emptyList()

fun FetchCategoriesQuery.V1Categories.toCategories(): List<Category> =
    this.data().map { it.fragments().categoryLvl0Fragment().toCategory(it) }

/**
 * V1Categories.toCategories always passes the entry itself as children, so the null default only
 * leads to an empty list when other callers omit it.
 */
private fun CategoryLvl0Fragment.toCategory(children: FetchCategoriesQuery.Data1? = null): Category =
    Category(
        id = this.id(),
        name = this.name(),
        backgroundImage = String.empty(),
        recommendImage = this.recommendedImage(),
        childCategories = children?.toCategories() ?: emptyList()
    )

private fun FetchCategoriesQuery.Data1.toCategories(): List<Category> =
    this.subcategories().map { it.fragments().categoryLvl1Fragment().toCategory() }

/**
 * Level-1 entries keep only id and name, and the other fields take Category's defaults.
 */
private fun CategoryLvl1Fragment.toCategory(): Category =
    Category(
        id = this.id(),
        name = this.name()
    )
