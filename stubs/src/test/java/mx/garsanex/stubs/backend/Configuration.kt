// Stand-in backend (see StubBackend): the country list, whose gateways and images point at this server.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal fun StubBackend.installConfiguration() {
    rest("GET", "v1/user/country") {
        val countries = data.getValue("countries").jsonArray.map { country ->
            val config = country.jsonObject.getValue("config").jsonObject
            JsonObject(country.jsonObject + ("config" to JsonObject(config + mapOf(
                "gateway_graphql" to JsonPrimitive(graphqlUrl),
                "gateway_rest" to JsonPrimitive(url),
                // the flag and the brand's logo the country rows show: this server's placeholders
                "image" to JsonPrimitive(image("countries", country.jsonObject.str("code"))),
                "brand" to JsonPrimitive(image("logos", config.str("brand"))),
            ))))
        }
        ok(buildJsonObject { put("data", JsonArray(countries)) })
    }
}
