/*
 * Wires the MMP configuration chain for Koin: HttpClient into the remote data source, into the
 * repository, into the use case, each bound to its interface.
 */
package mx.garsanex.mobile.features.mmp.di

import io.ktor.client.HttpClient
import mx.garsanex.mobile.features.mmp.data.IMmpRemoteDataSource
import mx.garsanex.mobile.features.mmp.data.IMmpRepository
import mx.garsanex.mobile.features.mmp.data.MmpRemoteDataSource
import mx.garsanex.mobile.features.mmp.data.MmpRepository
import mx.garsanex.mobile.features.mmp.domain.GetMmpConfigurationUseCase
import mx.garsanex.mobile.features.mmp.domain.IGetMmpConfigurationUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val mmpModule: Module =
    module {

        // As a factory, this builds a new instance on every lookup, and resolution fails unless
        // some loaded module defines an HttpClient.
        factory<IMmpRemoteDataSource> { MmpRemoteDataSource(get<HttpClient>()) }

        factory<IMmpRepository> { MmpRepository(get<IMmpRemoteDataSource>()) }

        factory<IGetMmpConfigurationUseCase> { GetMmpConfigurationUseCase(get<IMmpRepository>()) }
    }
