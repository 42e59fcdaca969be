// Part of the stand-in backend: the user, addresses, zip codes, districts, support, stores, referrals.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

private val ADDRESS_FIELDS = listOf("id", "addressName", "firstName", "lastName", "streetAddress1", "streetAddress2", "city",
    "cityArea", "postalCode", "countryArea", "phone")

/** The address as REST (AddressApiResponse) and GraphQL (addressFragment) both read it. */
internal fun address(address: JsonObject) = JsonObject(ADDRESS_FIELDS.associateWith { json(address.str(it)) } + mapOf(
    "__typename" to json("Address"),
    "country" to obj("code" to "MX", "country" to "México"),
    "isDefaultShippingAddress" to json(address.bool("isDefaultShippingAddress")),
    "isDefaultBillingAddress" to json(false),
))

internal fun Shop.User.defaultAddress() = addresses.firstOrNull { it.bool("isDefaultShippingAddress") } ?: addresses.firstOrNull()

/** The GraphQL userFragment (User). */
internal fun StubBackend.gqlUser(user: Shop.User, token: String?) = obj(
    "__typename" to "User", "id" to gid("User", user.id), "token" to token?.removePrefix("JWT ").orEmpty(),
    "firstName" to user.firstName, "lastName" to user.lastName, "email" to user.email, "phone" to user.phone,
    "birthdate" to user.birthdate, "newsletter" to user.newsletter, "taxId" to user.taxId, "dni" to user.dni,
    "referralCode" to user.referralCode,
)

/** The user's referral code; a user without one gets one of their name and a new number, kept as theirs. */
private fun Shop.referralCodeOf(user: Shop.User) =
    user.referralCode.ifEmpty { (user.firstName.uppercase().filter { it in 'A'..'Z' }.take(4) + nextId()).also { user.referralCode = it } }

private fun setDefault(user: Shop.User, id: String) {
    val addresses = user.addresses.map { JsonObject(it + ("isDefaultShippingAddress" to json(it.str("id") == plainId(id)))) }
    user.addresses.clear()
    user.addresses.addAll(addresses)
}

