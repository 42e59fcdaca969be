/*
 * Builds the account screens' dependency graph from an Activity and a CoreComponent and injects it
 * into the account fragments. The Builder checks both inputs and constructs AccountComponentImpl,
 * whose constructor runs six initialize steps that assign provider fields in dependency order.
 * Small bridge classes at the bottom pull the application, network clients, preferences,
 * configuration and dispatchers out of CoreComponent. Databases, DAOs, data sources and
 * repositories are wrapped in DoubleCheck, so each component keeps one of each, while use cases
 * and view models are built anew on every get(). Each inject method hands its fragment
 * ViewModelProviderFactory wrappers around those view-model providers.
 */
package mx.garsanex.account.user.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.account.user.AccountFragment;
import mx.garsanex.account.user.AccountFragment_MembersInjector;
import mx.garsanex.account.user.AccountViewModel;
import mx.garsanex.account.user.AccountViewModel_Factory;
import mx.garsanex.account.user.edit.EditAccountExceptionHandler_Factory;
import mx.garsanex.account.user.edit.EditAccountFragment;
import mx.garsanex.account.user.edit.EditAccountFragment_MembersInjector;
import mx.garsanex.account.user.edit.EditAccountViewModel;
import mx.garsanex.account.user.edit.EditAccountViewModel_Factory;
import mx.garsanex.account.user.edit.password.UpdatePasswordExceptionHandler_Factory;
import mx.garsanex.account.user.edit.password.UpdatePasswordFragment;
import mx.garsanex.account.user.edit.password.UpdatePasswordFragment_MembersInjector;
import mx.garsanex.account.user.edit.password.UpdatePasswordViewModel;
import mx.garsanex.account.user.edit.password.UpdatePasswordViewModel_Factory;
import mx.garsanex.account.user.loyalty.form.LoyaltyConfirmationFragment;
import mx.garsanex.account.user.loyalty.form.LoyaltyConfirmationFragment_MembersInjector;
import mx.garsanex.account.user.loyalty.form.LoyaltyFormFragment;
import mx.garsanex.account.user.loyalty.form.LoyaltyFormFragment_MembersInjector;
import mx.garsanex.account.user.loyalty.form.LoyaltyFormViewModel;
import mx.garsanex.account.user.loyalty.form.LoyaltyFormViewModel_Factory;
import mx.garsanex.account.user.orders.OrdersFragment;
import mx.garsanex.account.user.orders.OrdersFragment_MembersInjector;
import mx.garsanex.account.user.orders.OrdersViewModel;
import mx.garsanex.account.user.orders.OrdersViewModel_Factory;
import mx.garsanex.account.user.orders.detail.OrderDetailFragment;
import mx.garsanex.account.user.orders.detail.OrderDetailFragment_MembersInjector;
import mx.garsanex.account.user.orders.detail.OrderDetailViewModel;
import mx.garsanex.account.user.orders.detail.OrderDetailViewModel_Factory;
import mx.garsanex.account.user.orders.edit.EditOrderFragment;
import mx.garsanex.account.user.orders.edit.EditOrderFragment_MembersInjector;
import mx.garsanex.account.user.orders.edit.EditOrderViewModel;
import mx.garsanex.account.user.orders.edit.EditOrderViewModel_Factory;
import mx.garsanex.account.user.orders.reschedule.ConfirmRescheduleFragment;
import mx.garsanex.account.user.orders.reschedule.ConfirmRescheduleFragment_MembersInjector;
import mx.garsanex.account.user.orders.reschedule.ConfirmRescheduleViewModel;
import mx.garsanex.account.user.orders.reschedule.ConfirmRescheduleViewModel_Factory;
import mx.garsanex.account.user.orders.reschedule.RescheduleFragment;
import mx.garsanex.account.user.orders.reschedule.RescheduleFragment_MembersInjector;
import mx.garsanex.account.user.orders.reschedule.RescheduleViewModel;
import mx.garsanex.account.user.orders.reschedule.RescheduleViewModel_Factory;
import mx.garsanex.account.user.payment.PaymentMethodsFragment;
import mx.garsanex.account.user.payment.PaymentMethodsFragment_MembersInjector;
import mx.garsanex.account.user.payment.PaymentMethodsViewModel;
import mx.garsanex.account.user.payment.PaymentMethodsViewModel_Factory;
import mx.garsanex.account.user.places.PlacesFragment;
import mx.garsanex.account.user.places.PlacesFragment_MembersInjector;
import mx.garsanex.account.user.places.PlacesViewModel;
import mx.garsanex.account.user.places.PlacesViewModel_Factory;
import mx.garsanex.account.user.referrals.ReferralsFragment;
import mx.garsanex.account.user.referrals.ReferralsFragment_MembersInjector;
import mx.garsanex.account.user.referrals.ReferralsViewModel;
import mx.garsanex.account.user.referrals.ReferralsViewModel_Factory;
import mx.garsanex.account.user.settings.SettingsFragment;
import mx.garsanex.account.user.settings.SettingsFragment_MembersInjector;
import mx.garsanex.account.user.settings.SettingsViewModel;
import mx.garsanex.account.user.settings.SettingsViewModel_Factory;
import mx.garsanex.account.user.settings.about.AboutFragment;
import mx.garsanex.account.user.settings.about.AboutFragment_MembersInjector;
import mx.garsanex.account.user.settings.about.AboutViewModel;
import mx.garsanex.account.user.settings.about.AboutViewModel_Factory;
import mx.garsanex.account.user.settings.url.DynamicURLExceptionHandler_Factory;
import mx.garsanex.account.user.settings.url.DynamicURLFragment;
import mx.garsanex.account.user.settings.url.DynamicURLFragment_MembersInjector;
import mx.garsanex.account.user.settings.url.DynamicURLViewModel;
import mx.garsanex.account.user.settings.url.DynamicURLViewModel_Factory;
import mx.garsanex.account.user.wallet.WalletFragment;
import mx.garsanex.account.user.wallet.WalletFragment_MembersInjector;
import mx.garsanex.account.user.wallet.WalletViewModel;
import mx.garsanex.analytics.data.AnalyticsRepository;
import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource;
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase_Factory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SegmentIdentifier_Factory;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.analytics.domain.SiftUseCase_Factory;
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLogoutUseCaseFactory;
import mx.garsanex.android.di.shared.SharedLoyaltyFormModule_ProvideGetLoyaltyFormUseCaseFactory;
import mx.garsanex.android.di.shared.SharedLoyaltyFormModule_ProvideSaveLoyaltyFormUseCaseFactory;
import mx.garsanex.android.di.shared.SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory;
import mx.garsanex.android.di.shared.SharedVerificationModule_ProvideValidateCpfUseCaseFactory;
import mx.garsanex.android.di.shared.SharedVerificationModule_ProvideValidateDniUseCaseFactory;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel_Factory;
import mx.garsanex.android.shared.GetAuthTokenUseCase;
import mx.garsanex.android.shared.GetAuthTokenUseCase_Factory;
import mx.garsanex.android.shared.GetZipCodeUseCase;
import mx.garsanex.android.shared.GetZipCodeUseCase_Factory;
import mx.garsanex.android.webview.WebViewViewModel;
import mx.garsanex.android.webview.WebViewViewModel_Factory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.core.exceptions.RestExceptionHandler_Factory;
import mx.garsanex.core.preferences.di.PreferencesProvider;
import mx.garsanex.featureflag.data.FeatureFlagRepository;
import mx.garsanex.featureflag.data.datasource.FeatureFlagRemoteDataSource;
import mx.garsanex.featureflag.data.datasource.GrowthBookProvider;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideFeatureFlagRepositoryFactory;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideGrowthBookProviderFactory;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase_Factory;
import mx.garsanex.featureflag.domain.FeatureFlagUserIdProvider;
import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRemoteDataSourceFactory;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRepositoryFactory;
import mx.garsanex.storage.account.address.domain.DeleteAddressUseCase;
import mx.garsanex.storage.account.address.domain.DeleteAddressUseCase_Factory;
import mx.garsanex.storage.account.auth.data.AuthRepository;
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthLocalDataSourceFactory;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthRepositoryFactory;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase_Factory;
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase_Factory;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.cart.di.CartModule_ProvideCartRepositoryFactory;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase_Factory;
import mx.garsanex.storage.account.discoveryRules.data.ProductDiscoveryRulesRepository;
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesDao;
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesLocalDataSource;
import mx.garsanex.storage.account.discoveryRules.data.remote.ProductDiscoveryRulesRemoteDataSource;
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory;
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory;
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory;
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory;
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase_Factory;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource;
import mx.garsanex.storage.account.location.data.datasource.local.LocationDao;
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase;
import mx.garsanex.storage.account.location.data.datasource.remote.ZipCodeRemoteDataSource;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationDaoFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase_Factory;
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository;
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodRemoteDataSource;
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit;
import mx.garsanex.storage.account.payment.di.RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory;
import mx.garsanex.storage.account.payment.di.StorePaymentMethodModule_ProvidePaymentMethodRemoteDataSourceFactory;
import mx.garsanex.storage.account.payment.di.StorePaymentMethodModule_ProvidePaymentMethodRepositoryFactory;
import mx.garsanex.storage.account.payment.domain.DeletePaymentMethodUseCase;
import mx.garsanex.storage.account.payment.domain.DeletePaymentMethodUseCase_Factory;
import mx.garsanex.storage.account.payment.domain.GetPaymentMethodsUseCase;
import mx.garsanex.storage.account.payment.domain.GetPaymentMethodsUseCase_Factory;
import mx.garsanex.storage.account.referral.data.ReferralRepository;
import mx.garsanex.storage.account.referral.data.datasource.ReferralRemoteDataSource;
import mx.garsanex.storage.account.referral.di.StoreReferralModule_ProvideReferralRemoteDataSourceFactory;
import mx.garsanex.storage.account.referral.di.StoreReferralModule_ProvideReferralRepositoryFactory;
import mx.garsanex.storage.account.referral.domain.GenerateReferralCodeUseCase;
import mx.garsanex.storage.account.referral.domain.GenerateReferralCodeUseCase_Factory;
import mx.garsanex.storage.account.user.data.UserDao;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.account.user.data.UserRoomDatabase;
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource;
import mx.garsanex.storage.account.user.data.datasource.UserRemoteDataSource;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserDaoFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserLocalDataSourceFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRemoteDataSourceFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRepositoryFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRoomDatabaseFactory;
import mx.garsanex.storage.account.user.domain.EditAccountUseCase;
import mx.garsanex.storage.account.user.domain.EditAccountUseCase_Factory;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase_Factory;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase_Factory;
import mx.garsanex.storage.account.user.domain.UpdatePasswordUseCase;
import mx.garsanex.storage.account.user.domain.UpdatePasswordUseCase_Factory;
import mx.garsanex.storage.account.wallet.data.WalletRepository;
import mx.garsanex.storage.account.wallet.data.datasource.WalletRemoteDataSource;
import mx.garsanex.storage.account.wallet.di.StoreWalletModule_ProvideWalletRemoteDataSourceFactory;
import mx.garsanex.storage.account.wallet.di.StoreWalletModule_ProvideWalletRepositoryFactory;
import mx.garsanex.storage.account.wallet.domain.GetWalletUseCase;
import mx.garsanex.storage.checkout.data.CheckoutRepository;
import mx.garsanex.storage.checkout.data.datasource.CheckoutRemoteDataSource;
import mx.garsanex.storage.checkout.data.datasource.CheckoutServiceRetrofit;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutRepositoryFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory;
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase;
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase_Factory;
import mx.garsanex.storage.loyalty.data.LoyaltyRepository;
import mx.garsanex.storage.loyalty.data.datasource.LoyaltyRemoteDataSource;
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory;
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase_Factory;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase_Factory;
import mx.garsanex.storage.loyalty.domain.GetReferralBenefitsUseCase;
import mx.garsanex.storage.loyalty.domain.GetReferralBenefitsUseCase_Factory;
import mx.garsanex.storage.orders.data.OrdersRepository;
import mx.garsanex.storage.orders.data.datasource.OrdersRemoteDataSource;
import mx.garsanex.storage.orders.data.datasource.local.OrderDao;
import mx.garsanex.storage.orders.data.datasource.local.OrderLocalDataSource;
import mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase;
import mx.garsanex.storage.orders.data.datasource.remote.rest.OrderRetrofitService;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrderDaoFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrderLocalDataSourceFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrderRetrofitServiceFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrderRoomDatabaseFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrdersRepositoryFactory;
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase;
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase_Factory;
import mx.garsanex.storage.orders.domain.EditOrderUseCase;
import mx.garsanex.storage.orders.domain.EditOrderUseCase_Factory;
import mx.garsanex.storage.orders.domain.GetOrderPaymentMethodUseCase;
import mx.garsanex.storage.orders.domain.GetOrderPaymentMethodUseCase_Factory;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase_Factory;
import mx.garsanex.storage.orders.domain.GetOrdersUseCase;
import mx.garsanex.storage.orders.domain.GetOrdersUseCase_Factory;
import mx.garsanex.storage.orders.domain.GetRescheduleDeliveryDatesUseCase;
import mx.garsanex.storage.orders.domain.GetRescheduleDeliveryDatesUseCase_Factory;
import mx.garsanex.storage.orders.domain.StoreOrderUseCase;
import mx.garsanex.storage.orders.domain.StoreOrderUseCase_Factory;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase_Factory;
import mx.garsanex.storage.stock.data.StockRepository;
import mx.garsanex.storage.stock.data.datasource.StockRemoteDataSource;
import mx.garsanex.storage.stock.di.StoreStockModule_ProvideStockRemoteDataSourceFactory;
import mx.garsanex.storage.stock.di.StoreStockModule_ProvideStockRepositoryFactory;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase_Factory;
import mx.garsanex.storage.support.data.CustomerSupportRepository;
import mx.garsanex.storage.support.data.remote.CustomerSupportRemoteDataSource;
import mx.garsanex.storage.support.di.StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory;
import mx.garsanex.storage.support.di.StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase_Factory;
import mx.garsanex.storage.voucher.data.VoucherRepository;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherDao;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherLocalDataSource;
import mx.garsanex.storage.voucher.data.datasource.remote.VoucherRemoteDataSource;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideBase64EncoderFactory;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideVoucherDaoFactory;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideVoucherLocalDataSourceFactory;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideVoucherRepositoryFactory;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase_Factory;
import mx.garsanex.toggle.data.ToggleRepository;
import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource;
import mx.garsanex.toggle.di.ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideRemoteConfigInstanceFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideToggleRemoteDataSourceFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideToggleRepositoryFactory;
import mx.garsanex.toggle.domain.ToggleUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase_Factory;

