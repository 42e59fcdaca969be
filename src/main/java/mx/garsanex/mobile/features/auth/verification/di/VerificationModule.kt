/*
 * Registers the verification feature's bindings with Koin, so that callers ask for the interfaces
 * and receive the concrete classes. Each get() is resolved by the constructor's parameter type.
 * For the four use cases that type is IVerificationRepository, which is bound just above them.
 */
package mx.garsanex.mobile.features.auth.verification.di

import org.koin.dsl.module
import mx.garsanex.mobile.features.auth.verification.data.IVerificationRemoteDataSource
import mx.garsanex.mobile.features.auth.verification.data.IVerificationRepository
import mx.garsanex.mobile.features.auth.verification.data.VerificationRemoteDataSource
import mx.garsanex.mobile.features.auth.verification.data.VerificationRepository
import mx.garsanex.mobile.features.auth.verification.domain.IValidateCpfUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidateDniUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidateEmailUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidatePhoneUseCase
import mx.garsanex.mobile.features.auth.verification.domain.ValidateCpfUseCase
import mx.garsanex.mobile.features.auth.verification.domain.ValidateDniUseCase
import mx.garsanex.mobile.features.auth.verification.domain.ValidateEmailUseCase
import mx.garsanex.mobile.features.auth.verification.domain.ValidatePhoneUseCase

/**
 * Every binding is a factory, so each injection builds a new instance and none is kept as a
 * singleton. Changing one to single would share a single instance across all callers.
 */
val verificationModule = module {

    // Data Sources
    factory<IVerificationRemoteDataSource> { VerificationRemoteDataSource(get()) }

    // Repositories
    factory<IVerificationRepository> { VerificationRepository(get()) }

    // Use Cases
    factory<IValidateEmailUseCase> { ValidateEmailUseCase(get()) }
    factory<IValidatePhoneUseCase> { ValidatePhoneUseCase(get()) }
    factory<IValidateCpfUseCase> { ValidateCpfUseCase(get()) }
    factory<IValidateDniUseCase> { ValidateDniUseCase(get()) }
}
