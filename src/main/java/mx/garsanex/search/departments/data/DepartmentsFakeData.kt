/*
 * Builds a fixed DepartmentsCollectionsUi with a title and four generated collections that all
 * share one image URL, giving the departments UI data without a backend.
 */
package mx.garsanex.search.departments.data

import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.search.departments.ui.DepartmentsCollectionsUi

private const val ANY_DEPARTMENTS_COLLECTIONS_TITLE = "Agiliza tu compra"
private const val ANY_DEPARTMENTS_COLLECTIONS_SIZE = 4
private const val ANY_DEPARTMENTS_COLLECTION_NAME = "Marca\nTienda "
private const val ANY_DEPARTMENTS_COLLECTION_IMAGE_URL =
    "https://cdn.example/Trufas_chocolate_1661383733097_43795bc682.png"

/**
 * Each index gives a distinct entry: index 2 becomes id "2" and name "Marca\nTienda 2", so the
 * name always spans two lines.
 */
private fun givenDepartmentsCollectionUiList() =
    List(ANY_DEPARTMENTS_COLLECTIONS_SIZE) { index ->
        DepartmentsCollectionUi(
            id = index.toString(),
            name = "$ANY_DEPARTMENTS_COLLECTION_NAME$index",
            imageUrl = ANY_DEPARTMENTS_COLLECTION_IMAGE_URL,
        )
    }

fun givenDepartmentsCollectionUi(): DepartmentsCollectionsUi =
    DepartmentsCollectionsUi(
        title = ANY_DEPARTMENTS_COLLECTIONS_TITLE,
        departmentsCollectionUiList = givenDepartmentsCollectionUiList(),
    )