import mx.garsanex.account.user.shoppinglist.ShoppingListsFragment;
import mx.garsanex.account.user.shoppinglist.ShoppingListsFragment_MembersInjector;
import mx.garsanex.account.user.shoppinglist.ShoppingListsViewModel;
import mx.garsanex.account.user.shoppinglist.ShoppingListsViewModel_Factory;
import mx.garsanex.account.user.shoppinglist.detail.ShoppingListDetailFragment;
import mx.garsanex.account.user.shoppinglist.detail.ShoppingListDetailFragment_MembersInjector;
import mx.garsanex.account.user.shoppinglist.detail.ShoppingListDetailViewModel;
import mx.garsanex.account.user.shoppinglist.detail.ShoppingListDetailViewModel_Factory;
import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideCacheProductTypeDaoFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsDaoFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsLocalDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRepositoryFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRemoteDataSourceFactory;
import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRoomDatabaseFactory;
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;
import mx.garsanex.storage.shoppinglist.data.datasource.ShoppingListRemoteDataSource;
import mx.garsanex.storage.shoppinglist.di.ShoppingListModule_ProvideShoppingListRemoteDataSourceFactory;
import mx.garsanex.storage.shoppinglist.di.ShoppingListModule_ProvideShoppingListRepositoryFactory;
import mx.garsanex.storage.shoppinglist.domain.AddShoppingListLineUseCase_Factory;
import mx.garsanex.storage.shoppinglist.domain.CreateShoppingListUseCase_Factory;
import mx.garsanex.storage.shoppinglist.domain.DeleteShoppingListLinesUseCase_Factory;
import mx.garsanex.storage.shoppinglist.domain.DeleteShoppingListUseCase_Factory;
import mx.garsanex.storage.shoppinglist.domain.GetShoppingListUseCase_Factory;
import mx.garsanex.storage.shoppinglist.domain.GetShoppingListsUseCase_Factory;
import mx.garsanex.storage.shoppinglist.domain.UpdateShoppingListUseCase_Factory;

import retrofit2.Retrofit;

/**
 * Holds only the static builder() entry point. All real state lives in the nested
 * AccountComponentImpl, which callers reach only through the Builder and then use through the
 * AccountComponent interface.
 */
public final class DaggerAccountComponent {
    /**
     * Private and empty, so the outer class is never instantiated and builder() is the only way
     * in.
     */
    private DaggerAccountComponent() {
    }

    /**
     * Returns a fresh Builder on every call. Builders share no state, so two builders produce two
     * independent components, each holding its own single instances of the databases, DAOs and
     * repositories declared below.
     */
    public static AccountComponent.Builder builder() {
        return new mx.garsanex.account.user.di.DaggerAccountComponent.Builder();
    }

    /**
     * Collects the two inputs that AccountComponentImpl needs. Both fields start null, and build()
     * refuses to continue until each setter has been called with a non-null value at least once.
     */
    private static final class Builder implements AccountComponent.Builder {
        /**
         * Kept until build() and then passed to the component, where InstanceFactory turns it into
         * the provider that feeds the toggle remote data source.
         */
        private Activity activity;
        /**
         * Kept until build(). The component uses it for the bridge providers and reads
         * configuration and dispatchers from it directly when it builds the wallet view model.
         */
        private mx.garsanex.core.di.CoreComponent coreComponent;

