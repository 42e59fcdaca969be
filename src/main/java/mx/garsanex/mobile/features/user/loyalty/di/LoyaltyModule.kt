/*
 * Registers the loyalty club and loyalty form features in Koin as factories, so every injection
 * builds a new object instead of sharing one. Each chain runs from remote data source to
 * repository to use case. An unnamed get() is resolved by the type of the constructor parameter it
 * fills.
 */
package mx.garsanex.mobile.features.user.loyalty.di

import mx.garsanex.mobile.features.user.loyalty.data.ILoyaltyRemoteDataSource
import mx.garsanex.mobile.features.user.loyalty.data.ILoyaltyRepository
import mx.garsanex.mobile.features.user.loyalty.data.LoyaltyRemoteDataSource
import mx.garsanex.mobile.features.user.loyalty.data.LoyaltyRepository
import mx.garsanex.mobile.features.user.loyalty.domain.GetLoyaltyClubUseCase
import mx.garsanex.mobile.features.user.loyalty.domain.IGetLoyaltyClubUseCase
import mx.garsanex.mobile.features.user.loyalty.form.data.ILoyaltyFormRemoteDataSource
import mx.garsanex.mobile.features.user.loyalty.form.data.ILoyaltyFormRepository
import mx.garsanex.mobile.features.user.loyalty.form.data.LoyaltyFormRemoteDataSource
import mx.garsanex.mobile.features.user.loyalty.form.data.LoyaltyFormRepository
import mx.garsanex.mobile.features.user.loyalty.form.domain.GetLoyaltyFormUseCase
import mx.garsanex.mobile.features.user.loyalty.form.domain.IGetLoyaltyFormUseCase
import mx.garsanex.mobile.features.user.loyalty.form.domain.ISaveLoyaltyFormUseCase
import mx.garsanex.mobile.features.user.loyalty.form.domain.SaveLoyaltyFormUseCase

import org.koin.core.qualifier.named
import org.koin.dsl.module

val loyaltyModule = module {
    // The single dependency comes from outside this module by type, so an unbound type fails only
    // when this factory first runs.
    factory<ILoyaltyRemoteDataSource> { LoyaltyRemoteDataSource(get()) }
    factory<ILoyaltyRepository> { LoyaltyRepository(get()) }
    factory<IGetLoyaltyClubUseCase> {
        // The qualifier strings must match registered names exactly; a typo still compiles and
        // fails only at resolution.
        GetLoyaltyClubUseCase(
            get(named("GET_AUTH_TOKEN_USE_CASE")),
            get(named("GET_ZIP_CODE_USE_CASE")),
            get()
        )
    }

    factory<ILoyaltyFormRemoteDataSource> { LoyaltyFormRemoteDataSource(get()) }
    factory<ILoyaltyFormRepository> { LoyaltyFormRepository(get()) }
    factory<IGetLoyaltyFormUseCase> {
        // Uses the same two qualifiers as the club use case, so both receive whatever those names
        // bind.
        GetLoyaltyFormUseCase(
            get(named("GET_AUTH_TOKEN_USE_CASE")),
            get(named("GET_ZIP_CODE_USE_CASE")),
            get()
        )
    }

    factory<ILoyaltyFormRemoteDataSource> { LoyaltyFormRemoteDataSource(get()) }
    factory<ILoyaltyFormRepository> { LoyaltyFormRepository(get()) }
    factory<ISaveLoyaltyFormUseCase> {
        // Gets the same three lookups as the form-loading use case.
        SaveLoyaltyFormUseCase(
            get(named("GET_AUTH_TOKEN_USE_CASE")),
            get(named("GET_ZIP_CODE_USE_CASE")),
            get()
        )
    }
}
