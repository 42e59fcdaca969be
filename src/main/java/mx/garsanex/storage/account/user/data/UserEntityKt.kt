/*
 * Converts a stored row into the domain User, putting userId into User.id; the local Room id is
 * dropped and checkout always starts empty.
 */
@file:JvmName("UserEntityKt")

package mx.garsanex.storage.account.user.data

import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.checkout.domain.Checkout

fun UserEntity.toUser(): User =
    User(
        id = userId,
        jwtToken = jwtToken,
        uuid = uuid,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phone = phone,
        birthDate = birthDate,
        receiveNews = receiveNews,
        fiscalId = fiscalId,
        dni = dni,
        checkout = Checkout.empty()
    )