        @Override
        public Builder activity(Activity activity) {
            // Preconditions.checkNotNull throws NullPointerException on null, so the field never
            // holds a rejected value. A second call replaces the earlier activity, and returning
            // this allows chaining such as builder().activity(a).coreComponent(c).build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public Builder coreComponent(CoreComponent coreComponent) {
            // Same null rule as the activity setter. The last non-null value passed before build()
            // is the one the component is wired to.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        @Override
        public AccountComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when a
            // setter was skipped. The activity is checked first, so when both inputs are missing
            // the error names Activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            // Each build() constructs a new AccountComponentImpl. Repeated builds from one builder
            // share the same activity and core component but none of the DoubleCheck-held
            // instances, so for example two components would open their own user database handles.
            return new DaggerAccountComponent.AccountComponentImpl(coreComponent, activity);
        }
    }

    /**
     * Owns every provider in the account graph. Provider fields are plain mutable fields that are
     * assigned once in the initialize methods and then only read. Providers wrapped in DoubleCheck
     * cache their first result for the life of this object; the rest create a new object on every
     * get().
     */
    private static final class AccountComponentImpl implements AccountComponent {
        private final AccountComponentImpl accountComponentImpl = this;

        /**
         * Bridges the apollo3 client from CoreComponent. The user, zip code, loyalty, referral,
         * support, address, discovery rules, orders, voucher, stock, payment, wallet, checkout and
         * products remote data sources all take this client; only the shopping list source takes
         * the legacy one.
         */
        private Provider<ApolloClient> provideApolloClientProvider;

        /**
         * Not wrapped in DoubleCheck, so every get() asks CoreComponent again. It feeds the user,
         * location, order and products Room databases, the Segment provider and the Segment
         * identifier.
         */
        private Provider<Application> provideApplicationProvider;

        /**
         * One cached database instance that backs three DAOs: the user DAO, the product discovery
         * rules DAO and the voucher DAO. Changing how it is opened affects all three.
         */
        private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

        /**
         * Cached and shared by the user local data source, the voucher local data source and the
         * auth local data source. All three therefore work on the same DAO object.
         */
        private Provider<UserDao> provideUserDaoProvider;

        /**
         * Shared by the user repository and the address repository, so user and address code go
         * through one local data source.
         */
        private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

        private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

        /**
         * Cached user repository that almost every use case in this graph takes. Because it is
         * DoubleCheck-scoped, every use case built by this component sees the same repository
         * object.
         */
        private Provider<UserRepository> provideUserRepositoryProvider;

        /**
         * Unscoped: each get() yields a new GetUserUseCase, but each one wraps the same cached
         * user repository.
         */
        private Provider<GetUserUseCase> getUserUseCaseProvider;

        private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

        private Provider<LocationDao> provideLocationDaoProvider;

        private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

        private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

        /**
         * Cached repository combining the location DAO path and the zip code remote source. It is
         * read by the loyalty club, zip code, cart, order, stock, checkout and shopping list
         * detail use cases.
         */
        private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

        private Provider<OrderRoomDatabase> provideOrderRoomDatabaseProvider;

        private Provider<OrderDao> provideOrderDaoProvider;

        private Provider<OrderLocalDataSource> provideOrderLocalDataSourceProvider;

        private Provider<LoyaltyRemoteDataSource> provideLoyaltyRemoteDataSourceProvider;

        private Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

        private Provider<ReferralRemoteDataSource> provideReferralRemoteDataSourceProvider;

        private Provider<ReferralRepository> provideReferralRepositoryProvider;

        private Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

        private Provider<CustomerSupportRemoteDataSource> provideCustomerSupportRemoteDataSourceProvider;

        private Provider<CustomerSupportRepository> provideCustomerSupportRepositoryProvider;

        private Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

        /**
         * Unscoped bridge. Each get() calls CoreComponent.provideConfigurationProvider() again, so
         * whether callers share one configuration object depends on CoreComponent.
         */
        private Provider<ConfigurationProvider> provideConfigurationProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        /**
         * Cached. It feeds both the Segment identifier and the analytics remote data source, so
         * analytics events and identification go through one provider object.
         */
        private Provider<SegmentProvider> provideSegmentProvider;

        /**
         * Unscoped: a new SegmentIdentifier per get(), each built from the application, shared
         * preferences and the one cached Segment provider.
         */
        private Provider<SegmentIdentifier> segmentIdentifierProvider;

        private Provider<GrowthBookProvider> provideGrowthBookProvider;

        private Provider<FeatureFlagRemoteDataSource> provideFeatureFlagRemoteDataSourceProvider;

        /**
         * Unscoped. Built from the user repository and the Segment identifier, and consumed only
         * by the feature flag use case.
         */
        private Provider<FeatureFlagUserIdProvider> provideFeatureFlagUserIdProvider;

        private Provider<FeatureFlagRepository> provideFeatureFlagRepositoryProvider;

        private Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

        /**
         * Bridge to CoreComponent's dispatchers. Every view model provider in this graph takes it,
         * and walletViewModel() reads the same CoreComponent method directly.
         */
        private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

        /**
         * Unscoped view model provider. The account fragment receives it wrapped in a
         * ViewModelProviderFactory rather than as a built view model.
         */
        private Provider<AccountViewModel> accountViewModelProvider;

        private Provider<SiftUseCase> siftUseCaseProvider;

        private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

        private Provider<AddressRepository> provideAddressRepositoryProvider;

        private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

        private Provider<CartRepository> provideCartRepositoryProvider;

        /**
         * Cached encoder with no inputs. The location address, add products and get cart use cases
         * all receive this one instance.
         */
        private Provider<Base64Encoder> provideBase64EncoderProvider;

        private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

        private Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

        private Provider<ProductDiscoveryRulesDao> provideProductDiscoveryRulesDaoProvider;

        private Provider<ProductDiscoveryRulesLocalDataSource> provideProductDiscoveryRulesLocalDataSourceProvider;

        private Provider<ProductDiscoveryRulesRemoteDataSource> provideProductDiscoveryRulesRemoteDataSourceProvider;

        private Provider<ProductDiscoveryRulesRepository> provideProductDiscoveryRulesRepositoryProvider;

        private Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

        /**
         * Unscoped bridge to CoreComponent's Retrofit. It is the base for the order, payment
         * method and checkout Retrofit services.
         */
        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<OrderRetrofitService> provideOrderRetrofitServiceProvider;

        private Provider<OrdersRemoteDataSource> provideOrdersRemoteDataSourceProvider;

        private Provider<OrdersRepository> provideOrdersRepositoryProvider;

        private Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

        private Provider<VoucherDao> provideVoucherDaoProvider;

        private Provider<VoucherLocalDataSource> provideVoucherLocalDataSourceProvider;

        private Provider<VoucherRemoteDataSource> provideVoucherRemoteDataSourceProvider;

        private Provider<VoucherRepository> provideVoucherRepositoryProvider;

        private Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

        private Provider<AuthLocalDataSource> provideAuthLocalDataSourceProvider;

        private Provider<AuthRepository> provideAuthRepositoryProvider;

        private Provider<ClearUserUseCase> clearUserUseCaseProvider;

        /**
         * Wired into fifteen fragments through
         * viewModelProviderFactoryOfSessionExpiredViewModel(); only the settings, dynamic URL,
         * about and loyalty confirmation fragments do without it.
         */
        private Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider;

        private Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

        private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

        private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

        private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

        private Provider<GetZipCodeUseCase> getZipCodeUseCaseProvider;

        /**
         * Wraps the builder's Activity. It is the only place the Activity enters the graph, and
         * only the toggle remote data source reads it.
         */
        private Provider<Activity> activityProvider;

        private Provider<FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

        /**
         * Cached FirebaseRemoteConfig built from cached settings, so all toggle data sources in
         * one component share one remote config object.
         */
        private Provider<FirebaseRemoteConfig> provideRemoteConfigInstanceProvider;

        /**
         * Unscoped even though its inputs are cached. Each get() builds a new toggle data source,
         * as do the toggle repository and toggle use case providers above it.
         */
        private Provider<ToggleRemoteDataSource> provideToggleRemoteDataSourceProvider;

        private Provider<ToggleRepository> provideToggleRepositoryProvider;

        private Provider<ToggleUseCase> toggleUseCaseProvider;

        private Provider<PreferencesProvider> providePreferencesProvider;

        private Provider<WebViewViewModel> webViewViewModelProvider;

        private Provider<EditAccountUseCase> editAccountUseCaseProvider;

        private Provider<EditAccountViewModel> editAccountViewModelProvider;

        private Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

        private Provider<UpdatePasswordViewModel> updatePasswordViewModelProvider;

        private Provider<AddProductsUseCase> addProductsUseCaseProvider;

        private Provider<GetCartUseCase> getCartUseCaseProvider;

        private Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

        private Provider<GetOrderUseCase> getOrderUseCaseProvider;

        private Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

        private Provider<OrdersViewModel> ordersViewModelProvider;

        private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

        private Provider<EditOrderUseCase> editOrderUseCaseProvider;

