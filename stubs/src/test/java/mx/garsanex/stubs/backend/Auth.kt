// Part of the stand-in backend: sign-in, sign-up, sign-out, passwords and credential checks.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonPrimitive

/** AuthApiResponse: the token issued for [user], the profile and the loyalty summary. */
private fun StubBackend.authAnswer(user: Shop.User) = ok(obj(
    "auth" to obj("token" to shop.login(user)),
    "profile" to obj(
        "id" to gid("User", user.id), "userId" to user.id, "firstName" to user.firstName, "lastName" to user.lastName,
        "email" to user.email, "phone" to user.phone, "dni" to user.dni, "taxId" to user.taxId,
        "birthDate" to user.birthdate, "receiveNews" to user.newsletter,
    ),
    "loyalty" to loyaltySummary(user),
))

internal fun StubBackend.loyaltySummary(user: Shop.User) = obj(
    "isLoyalty" to (user.loyaltyStatus == "loyalty"), "loyaltyStatus" to user.loyaltyStatus,
    "ordersCounter" to shop.orders.count { it.userId == user.id }, "referralCode" to user.referralCode,
)

internal fun StubBackend.fail(status: Int, message: String) = StubBackend.Reply(status, obj("message" to message, "httpStatus" to status))

/** The account a social token stands for (the stand-in can't ask Google or Facebook). */
internal fun socialEmail(type: String, token: String) = "${type.lowercase()}-${token.take(12).lowercase()}@social.example"

internal fun StubBackend.installAuth() {
    rest("POST", "v1/auth/login") { call ->
        val body = call.json
        if (body.containsKey("accessToken")) {
            val user = shop.users.firstOrNull { it.email == socialEmail(body.str("type"), body.str("accessToken")) }
                ?: return@rest fail(404, "Usuario no registrado")
            return@rest authAnswer(user)
        }
        val user = shop.users.firstOrNull { it.email.equals(body.str("email"), true) && it.password == body.str("password") }
            ?: return@rest fail(400, "Correo o contraseña incorrectos")
        authAnswer(user)
    }
    rest("POST", "v1/auth/signup") { call ->
        val body = call.json
        if (shop.users.any { it.email.equals(body.str("email"), true) }) return@rest fail(400, "El correo ya está registrado")
        val user = shop.register(body.str("email"), body.str("password"), body.str("firstName"), body.str("lastName"), body.str("phoneNumber"))
        user.taxId = body.str("taxId")
        user.dni = body.str("dni")
        user.birthdate = body.str("birthdate")
        user.newsletter = body.bool("newsletter")
        authAnswer(user)
    }
    rest("POST", "v1/auth/register") { call ->
        val body = call.json
        val email = socialEmail(body.str("type"), body.str("accessToken"))
        val user = shop.users.firstOrNull { it.email == email }
            ?: shop.register(email, "", body.str("firstName"), body.str("lastName"), "")
        authAnswer(user)
    }
    rest("GET", "v1/auth/logout") { call ->
        call.header("Authorization")?.removePrefix("JWT ")?.trim()?.let { shop.tokens.remove(it) }
        ok(obj("message" to "Sesión cerrada"))
    }
    // Only the message is answered and no mail goes out, although the message says one was sent.
    rest("POST", "v1/auth/recover/password") { call ->
        ok(obj("message" to "Enviamos un correo a ${call.json.str("email")}"))
    }
    rest("POST", "v1/auth/update/password") { call ->
        val user = shop.user(call) ?: return@rest fail(401, "Sesión expirada")
        val body = call.json
        if (body.str("newPassword") != body.str("confirmNewPassword")) return@rest fail(400, "Las contraseñas no coinciden")
        user.password = body.str("newPassword")
        ok(obj("message" to "Contraseña actualizada"))
    }
    rest("POST", "v1/auth/validate/(email|phone|cpf|dni)") { call ->
        val body = call.json
        val taken = when (call.params[0]) {
            "email" -> shop.users.any { it.email.equals(body.str("email"), true) }
            "phone" -> shop.users.any { it.phone == body.str("phoneNumber") }
            "cpf" -> shop.users.any { it.taxId.isNotEmpty() && it.taxId == body.str("cpf") }
            else -> shop.users.any { it.dni.isNotEmpty() && it.dni == body.str("dni") }
        }
        if (taken) fail(400, "Ya está registrado") else ok(JsonPrimitive("valid"))
    }
    // The GraphQL twins of the checks above: {isValid, isAvailable} (validateCpf adds a message).
    graphql("validateEmail") { _, variables ->
        val email = variables.str("email")
        obj("validateEmail" to obj("isValid" to email.contains('@'), "isAvailable" to shop.users.none { it.email.equals(email, true) }))
    }
    graphql("validatePhoneNumber") { _, variables ->
        val phone = variables.str("phoneNumber")
        obj("validatePhoneNumber" to obj("isValid" to phone.all { it.isDigit() || it == '+' }, "isAvailable" to shop.users.none { it.phone == phone }))
    }
    // isValid looks only at whether 11 digits remain; the two CPF check digits are not computed,
    // as a real CPF validation does.
    graphql("validateCpf") { _, variables ->
        val cpf = variables.str("cpf").filter { it.isDigit() }
        val taken = shop.users.any { it.taxId.isNotEmpty() && it.taxId.filter { c -> c.isDigit() } == cpf }
        obj("validateCpf" to obj("isValid" to (cpf.length == 11), "isAvailable" to !taken, "message" to if (taken) "Ya está registrado" else null))
    }
    graphql("validateDni") { _, variables ->
        val dni = variables.str("dni")
        obj("validateDni" to obj("isValid" to (dni.length == 8 && dni.all { it.isDigit() }), "isAvailable" to shop.users.none { it.dni.isNotEmpty() && it.dni == dni }))
    }
    graphql("validateReferralCode") { _, variables ->
        val valid = shop.users.any { it.referralCode.equals(variables.str("code"), true) }
        obj("validateReferralCode" to obj("isValid" to valid, "isAvailable" to valid))
    }
}
