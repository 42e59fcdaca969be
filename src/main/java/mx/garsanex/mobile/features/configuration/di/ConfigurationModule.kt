/*
 * Wires the configuration feature into Koin as a chain: an HTTP client goes into the remote data
 * source, the data source into the repository, and the repository into the use case. Every binding
 * is a factory, so each resolution of the use case builds new repository and data source
 * instances.
 */
package mx.garsanex.mobile.features.configuration.di

import mx.garsanex.mobile.features.configuration.data.ConfigurationRemoteDataSource
import mx.garsanex.mobile.features.configuration.data.ConfigurationRepository
import mx.garsanex.mobile.features.configuration.data.IConfigurationRemoteDataSource
import mx.garsanex.mobile.features.configuration.data.IConfigurationRepository
import mx.garsanex.mobile.features.configuration.domain.GetConfigurationUseCase
import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase
import org.koin.dsl.module

internal val configurationModule = module {

    factory<IConfigurationRemoteDataSource> {
        // httpClient must be declared in another loaded Koin module.
        ConfigurationRemoteDataSource(
            httpClient = get(),
        )
    }

    // get() resolves by interface type only when this factory runs, so the order of definitions
    // inside the module does not matter.
    factory<IConfigurationRepository> {
        ConfigurationRepository(
            remoteDataSource = get(),
        )
    }

    factory<IGetConfigurationUseCase> {
        GetConfigurationUseCase(
            configurationRepository = get(),
        )
    }
}