        private Provider<GetOrderPaymentMethodUseCase> getOrderPaymentMethodUseCaseProvider;

        private Provider<StoreOrderUseCase> storeOrderUseCaseProvider;

        private Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

        private Provider<StockRemoteDataSource> provideStockRemoteDataSourceProvider;

        private Provider<StockRepository> provideStockRepositoryProvider;

        private Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider;

        private Provider<EditOrderViewModel> editOrderViewModelProvider;

        private Provider<GetRescheduleDeliveryDatesUseCase> getRescheduleDeliveryDatesUseCaseProvider;

        private Provider<RescheduleViewModel> rescheduleViewModelProvider;

        private Provider<ConfirmRescheduleViewModel> confirmRescheduleViewModelProvider;

        /**
         * Cached Retrofit service shared by two remote data sources: payment methods and checkout.
         */
        private Provider<PaymentMethodServiceRetrofit> providePaymentMethodServiceRetrofitProvider;

        private Provider<PaymentMethodRemoteDataSource> providePaymentMethodRemoteDataSourceProvider;

        private Provider<PaymentMethodRepository> providePaymentMethodRepositoryProvider;

        private Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider;

        private Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

        private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

        private Provider<WalletRemoteDataSource> provideWalletRemoteDataSourceProvider;

        private Provider<WalletRepository> provideWalletRepositoryProvider;

        private Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider;

        private Provider<GetReferralBenefitsUseCase> getReferralBenefitsUseCaseProvider;

        private Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider;

        private Provider<ReferralsViewModel> referralsViewModelProvider;

        private Provider<SettingsViewModel> settingsViewModelProvider;

        private Provider<CheckoutServiceRetrofit> provideCheckoutServiceRetrofitProvider;

        private Provider<CheckoutRemoteDataSource> provideCheckoutRemoteDataSourceProvider;

        private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

        private Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider;

        private Provider<DynamicURLViewModel> dynamicURLViewModelProvider;

        private Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

        private Provider<PlacesViewModel> placesViewModelProvider;

        private Provider<AboutViewModel> aboutViewModelProvider;

        private Provider<LoyaltyFormViewModel> loyaltyFormViewModelProvider;

        /**
         * Legacy Apollo client type, fully qualified because the apollo3 ApolloClient is imported
         * under the same simple name. Only the shopping list remote data source uses it.
         */
        private Provider<com.apollographql.apollo.ApolloClient> provideApolloClientLegacyProvider;

        private Provider<ShoppingListRemoteDataSource> provideShoppingListRemoteDataSourceProvider;

        private Provider<ShoppingListRepository> provideShoppingListRepositoryProvider;

        private Provider<ProductsRoomDatabase> provideProductsRoomDatabaseProvider;

        private Provider<ProductsDao> provideProductsDaoProvider;

        private Provider<CacheProductTypeDao> provideCacheProductTypeDaoProvider;

        private Provider<ProductsLocalDataSource> provideProductsLocalDataSourceProvider;

        private Provider<ProductsRemoteDataSource> provideProductsRemoteDataSourceProvider;

        private Provider<ProductsRepository> provideProductsRepositoryProvider;

        private Provider<ShoppingListsViewModel> shoppingListsViewModelProvider;

        private Provider<ShoppingListDetailViewModel> shoppingListDetailViewModelProvider;

        /**
         * Kept after construction because walletViewModel() calls CoreComponent directly for
         * configuration and dispatchers instead of going through provider fields.
         */
        private final CoreComponent coreComponent;

        /**
         * Only the Builder calls this. When it returns, every provider field has been assigned, so
         * inject methods can run right away.
         */
        private AccountComponentImpl(CoreComponent coreComponentParam, Activity activityParam) {

            // Stored before the initialize calls. Those calls only read the parameter, but
            // walletViewModel() depends on this field later.
            this.coreComponent = coreComponentParam;
            // The six initialize calls must run in this order. Each factory captures the current
            // value of the provider fields it is given, so a field read before it is assigned
            // would be captured as null. For example, initialize3 uses
            // locationAddressUseCaseProvider from initialize2, and initialize6 uses
            // getCartUseCaseProvider from initialize4.
            initialize(coreComponentParam, activityParam);
            initialize2(coreComponentParam, activityParam);
            initialize3(coreComponentParam, activityParam);
            initialize4(coreComponentParam, activityParam);
            initialize5(coreComponentParam, activityParam);
            initialize6(coreComponentParam, activityParam);
        }

        /**
         * Builds a new wrapper on each call around the one accountViewModelProvider field. No view
         * model is created here, only the provider is handed over.
         */
        private ViewModelProviderFactory<mx.garsanex.account.user.AccountViewModel> viewModelProviderFactoryOfAccountViewModel(
        ) {
            return new ViewModelProviderFactory<mx.garsanex.account.user.AccountViewModel>(accountViewModelProvider);
        }

        /**
         * Called by fifteen inject methods. Each call makes a separate ViewModelProviderFactory,
         * but they all wrap the same sessionExpiredViewModelProvider.
         */
        private ViewModelProviderFactory<SessionExpiredViewModel> viewModelProviderFactoryOfSessionExpiredViewModel(
        ) {
            return new ViewModelProviderFactory<SessionExpiredViewModel>(sessionExpiredViewModelProvider);
        }

        private ViewModelProviderFactory<WebViewViewModel> viewModelProviderFactoryOfWebViewViewModel() {
            return new ViewModelProviderFactory<WebViewViewModel>(webViewViewModelProvider);
        }

        private ViewModelProviderFactory<EditAccountViewModel> viewModelProviderFactoryOfEditAccountViewModel(
        ) {
            return new ViewModelProviderFactory<EditAccountViewModel>(editAccountViewModelProvider);
        }

        private ViewModelProviderFactory<UpdatePasswordViewModel> viewModelProviderFactoryOfUpdatePasswordViewModel(
        ) {
            return new ViewModelProviderFactory<UpdatePasswordViewModel>(updatePasswordViewModelProvider);
        }

        private ViewModelProviderFactory<OrdersViewModel> viewModelProviderFactoryOfOrdersViewModel() {
            return new ViewModelProviderFactory<OrdersViewModel>(ordersViewModelProvider);
        }

        private ViewModelProviderFactory<OrderDetailViewModel> viewModelProviderFactoryOfOrderDetailViewModel(
        ) {
            return new ViewModelProviderFactory<OrderDetailViewModel>(orderDetailViewModelProvider);
        }

        private ViewModelProviderFactory<EditOrderViewModel> viewModelProviderFactoryOfEditOrderViewModel(
        ) {
            return new ViewModelProviderFactory<EditOrderViewModel>(editOrderViewModelProvider);
        }

        private ViewModelProviderFactory<RescheduleViewModel> viewModelProviderFactoryOfRescheduleViewModel(
        ) {
            return new ViewModelProviderFactory<RescheduleViewModel>(rescheduleViewModelProvider);
        }

        private ViewModelProviderFactory<ConfirmRescheduleViewModel> viewModelProviderFactoryOfConfirmRescheduleViewModel(
        ) {
            return new ViewModelProviderFactory<ConfirmRescheduleViewModel>(confirmRescheduleViewModelProvider);
        }

        private ViewModelProviderFactory<PaymentMethodsViewModel> viewModelProviderFactoryOfPaymentMethodsViewModel(
        ) {
            return new ViewModelProviderFactory<PaymentMethodsViewModel>(paymentMethodsViewModelProvider);
        }

        /**
         * Built by hand instead of from a provider field, so each call yields a new
         * GetWalletUseCase. Both repositories come from cached providers, so successive wallet use
         * cases share the same user and wallet repositories.
         */
        private GetWalletUseCase getWalletUseCase() {
            return new GetWalletUseCase(provideUserRepositoryProvider.get(), provideWalletRepositoryProvider.get());
        }

        /**
         * Builds a new AnalyticsUseCase around the cached analytics repository. Only
         * walletViewModel() calls it; every other consumer takes analyticsUseCaseProvider.
         */
        private AnalyticsUseCase analyticsUseCase() {
            return new AnalyticsUseCase(provideAnalyticsRepositoryProvider.get());
        }

