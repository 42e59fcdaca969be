/*
 * Lets kotlinx.serialization decode RecentApiResponse values of mixed kinds by choosing each
 * item's concrete serializer from its content before decoding it.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the RecentApiResponse subtype from the item's "type" key (a RecentCollectionType name).
 */
object RecentSerializer : JsonContentPolymorphicSerializer<RecentApiResponse>(RecentApiResponse::class) {
    /**
     * The "type" value must match a RecentCollectionType name exactly, case included, so
     * "products" selects ProductsApiResponse. A missing key throws NoSuchElementException and an
     * unknown name throws IllegalArgumentException, and either one fails the whole decode.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RecentApiResponse> =
        when (RecentCollectionType.valueOf(element.jsonObject.getValue("type").jsonPrimitive.content)) {
            RecentCollectionType.title -> RecentApiResponse.TitleApiResponse.serializer()
            RecentCollectionType.departments -> RecentApiResponse.DepartmentApiResponse.serializer()
            RecentCollectionType.products -> RecentApiResponse.ProductsApiResponse.serializer()
        }
}
