package mx.garsanex.account.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import android.content.SharedPreferences;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase;
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<SiftUseCase> siftUseCaseProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

  private final Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

  private final Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

  private final Provider<ClearUserUseCase> clearUserUseCaseProvider;

  private final Provider<ILogoutUseCase> logoutUseCaseProvider;

  private final Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public SettingsViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<SiftUseCase> siftUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider,
      Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider,
      Provider<ClearUserUseCase> clearUserUseCaseProvider,
      Provider<ILogoutUseCase> logoutUseCaseProvider,
      Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.siftUseCaseProvider = siftUseCaseProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.deleteCartUseCaseProvider = deleteCartUseCaseProvider;
    this.deleteOrderUseCaseProvider = deleteOrderUseCaseProvider;
    this.deleteProductDiscoveryUseCaseProvider = deleteProductDiscoveryUseCaseProvider;
    this.clearUserUseCaseProvider = clearUserUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.facebookLogoutUseCaseProvider = facebookLogoutUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.deleteVoucherCodeUseCaseProvider = deleteVoucherCodeUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(configurationProvider.get(), siftUseCaseProvider.get(), segmentIdentifierProvider.get(), deleteCartUseCaseProvider.get(), deleteOrderUseCaseProvider.get(), deleteProductDiscoveryUseCaseProvider.get(), clearUserUseCaseProvider.get(), logoutUseCaseProvider.get(), facebookLogoutUseCaseProvider.get(), locationAddressUseCaseProvider.get(), deleteVoucherCodeUseCaseProvider.get(), analyticsUseCaseProvider.get(), sharedPreferencesProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<SiftUseCase> siftUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider,
      Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider,
      Provider<ClearUserUseCase> clearUserUseCaseProvider,
      Provider<ILogoutUseCase> logoutUseCaseProvider,
      Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SettingsViewModel_Factory(configurationProvider, siftUseCaseProvider, segmentIdentifierProvider, deleteCartUseCaseProvider, deleteOrderUseCaseProvider, deleteProductDiscoveryUseCaseProvider, clearUserUseCaseProvider, logoutUseCaseProvider, facebookLogoutUseCaseProvider, locationAddressUseCaseProvider, deleteVoucherCodeUseCaseProvider, analyticsUseCaseProvider, sharedPreferencesProvider, coroutinesDispatchersProvider);
  }

  public static SettingsViewModel newInstance(ConfigurationProvider configurationProvider,
      SiftUseCase siftUseCase,
      SegmentIdentifier segmentIdentifier,
      DeleteCartUseCase deleteCartUseCase,
      DeleteOrderUseCase deleteOrderUseCase,
      DeleteProductDiscoveryUseCase deleteProductDiscoveryUseCase,
      ClearUserUseCase clearUserUseCase,
      ILogoutUseCase logoutUseCase,
      FacebookLogoutUseCase facebookLogoutUseCase,
      LocationAddressUseCase locationAddressUseCase,
      DeleteVoucherCodeUseCase deleteVoucherCodeUseCase,
      AnalyticsUseCase analyticsUseCase,
      SharedPreferences sharedPreferences,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new SettingsViewModel(configurationProvider, siftUseCase, segmentIdentifier, deleteCartUseCase, deleteOrderUseCase, deleteProductDiscoveryUseCase, clearUserUseCase, logoutUseCase, facebookLogoutUseCase, locationAddressUseCase, deleteVoucherCodeUseCase, analyticsUseCase, sharedPreferences, coroutinesDispatchers);
  }
}