        /**
         * Unlike the other screens, the wallet view model is constructed here at injection time,
         * not deferred through a ViewModelProviderFactory. Each injectWalletFragment call
         * therefore builds a new WalletViewModel. checkNotNullFromComponent throws
         * NullPointerException if CoreComponent returns null for configuration or dispatchers.
         */
        private WalletViewModel walletViewModel() {
            return new WalletViewModel(Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider()), getWalletUseCase(), analyticsUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.provideCoroutinesDispatchers()));
        }

        private ViewModelProviderFactory<ReferralsViewModel> viewModelProviderFactoryOfReferralsViewModel(
        ) {
            return new ViewModelProviderFactory<ReferralsViewModel>(referralsViewModelProvider);
        }

        private ViewModelProviderFactory<SettingsViewModel> viewModelProviderFactoryOfSettingsViewModel(
        ) {
            return new ViewModelProviderFactory<SettingsViewModel>(settingsViewModelProvider);
        }

        private ViewModelProviderFactory<DynamicURLViewModel> viewModelProviderFactoryOfDynamicURLViewModel(
        ) {
            return new ViewModelProviderFactory<DynamicURLViewModel>(dynamicURLViewModelProvider);
        }

        private ViewModelProviderFactory<PlacesViewModel> viewModelProviderFactoryOfPlacesViewModel() {
            return new ViewModelProviderFactory<PlacesViewModel>(placesViewModelProvider);
        }

        private ViewModelProviderFactory<AboutViewModel> viewModelProviderFactoryOfAboutViewModel() {
            return new ViewModelProviderFactory<AboutViewModel>(aboutViewModelProvider);
        }

        /**
         * Used by both the loyalty form fragment and the loyalty confirmation fragment. Each gets
         * its own wrapper around the same provider.
         */
        private ViewModelProviderFactory<LoyaltyFormViewModel> viewModelProviderFactoryOfLoyaltyFormViewModel(
        ) {
            return new ViewModelProviderFactory<LoyaltyFormViewModel>(loyaltyFormViewModelProvider);
        }

        private ViewModelProviderFactory<ShoppingListsViewModel> viewModelProviderFactoryOfShoppingListsViewModel(
        ) {
            return new ViewModelProviderFactory<ShoppingListsViewModel>(shoppingListsViewModelProvider);
        }

        private ViewModelProviderFactory<ShoppingListDetailViewModel> viewModelProviderFactoryOfShoppingListDetailViewModel(
        ) {
            return new ViewModelProviderFactory<ShoppingListDetailViewModel>(shoppingListDetailViewModelProvider);
        }

        private void initialize(final CoreComponent coreComponentParam, final Activity activityParam) {
            // Set first because the user and location Room database factories in this method, and
            // the Segment provider, capture this field's value when they are created.
            this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
            // DoubleCheck opens the database on the first get() and returns the same instance
            // afterwards. The user DAO below and the discovery rules and voucher DAOs in later
            // methods all read through this provider.
            this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
            this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
            // The local data source is chained to the DAO provider, not to a DAO instance. Nothing
            // touches the database until something downstream calls get().
            this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
            // Assigned just before its first use on the next line. The remote data source factory
            // captures this field as it stands, so moving this assignment lower would leave that
            // factory holding null.
            this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
            this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(this.provideApolloClientProvider));
            // Local and remote user sources are combined in one cached repository. Because the
            // remote source is also cached, the whole user chain is created at most once per
            // component.
            this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(this.provideUserLocalDataSourceProvider, this.provideUserRemoteDataSourceProvider));
            // Left unscoped, so each view model get() receives its own GetUserUseCase over the
            // shared repository.
            this.getUserUseCaseProvider = GetUserUseCase_Factory.create(this.provideUserRepositoryProvider);
            this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
            this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
            this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
            this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
            // The zip code remote source is cached separately from the repository, so the same
            // instance is used even if another factory ever takes the data source provider
            // directly.
            this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
            this.provideLoyaltyRemoteDataSourceProvider = DoubleCheck.provider(StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory.create(provideLoyaltyRemoteDataSourceProvider));
            this.provideReferralRemoteDataSourceProvider = DoubleCheck.provider(StoreReferralModule_ProvideReferralRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideReferralRepositoryProvider = DoubleCheck.provider(StoreReferralModule_ProvideReferralRepositoryFactory.create(provideReferralRemoteDataSourceProvider));
            // Takes the user, location address, loyalty and referral repositories, all assigned
            // above in this method. The account, web view, reschedule and referrals view models
            // receive new instances of this use case.
            this.getLoyaltyClubUserUseCaseProvider = GetLoyaltyClubUserUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideLoyaltyRepositoryProvider, provideReferralRepositoryProvider);
            this.provideCustomerSupportRemoteDataSourceProvider = DoubleCheck.provider(StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideCustomerSupportRepositoryProvider = DoubleCheck.provider(StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory.create(provideCustomerSupportRemoteDataSourceProvider));
            // New GetCustomerSupportInfoUseCase per get(). It is consumed by the account and order
            // detail view models.
            this.getCustomerSupportInfoUseCaseProvider = GetCustomerSupportInfoUseCase_Factory.create(provideCustomerSupportRepositoryProvider);
            this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
            this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
            this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
            // Needs the application, shared preferences and the cached Segment provider. All three
            // are assigned earlier in this method, and initialize2 relies on this field for the
            // feature flag user id.
            this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
        }

        private void initialize2(final CoreComponent coreComponentParam, final Activity activityParam) {
            // Reads provideUserRepositoryProvider and segmentIdentifierProvider, which exist only
            // because initialize has already run.
            this.provideFeatureFlagUserIdProvider = FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory.create(provideUserRepositoryProvider, segmentIdentifierProvider);
            // GrowthBook provider, feature flag data source and repository are each cached, so
            // flags are fetched through one chain per component. The use case on top of them is
            // not cached.
            this.provideGrowthBookProvider = DoubleCheck.provider(FeatureFlagModule_ProvideGrowthBookProviderFactory.create(provideConfigurationProvider));
            this.provideFeatureFlagRemoteDataSourceProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory.create(provideGrowthBookProvider));
            this.provideFeatureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRepositoryFactory.create(provideFeatureFlagRemoteDataSourceProvider));
            this.featureFlagUseCaseProvider = FeatureFlagUseCase_Factory.create(provideFeatureFlagUserIdProvider, provideFeatureFlagRepositoryProvider);
            this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
            // Six inputs. The positions must match AccountViewModel_Factory.create's parameters,
            // and every provider passed here was assigned in initialize or earlier in this method.
            this.accountViewModelProvider = AccountViewModel_Factory.create(getUserUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getCustomerSupportInfoUseCaseProvider, provideConfigurationProvider, featureFlagUseCaseProvider, provideCoroutinesDispatchersProvider);
            // New SiftUseCase per get(), built from configuration alone. It is consumed by the
            // session expired and settings view models.
            this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
            this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
            // Takes the user local data source from initialize as well as the address remote
            // source, so address writes and user reads go through the same local source object.
            this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
            this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
            // Cached cart repository backed by the DataStore preferences bridge. Delete cart, add
            // products and get cart all share this instance.
            this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
            this.provideBase64EncoderProvider = DoubleCheck.provider(StorageVoucherModule_ProvideBase64EncoderFactory.create());
            // Two different cart-repository factories are passed here.
            // provideCartRepositoryProvider is the scoped one from the storage CartModule, built
            // on the DataStore preferences. The second comes from
            // mx.garsanex.android.di.shared.CartModule and is written out in full because both
            // modules share the simple name CartModule. It takes no inputs and is not wrapped in
            // DoubleCheck, and the add-products and get-cart providers below take it the same way.
            this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
            this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(provideCartRepositoryProvider);
            // The discovery rules DAO comes from the user Room database rather than a database of
            // its own, so clearing or migrating that database affects discovery rules too.
            this.provideProductDiscoveryRulesDaoProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory.create(provideUserRoomDatabaseProvider));
            this.provideProductDiscoveryRulesLocalDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory.create(provideProductDiscoveryRulesDaoProvider));
            this.provideProductDiscoveryRulesRemoteDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideProductDiscoveryRulesRepositoryProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory.create(provideProductDiscoveryRulesLocalDataSourceProvider, provideProductDiscoveryRulesRemoteDataSourceProvider));
            this.deleteProductDiscoveryUseCaseProvider = DeleteProductDiscoveryUseCase_Factory.create(provideProductDiscoveryRulesRepositoryProvider);
            // Unscoped Retrofit bridge. The order, payment and checkout services built on it are
            // cached, so each service is created once even though this bridge may be called
            // several times.
            this.provideRetrofitProvider = new ProvideRetrofitProvider(coreComponentParam);
            this.provideOrderRetrofitServiceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRetrofitServiceFactory.create(provideRetrofitProvider));
            // The RestExceptionHandler factory is created inline and not stored. Because the
            // surrounding data source is cached, only one handler is built for the data source per
            // component.
            this.provideOrdersRemoteDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory.create(provideApolloClientProvider, provideOrderRetrofitServiceProvider, RestExceptionHandler_Factory.create()));
            // Separate Room database for orders, opened lazily on the first get() of the order DAO
            // chain.
            this.provideOrderRoomDatabaseProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRoomDatabaseFactory.create(provideApplicationProvider));
            this.provideOrderDaoProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderDaoFactory.create(provideOrderRoomDatabaseProvider));
        }

        private void initialize3(final CoreComponent coreComponentParam, final Activity activityParam) {
            // Uses provideOrderDaoProvider, assigned at the end of initialize2. This is one of
            // several dependencies that cross method boundaries and fix the call order in the
            // constructor.
            this.provideOrderLocalDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderLocalDataSourceFactory.create(provideOrderDaoProvider));
            // Joins the orders remote source from initialize2 with the local source above. The
            // repository is cached and shared by every order use case.
            this.provideOrdersRepositoryProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRepositoryFactory.create(provideOrdersRemoteDataSourceProvider, provideOrderLocalDataSourceProvider));
            this.deleteOrderUseCaseProvider = DeleteOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
            this.provideVoucherDaoProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherDaoFactory.create(provideUserRoomDatabaseProvider));
            // The voucher local source takes both the user DAO and the voucher DAO, which come
            // from the same user database.
            this.provideVoucherLocalDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherLocalDataSourceFactory.create(provideUserDaoProvider, provideVoucherDaoProvider));
            this.provideVoucherRemoteDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideVoucherRepositoryProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRepositoryFactory.create(provideVoucherLocalDataSourceProvider, provideVoucherRemoteDataSourceProvider));
            this.deleteVoucherCodeUseCaseProvider = DeleteVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
            // Auth data is also read through the user DAO, so the auth repository and clear-user
            // use case act on the user database.
            this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
            this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
            this.clearUserUseCaseProvider = ClearUserUseCase_Factory.create(provideAuthRepositoryProvider);
            // Eleven inputs that combine sift, shared preferences, location address, and delete
            // cart, discovery rules, order and voucher use cases with logout and clear-user
            // pieces. Every provider passed must already be assigned, which is why this line
            // follows deleteVoucherCodeUseCaseProvider and clearUserUseCaseProvider.
            this.sessionExpiredViewModelProvider = SessionExpiredViewModel_Factory.create(siftUseCaseProvider, provideSharedPreferencesProvider, locationAddressUseCaseProvider, deleteCartUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteOrderUseCaseProvider, deleteVoucherCodeUseCaseProvider, FacebookLogoutUseCase_Factory.create(), clearUserUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), provideCoroutinesDispatchersProvider);
            // Combines the user repository with the Segment identifier. Only the web view view
            // model takes it.
            this.getAuthTokenUseCaseProvider = GetAuthTokenUseCase_Factory.create(provideUserRepositoryProvider, segmentIdentifierProvider);
            this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
            // Analytics repository and data source are cached on top of the cached Segment
            // provider. The analytics use case, by contrast, is new on every get().
            this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
            this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
            this.getZipCodeUseCaseProvider = GetZipCodeUseCase_Factory.create(provideLocationAddressRepositoryProvider);
            // InstanceFactory returns the same Activity object on every get(). It holds the
            // reference for as long as this component lives.
            this.activityProvider = InstanceFactory.create(activityParam);
            this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory.create());
            // Remote config is cached and built from cached settings, so configuring Firebase
            // happens at most once per component.
            this.provideRemoteConfigInstanceProvider = DoubleCheck.provider(ToggleModule_ProvideRemoteConfigInstanceFactory.create(provideFirebaseRemoteConfigSettingsProvider));
            // Not cached: each get() builds a new toggle data source holding the Activity and the
            // shared remote config. The order detail and web view view models each receive fresh
            // ones.
            this.provideToggleRemoteDataSourceProvider = ToggleModule_ProvideToggleRemoteDataSourceFactory.create(activityProvider, provideRemoteConfigInstanceProvider);
            this.provideToggleRepositoryProvider = ToggleModule_ProvideToggleRepositoryFactory.create(provideToggleRemoteDataSourceProvider);
            this.toggleUseCaseProvider = ToggleUseCase_Factory.create(provideToggleRepositoryProvider);
            this.providePreferencesProvider = new ProvidePreferencesProviderProvider(coreComponentParam);
            // Nine inputs, including the toggle use case that is tied to the activity and the
            // preferences provider bridge set just above.
            this.webViewViewModelProvider = WebViewViewModel_Factory.create(getAuthTokenUseCaseProvider, getUserUseCaseProvider, analyticsUseCaseProvider, getZipCodeUseCaseProvider, getLoyaltyClubUserUseCaseProvider, toggleUseCaseProvider, providePreferencesProvider, provideConfigurationProvider, provideCoroutinesDispatchersProvider);
        }

        private void initialize4(final CoreComponent coreComponentParam, final Activity activityParam) {
            this.editAccountUseCaseProvider = EditAccountUseCase_Factory.create(provideUserRepositoryProvider);
            // The CPF and DNI validators and the exception handler are created inline, not stored.
            // Only this view model receives them.
            this.editAccountViewModelProvider = EditAccountViewModel_Factory.create(provideConfigurationProvider, getUserUseCaseProvider, SharedVerificationModule_ProvideValidateCpfUseCaseFactory.create(), SharedVerificationModule_ProvideValidateDniUseCaseFactory.create(), editAccountUseCaseProvider, EditAccountExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
            this.updatePasswordUseCaseProvider = UpdatePasswordUseCase_Factory.create(provideUserRepositoryProvider);
            // The exception handler factory is created inline. Each UpdatePasswordViewModel get()
            // therefore receives its own handler, as with the edit account view model.
            this.updatePasswordViewModelProvider = UpdatePasswordViewModel_Factory.create(updatePasswordUseCaseProvider, UpdatePasswordExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
            // Takes both cart repository factories, the user repository, the Segment identifier
            // and the encoder. The order of these arguments differs from get cart on the next
            // line, and each position must match its own factory's parameters.
            this.addProductsUseCaseProvider = AddProductsUseCase_Factory.create(provideCartRepositoryProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider);
            this.getCartUseCaseProvider = GetCartUseCase_Factory.create(mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideCartRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider, provideLocationAddressRepositoryProvider);
            this.getUserFlowUseCaseProvider = GetUserFlowUseCase_Factory.create(provideUserRepositoryProvider);
            // Reads the orders repository from initialize3 plus the user and location
            // repositories. The orders, order detail and edit order view models share this
            // provider.
            this.getOrderUseCaseProvider = GetOrderUseCase_Factory.create(provideOrdersRepositoryProvider, provideUserRepositoryProvider, provideLocationAddressRepositoryProvider);
            this.getOrdersUseCaseProvider = GetOrdersUseCase_Factory.create(provideOrdersRepositoryProvider, provideUserRepositoryProvider);
            this.ordersViewModelProvider = OrdersViewModel_Factory.create(addProductsUseCaseProvider, getCartUseCaseProvider, getUserFlowUseCaseProvider, getOrderUseCaseProvider, getOrdersUseCaseProvider, provideConfigurationProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
            // Nine inputs, including the activity-bound toggle use case and the customer support
            // use case from initialize.
            this.orderDetailViewModelProvider = OrderDetailViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getUserFlowUseCaseProvider, getOrderUseCaseProvider, getCustomerSupportInfoUseCaseProvider, analyticsUseCaseProvider, toggleUseCaseProvider, provideCoroutinesDispatchersProvider);
            this.editOrderUseCaseProvider = EditOrderUseCase_Factory.create(provideUserRepositoryProvider, provideOrdersRepositoryProvider);
            this.getOrderPaymentMethodUseCaseProvider = GetOrderPaymentMethodUseCase_Factory.create(provideOrdersRepositoryProvider, provideUserRepositoryProvider);
            this.storeOrderUseCaseProvider = StoreOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
            this.updateOrderUseCaseProvider = UpdateOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
            // Stock remote source and repository are cached. The validate-stock use case on top is
            // new per get() and is consumed by the edit order and dynamic URL view models.
            this.provideStockRemoteDataSourceProvider = DoubleCheck.provider(StoreStockModule_ProvideStockRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideStockRepositoryProvider = DoubleCheck.provider(StoreStockModule_ProvideStockRepositoryFactory.create(provideStockRemoteDataSourceProvider));
            this.validateStockProductsUseCaseProvider = ValidateStockProductsUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideStockRepositoryProvider);
            // Ten inputs, including deleteOrderUseCaseProvider from initialize3 and the stock
            // validation provider assigned just above.
            this.editOrderViewModelProvider = EditOrderViewModel_Factory.create(editOrderUseCaseProvider, getOrderPaymentMethodUseCaseProvider, provideConfigurationProvider, getOrderUseCaseProvider, storeOrderUseCaseProvider, updateOrderUseCaseProvider, deleteOrderUseCaseProvider, validateStockProductsUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
            // One provider field shared by the reschedule and confirm reschedule view models. Each
            // view model get() still receives a new use case over the cached orders and user
            // repositories.
            this.getRescheduleDeliveryDatesUseCaseProvider = GetRescheduleDeliveryDatesUseCase_Factory.create(provideOrdersRepositoryProvider, provideUserRepositoryProvider);
            this.rescheduleViewModelProvider = RescheduleViewModel_Factory.create(provideConfigurationProvider, getRescheduleDeliveryDatesUseCaseProvider, getLoyaltyClubUserUseCaseProvider, provideCoroutinesDispatchersProvider);
            this.confirmRescheduleViewModelProvider = ConfirmRescheduleViewModel_Factory.create(getRescheduleDeliveryDatesUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
            // Built on the same Retrofit bridge as the order service. The checkout remote source
            // in initialize5 reuses this cached service.
            this.providePaymentMethodServiceRetrofitProvider = DoubleCheck.provider(RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory.create(provideRetrofitProvider));
            this.providePaymentMethodRemoteDataSourceProvider = DoubleCheck.provider(StorePaymentMethodModule_ProvidePaymentMethodRemoteDataSourceFactory.create(provideApolloClientProvider, providePaymentMethodServiceRetrofitProvider));
            // Cached payment method repository. Its get and delete use cases are assigned at the
            // start of initialize5.
            this.providePaymentMethodRepositoryProvider = DoubleCheck.provider(StorePaymentMethodModule_ProvidePaymentMethodRepositoryFactory.create(providePaymentMethodRemoteDataSourceProvider));
        }

        private void initialize5(final CoreComponent coreComponentParam, final Activity activityParam) {
            // Reads configuration as well as the user and payment method repositories. The
            // repository comes from the last line of initialize4.
            this.getPaymentMethodsUseCaseProvider = GetPaymentMethodsUseCase_Factory.create(provideConfigurationProvider, provideUserRepositoryProvider, providePaymentMethodRepositoryProvider);
            this.deletePaymentMethodUseCaseProvider = DeletePaymentMethodUseCase_Factory.create(provideUserRepositoryProvider, providePaymentMethodRepositoryProvider);
            // Four inputs: the two payment use cases, analytics and dispatchers.
            this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(getPaymentMethodsUseCaseProvider, deletePaymentMethodUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
            this.provideWalletRemoteDataSourceProvider = DoubleCheck.provider(StoreWalletModule_ProvideWalletRemoteDataSourceFactory.create(provideApolloClientProvider));
            // Cached wallet repository. No provider field reads it; getWalletUseCase() calls its
            // get() directly whenever a wallet fragment is injected.
            this.provideWalletRepositoryProvider = DoubleCheck.provider(StoreWalletModule_ProvideWalletRepositoryFactory.create(provideWalletRemoteDataSourceProvider));
            this.getLoyaltyBannersUseCaseProvider = GetLoyaltyBannersUseCase_Factory.create(provideUserRepositoryProvider, provideLoyaltyRepositoryProvider);
            this.getReferralBenefitsUseCaseProvider = GetReferralBenefitsUseCase_Factory.create(provideLoyaltyRepositoryProvider, provideUserRepositoryProvider);
            // Joins the user repository with the referral repository from initialize, the same
            // repository the loyalty club use case reads.
            this.generateReferralCodeUseCaseProvider = GenerateReferralCodeUseCase_Factory.create(provideUserRepositoryProvider, provideReferralRepositoryProvider);
            // Seven inputs covering user, loyalty club, banners, referral benefits and code
            // generation, analytics and dispatchers.
            this.referralsViewModelProvider = ReferralsViewModel_Factory.create(getUserUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getLoyaltyBannersUseCaseProvider, getReferralBenefitsUseCaseProvider, generateReferralCodeUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
            // Fourteen inputs, most of them delete and clear steps also given to the session
            // expired view model. Two of them, the logout and Facebook logout factories, are
            // created inline here rather than shared with it.
            this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideConfigurationProvider, siftUseCaseProvider, segmentIdentifierProvider, deleteCartUseCaseProvider, deleteOrderUseCaseProvider, deleteProductDiscoveryUseCaseProvider, clearUserUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), FacebookLogoutUseCase_Factory.create(), locationAddressUseCaseProvider, deleteVoucherCodeUseCaseProvider, analyticsUseCaseProvider, provideSharedPreferencesProvider, provideCoroutinesDispatchersProvider);
            this.provideCheckoutServiceRetrofitProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory.create(provideRetrofitProvider));
            // Takes three inputs: the apollo3 client, the payment method Retrofit service from
            // initialize4 and the checkout service just above. All three must exist before this
            // line.
            this.provideCheckoutRemoteDataSourceProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory.create(provideApolloClientProvider, providePaymentMethodServiceRetrofitProvider, provideCheckoutServiceRetrofitProvider));
            this.provideCheckoutRepositoryProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutRepositoryFactory.create(provideCheckoutRemoteDataSourceProvider));
            // Reads the user, checkout and location address repositories. Only the dynamic URL
            // view model takes it.
            this.addLinesToCheckoutUseCaseProvider = AddLinesToCheckoutUseCase_Factory.create(provideUserRepositoryProvider, provideCheckoutRepositoryProvider, provideLocationAddressRepositoryProvider);
            // Twelve inputs. The logout, Facebook logout and exception handler factories are
            // created inline, so this view model's copies are separate from those given to
            // settings and session expired.
            this.dynamicURLViewModelProvider = DynamicURLViewModel_Factory.create(provideConfigurationProvider, getCartUseCaseProvider, validateStockProductsUseCaseProvider, addLinesToCheckoutUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteCartUseCaseProvider, clearUserUseCaseProvider, FacebookLogoutUseCase_Factory.create(), locationAddressUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), DynamicURLExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
            this.deleteAddressUseCaseProvider = DeleteAddressUseCase_Factory.create(provideUserRepositoryProvider, provideAddressRepositoryProvider);
            // The user information use case factory comes from a shared module and takes no inputs
            // here. The delete address use case is new per get().
            this.placesViewModelProvider = PlacesViewModel_Factory.create(provideConfigurationProvider, SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory.create(), deleteAddressUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
            // Needs only configuration, so an about view model can be built even when no
            // repository has been touched.
            this.aboutViewModelProvider = AboutViewModel_Factory.create(provideConfigurationProvider);
            // Both loyalty form use cases come from inline shared-module factories with no inputs.
            // This provider serves the form and confirmation fragments.
            this.loyaltyFormViewModelProvider = LoyaltyFormViewModel_Factory.create(provideConfigurationProvider, analyticsUseCaseProvider, SharedLoyaltyFormModule_ProvideGetLoyaltyFormUseCaseFactory.create(), SharedLoyaltyFormModule_ProvideSaveLoyaltyFormUseCaseFactory.create(), provideCoroutinesDispatchersProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize6(final CoreComponent coreComponentParam, final Activity activityParam) {
            // Only this method creates the legacy client bridge. The shopping list remote source
            // below is its sole consumer.
            this.provideApolloClientLegacyProvider = new ProvideApolloClientLegacyProvider(coreComponentParam);
            this.provideShoppingListRemoteDataSourceProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListRemoteDataSourceFactory.create(provideApolloClientLegacyProvider));
            this.provideShoppingListRepositoryProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListRepositoryFactory.create(provideShoppingListRemoteDataSourceProvider));
            // A third Room database, for products, opened lazily. It backs two DAOs on the next
            // lines.
            this.provideProductsRoomDatabaseProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRoomDatabaseFactory.create(provideApplicationProvider));
            this.provideProductsDaoProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsDaoFactory.create(provideProductsRoomDatabaseProvider));
            this.provideCacheProductTypeDaoProvider = DoubleCheck.provider(StorageProductsModule_ProvideCacheProductTypeDaoFactory.create(provideProductsRoomDatabaseProvider));
            // The products local data source combines the products DAO and the cached product type
            // DAO, both from the same database.
            this.provideProductsLocalDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsLocalDataSourceFactory.create(provideProductsDaoProvider, provideCacheProductTypeDaoProvider));
            this.provideProductsRemoteDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideProductsRepositoryProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRepositoryFactory.create(provideProductsLocalDataSourceProvider, provideProductsRemoteDataSourceProvider));
            // The three shopping list use case factories are created inline and not stored, so
            // only this view model provider holds them. Each view model get() builds new use cases
            // over the cached user, shopping list and products repositories.
            this.shoppingListsViewModelProvider = ShoppingListsViewModel_Factory.create(GetShoppingListsUseCase_Factory.create(provideUserRepositoryProvider, provideShoppingListRepositoryProvider), CreateShoppingListUseCase_Factory.create(provideUserRepositoryProvider, provideShoppingListRepositoryProvider), AddShoppingListLineUseCase_Factory.create(provideUserRepositoryProvider, provideShoppingListRepositoryProvider, provideProductsRepositoryProvider), analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
            // Also builds four shopping list use case factories inline, and reuses
            // getCartUseCaseProvider and addProductsUseCaseProvider from initialize4, which must
            // already be assigned.
            this.shoppingListDetailViewModelProvider = ShoppingListDetailViewModel_Factory.create(GetShoppingListUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideShoppingListRepositoryProvider), DeleteShoppingListUseCase_Factory.create(provideUserRepositoryProvider, provideShoppingListRepositoryProvider), UpdateShoppingListUseCase_Factory.create(provideUserRepositoryProvider, provideShoppingListRepositoryProvider), DeleteShoppingListLinesUseCase_Factory.create(provideUserRepositoryProvider, provideShoppingListRepositoryProvider), getCartUseCaseProvider, addProductsUseCaseProvider, provideConfigurationProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
        }

        /**
         * Each public inject overload forwards to a private helper named after the fragment. The
         * helper's returned instance is discarded because the fragment is updated in place.
         */
        @Override
        public void inject(AccountFragment accountFragment) {
            injectAccountFragment(accountFragment);
        }

        @Override
        public void inject(EditAccountFragment editAccountFragment) {
            injectEditAccountFragment(editAccountFragment);
        }

        @Override
        public void inject(UpdatePasswordFragment updatePasswordFragment) {
            injectUpdatePasswordFragment(updatePasswordFragment);
        }

        @Override
        public void inject(OrdersFragment ordersFragment) {
            injectOrdersFragment(ordersFragment);
        }

        @Override
        public void inject(OrderDetailFragment orderDetailFragment) {
            injectOrderDetailFragment(orderDetailFragment);
        }

        @Override
        public void inject(EditOrderFragment editOrderFragment) {
            injectEditOrderFragment(editOrderFragment);
        }

        @Override
        public void inject(RescheduleFragment rescheduleFragment) {
            injectRescheduleFragment(rescheduleFragment);
        }

        @Override
        public void inject(ConfirmRescheduleFragment confirmRescheduleFragment) {
            injectConfirmRescheduleFragment(confirmRescheduleFragment);
        }

        @Override
        public void inject(PaymentMethodsFragment paymentMethodsFragment) {
            injectPaymentMethodsFragment(paymentMethodsFragment);
        }

        @Override
        public void inject(WalletFragment walletFragment) {
            injectWalletFragment(walletFragment);
        }

        @Override
        public void inject(ReferralsFragment referralsFragment) {
            injectReferralsFragment(referralsFragment);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(DynamicURLFragment dynamicURLFragment) {
            injectDynamicURLFragment(dynamicURLFragment);
        }

        @Override
        public void inject(PlacesFragment placesFragment) {
            injectPlacesFragment(placesFragment);
        }

        @Override
        public void inject(AboutFragment aboutFragment) {
            injectAboutFragment(aboutFragment);
        }

        @Override
        public void inject(LoyaltyFormFragment loyaltyFormFragment) {
            injectLoyaltyFormFragment(loyaltyFormFragment);
        }

        @Override
        public void inject(LoyaltyConfirmationFragment loyaltyConfirmationFragment) {
            injectLoyaltyConfirmationFragment(loyaltyConfirmationFragment);
        }

        @Override
        public void inject(ShoppingListsFragment shoppingListsFragment) {
            injectShoppingListsFragment(shoppingListsFragment);
        }

        @Override
        public void inject(ShoppingListDetailFragment shoppingListDetailFragment) {
            injectShoppingListDetailFragment(shoppingListDetailFragment);
        }

        /**
         * The account fragment is the only one given three factories: its own view model, session
         * expired and web view. All three are wrappers, so no view model is built during
         * injection.
         */
        private AccountFragment injectAccountFragment(AccountFragment instance) {
            AccountFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfAccountViewModel());
            AccountFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            AccountFragment_MembersInjector.injectWebViewViewModelProviderFactory(instance, viewModelProviderFactoryOfWebViewViewModel());
            return instance;
        }

        private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
            EditAccountFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfEditAccountViewModel());
            EditAccountFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private UpdatePasswordFragment injectUpdatePasswordFragment(UpdatePasswordFragment instance) {
            UpdatePasswordFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfUpdatePasswordViewModel());
            UpdatePasswordFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
            OrdersFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfOrdersViewModel());
            OrdersFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
            OrderDetailFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfOrderDetailViewModel());
            OrderDetailFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private EditOrderFragment injectEditOrderFragment(EditOrderFragment instance) {
            EditOrderFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfEditOrderViewModel());
            EditOrderFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private RescheduleFragment injectRescheduleFragment(RescheduleFragment instance) {
            RescheduleFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfRescheduleViewModel());
            RescheduleFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private ConfirmRescheduleFragment injectConfirmRescheduleFragment(ConfirmRescheduleFragment instance) {
            ConfirmRescheduleFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfConfirmRescheduleViewModel());
            ConfirmRescheduleFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        /**
         * The members injector method here is named injectViewViewModelProviderFactory. That name
         * must match the fragment's injector, or injection of the payment methods view model
         * factory fails to compile.
         */
        private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
            PaymentMethodsFragment_MembersInjector.injectViewViewModelProviderFactory(instance, viewModelProviderFactoryOfPaymentMethodsViewModel());
            PaymentMethodsFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        /**
         * The wallet fragment receives a fully built WalletViewModel rather than a factory. Every
         * call to inject(WalletFragment) therefore constructs a new view model and a new wallet
         * use case.
         */
        private WalletFragment injectWalletFragment(WalletFragment instance) {
            WalletFragment_MembersInjector.injectWalletViewModel(instance, walletViewModel());
            WalletFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private ReferralsFragment injectReferralsFragment(ReferralsFragment instance) {
            ReferralsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfReferralsViewModel());
            ReferralsFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        /**
         * Settings, dynamic URL, about and loyalty confirmation fragments get no session expired
         * factory; each receives only its own view model factory.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSettingsViewModel());
            return instance;
        }

        private DynamicURLFragment injectDynamicURLFragment(DynamicURLFragment instance) {
            DynamicURLFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfDynamicURLViewModel());
            return instance;
        }

        private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
            PlacesFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfPlacesViewModel());
            PlacesFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private AboutFragment injectAboutFragment(AboutFragment instance) {
            AboutFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfAboutViewModel());
            return instance;
        }

        private LoyaltyFormFragment injectLoyaltyFormFragment(LoyaltyFormFragment instance) {
            LoyaltyFormFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfLoyaltyFormViewModel());
            LoyaltyFormFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        /**
         * The confirmation fragment is given the loyalty form view model factory, the same
         * provider the form fragment uses, not a view model of its own.
         */
        private LoyaltyConfirmationFragment injectLoyaltyConfirmationFragment(LoyaltyConfirmationFragment instance) {
            LoyaltyConfirmationFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfLoyaltyFormViewModel());
            return instance;
        }

        private ShoppingListsFragment injectShoppingListsFragment(ShoppingListsFragment instance) {
            ShoppingListsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfShoppingListsViewModel());
            ShoppingListsFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        private ShoppingListDetailFragment injectShoppingListDetailFragment(ShoppingListDetailFragment instance) {
            ShoppingListDetailFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfShoppingListDetailViewModel());
            ShoppingListDetailFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            return instance;
        }

        /**
         * Each bridge class holds the CoreComponent and asks it for one object on every get().
         * None caches the result, so caching happens only where a bridge is wrapped by a
         * DoubleCheck consumer.
         */
        private static final class ProvideApolloClientProvider implements Provider<ApolloClient> {
            private final CoreComponent coreComponent;

            ProvideApolloClientProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public ApolloClient get() {
                // checkNotNullFromComponent throws NullPointerException when CoreComponent returns
                // null. The failure shows up when a dependent object is first requested, not when
                // the component is built.
                return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClient());
            }
        }

        /**
         * Same pattern as the apollo3 bridge but for the legacy client type, requested through
         * provideApolloClientLegacy().
         */
        private static final class ProvideApolloClientLegacyProvider implements Provider<com.apollographql.apollo.ApolloClient> {
            private final CoreComponent coreComponent;

            ProvideApolloClientLegacyProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public com.apollographql.apollo.ApolloClient get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClientLegacy());
            }
        }

        /**
         * Every Room database and the Segment provider reach the Application through this bridge,
         * so a null application fails on the first database or analytics access.
         */
        private static final class ProvideApplicationProvider implements Provider<Application> {
            private final CoreComponent coreComponent;

            ProvideApplicationProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.provideApplication());
            }
        }

        /**
         * Returned unscoped to many view models and use cases. If CoreComponent returns a new
         * object each time, each consumer gets its own configuration provider.
         */
        private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
            private final CoreComponent coreComponent;

            ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public ConfigurationProvider get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
            }
        }

        /**
         * Feeds the Segment identifier and the session expired and settings view models.
         */
        private static final class ProvideSharedPreferencesProvider implements Provider<SharedPreferences> {
            private final CoreComponent coreComponent;

            ProvideSharedPreferencesProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.provideSharedPreferences());
            }
        }

        /**
         * Used by only one consumer, the web view view model.
         */
        private static final class ProvidePreferencesProviderProvider implements Provider<PreferencesProvider> {
            private final CoreComponent coreComponent;

            ProvidePreferencesProviderProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public PreferencesProvider get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.providePreferencesProvider());
            }
        }

        /**
         * The cart repository is its only consumer. Since that repository is cached, this bridge
         * is read once per component.
         */
        private static final class ProvideDataStorePreferencesProviderProvider implements Provider<DataStorePreferencesProvider> {
            private final CoreComponent coreComponent;

            ProvideDataStorePreferencesProviderProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public DataStorePreferencesProvider get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.provideDataStorePreferencesProvider());
            }
        }

        /**
         * Passed to every view model provider. A null from CoreComponent would surface when the
         * first view model is created.
         */
        private static final class ProvideCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchers> {
            private final CoreComponent coreComponent;

            ProvideCoroutinesDispatchersProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public CoroutinesDispatchers get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.provideCoroutinesDispatchers());
            }
        }

        /**
         * Read by the three cached Retrofit services for orders, payment methods and checkout.
         * Each service is created once, so this bridge is called at most three times per
         * component.
         */
        private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
            private final CoreComponent coreComponent;

            ProvideRetrofitProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.provideRetrofit());
            }
        }
    }
}