internal fun StubBackend.installAccount() {
    rest("GET", "v1/user/information") { call ->
        val user = shop.user(call) ?: return@rest fail(401, "Sesión expirada")
        val orders = shop.orders.filter { it.userId == user.id }
        ok(obj(
            "profile" to obj(
                "id" to gid("User", user.id), "userId" to user.id, "firstName" to user.firstName, "lastName" to user.lastName,
                "email" to user.email, "phone" to user.phone, "dni" to user.dni, "taxId" to user.taxId,
                "hasCompleteData" to (user.birthdate.isNotEmpty()), "isStaff" to false,
            ),
            "wallet" to money(user.wallet, shop.currency),
            "loyalty" to loyaltySummary(user),
            "addresses" to user.addresses.map { address(it) },
            "orders" to obj(
                "totalOrders" to orders.size, "totalOrdersDelivered" to orders.count { it.status == "DELIVERED" },
                "purchasesToRefer" to maxOf(0, 1 - orders.size), "recentCheckout" to "",
            ),
            "defaultShippingAddress" to user.defaultAddress()?.let { address(it) },
        ))
    }
    graphql("fetchProfile") { call, _ ->
        obj("me" to shop.user(call)?.let { JsonObject(gqlUser(it, call.header("Authorization")) + ("checkout" to JsonNull)) })
    }
    graphql("editAccount") { call, variables ->
        val user = shop.user(call) ?: return@graphql obj("loggedUserUpdate" to obj("user" to null, "errors" to errorList(null, "Sesión expirada")))
        variables.str("firstName").ifEmpty { null }?.let { user.firstName = it }
        variables.str("lastName").ifEmpty { null }?.let { user.lastName = it }
        variables.str("birthdate").ifEmpty { null }?.let { user.birthdate = it }
        variables.str("taxId").ifEmpty { null }?.let { user.taxId = it }
        variables.str("dni").ifEmpty { null }?.let { user.dni = it }
        obj("loggedUserUpdate" to obj("user" to gqlUser(user, call.header("Authorization")), "errors" to emptyList<Any>()))
    }
    graphqlField("addressCreate") { call, variables ->
        val user = shop.user(call) ?: return@graphqlField obj("addressCreate" to obj("user" to null, "errors" to errorList(null, "Sesión expirada")))
        val input = variables.child("input")
        val added = JsonObject(input + mapOf("id" to json(shop.nextId().toString()), "addressName" to json(input.str("addressName").ifEmpty { "Casa" }),
            "isDefaultShippingAddress" to json(user.addresses.isEmpty())))
        user.addresses.add(added)
        // the app reads the first address of the answer as the one created: it leads the list
        obj("addressCreate" to obj("user" to obj("addresses" to (listOf(added) + (user.addresses - added)).map { address(it) }),
            "errors" to emptyList<Any>()))
    }
    graphqlField("addressDelete") { call, variables ->
        shop.user(call)?.addresses?.removeIf { it.str("id") == plainId(variables.str("id")) }
        obj("addressDelete" to obj("errors" to emptyList<Any>()))
    }
    graphqlField("customerSetDefaultAddress") { call, variables ->
        val user = shop.user(call)
        user?.let { setDefault(it, variables.str("addressId")) }
        obj("customerSetDefaultAddress" to obj("user" to user?.let { obj("id" to gid("User", it.id)) }))
    }
    graphqlField("changePassword") { call, variables ->
        shop.user(call)?.let { user -> variables.child("input").str("newPassword1").ifEmpty { null }?.let { user.password = it } }
        obj("changePassword" to obj("errors" to emptyList<Any>()))
    }
    graphql("updateNewsletter") { call, variables ->
        shop.user(call)?.let { it.newsletter = variables.child("input").bool("newsletter") }
        obj("updateNewsletter" to obj("errors" to emptyList<Any>()))
    }
    graphqlField("active") { _, variables -> obj("active" to (variables.str("zipCode") in data.strings("zipCodes"))) }
    // Only the cep itself is echoed: every code gets the same São Paulo street, neighborhood and
    // state, where a real CEP lookup answers with the address registered for that code.
    graphqlField("searchCep") { _, variables ->
        obj("searchCep" to obj("__typename" to "CEPSearch", "cep" to variables.str("cep"), "neighborhood" to "Centro",
            "city" to "São Paulo", "streetAddress" to "Avenida Paulista", "state" to "SP"))
    }
    graphql("fetchZipCodeByDistrict") { _, variables ->
        val districts = data.objects("districts").filter { it.str("name").contains(variables.str("name"), true) }
        obj("district" to obj("edges" to districts.map { obj("node" to it) }))
    }
    graphql("customerSupport") { _, _ -> obj("customerSupportInfo" to data.str("supportUrl")) }
    graphql("fetchStoreIds") { _, _ -> obj("stores" to obj("edges" to listOf(obj("node" to obj("id" to gid("Store", data.str("storeId"))))))) }
    graphql("referralData") { call, _ ->
        val user = shop.user(call)
        val code = user?.let { shop.referralCodeOf(it) }.orEmpty()
        obj(
            "referralInfo" to obj("link" to data.str("referralLink") + code,
                "purchasesToRefer" to maxOf(0, 1 - shop.orders.count { it.userId == user?.id })),
            "referralSettings" to obj("referralTextShare" to "Usa mi código $code en tu primera compra"),
        )
    }
    graphql("generateReferralCode") { call, _ ->
        val user = shop.user(call) ?: return@graphql obj("generateUserReferralCode" to obj("user" to null, "errors" to errorList(null, "Sesión expirada")))
        obj("generateUserReferralCode" to obj("user" to obj("referralCode" to shop.referralCodeOf(user)), "errors" to emptyList<Any>()))
    }
}
