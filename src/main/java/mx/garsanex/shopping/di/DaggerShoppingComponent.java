/*
 * Builds the object graph for the shopping and checkout screens from two inputs, an Activity and a
 * CoreComponent, and hands the screens view-model factories on request. The builder collects and
 * null-checks both inputs. The component implementation then fills one Provider field per binding
 * in five initialize passes. App-wide values such as the Apollo client, Retrofit, preferences and
 * dispatchers come from CoreComponent through small adapter providers that reject a null result.
 * Most data sources and repositories are wrapped in DoubleCheck so one instance is shared for this
 * component's lifetime, while use cases and view models are rebuilt on each get(). Each inject
 * overload then writes ViewModelProviderFactory objects built over those providers into the screen
 * passed in.
 */
package mx.garsanex.shopping.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;
import com.braze.Braze;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.analytics.data.AnalyticsRepository;
import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource;
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideBrazeFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase_Factory;
import mx.garsanex.analytics.domain.BrazeUseCase;
import mx.garsanex.analytics.domain.BrazeUseCase_Factory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SegmentIdentifier_Factory;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.analytics.domain.SiftUseCase_Factory;
import mx.garsanex.android.cart.CartUpdatedViewModel;
import mx.garsanex.android.cart.CartUpdatedViewModel_Factory;
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory;
import mx.garsanex.android.di.shared.AddressModule_ProvideSetAddressUseCaseFactory;
import mx.garsanex.android.di.shared.CartModule_ProvideClearCartUseCaseFactory;
import mx.garsanex.android.di.shared.CartModule_ProvideConsolidateCartUseCaseFactory;
import mx.garsanex.android.di.shared.CartModule_ProvideDeleteCartItemUseCaseFactory;
import mx.garsanex.android.di.shared.CartModule_ProvideDeleteUnAvailableCartItemUseCaseFactory;
import mx.garsanex.android.di.shared.CartModule_ProvideGetCartSummaryUseCaseFactory;
import mx.garsanex.android.di.shared.CheckoutModule_ProvideGetCheckoutUseCaseFactory;
import mx.garsanex.android.di.shared.DeliveryNoteModule_ProvideSetDeliveryNoteUseCaseFactory;
import mx.garsanex.android.di.shared.PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLogoutUseCaseFactory;
import mx.garsanex.android.di.shared.SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory;
import mx.garsanex.android.di.shared.SlotsModule_ProvideSetSlotUseCaseFactory;
import mx.garsanex.android.home.user.RequiredAccountInfoViewModel;
import mx.garsanex.android.home.user.RequiredAccountInfoViewModel_Factory;
import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.maturation.MaturationViewModel_Factory;
import mx.garsanex.android.review.AppRatingReviewViewModel;
import mx.garsanex.android.review.AppRatingReviewViewModel_Factory;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel_Factory;
import mx.garsanex.android.shared.GetAuthTokenUseCase;
import mx.garsanex.android.shared.GetAuthTokenUseCase_Factory;
import mx.garsanex.android.shared.GetZipCodeUseCase;
import mx.garsanex.android.shared.GetZipCodeUseCase_Factory;
import mx.garsanex.android.webview.WebViewViewModel;
import mx.garsanex.android.webview.WebViewViewModel_Factory;
import mx.garsanex.android.zipcode.ui.ZipCodeExceptionHandler_Factory;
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
import mx.garsanex.shopping.CheckoutActivity;
import mx.garsanex.shopping.CheckoutActivity_MembersInjector;
import mx.garsanex.shopping.CheckoutViewModel;
import mx.garsanex.shopping.CheckoutViewModel_Factory;
import mx.garsanex.shopping.address.CheckoutPlaceFragment;
import mx.garsanex.shopping.address.CheckoutPlaceFragment_MembersInjector;
import mx.garsanex.shopping.address.CheckoutPlaceViewModel;
import mx.garsanex.shopping.address.CheckoutPlaceViewModel_Factory;
import mx.garsanex.shopping.address.places.PlacesLocationActivity;
import mx.garsanex.shopping.address.places.PlacesLocationActivity_MembersInjector;
import mx.garsanex.shopping.address.places.PlacesLocationFragment;
import mx.garsanex.shopping.address.places.PlacesLocationFragment_MembersInjector;
import mx.garsanex.shopping.address.places.PlacesLocationViewModel;
import mx.garsanex.shopping.address.places.PlacesLocationViewModel_Factory;
import mx.garsanex.shopping.address.places.detail.PlaceDetailFragment;
import mx.garsanex.shopping.address.places.detail.PlaceDetailFragment_MembersInjector;
import mx.garsanex.shopping.address.places.form.PlaceFormExceptionHandler_Factory;
import mx.garsanex.shopping.address.places.form.PlaceFormFragment;
import mx.garsanex.shopping.address.places.form.PlaceFormFragment_MembersInjector;
import mx.garsanex.shopping.address.places.form.PlaceFormViewModel;
import mx.garsanex.shopping.address.places.form.PlaceFormViewModel_Factory;
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrFragment;
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrFragment_MembersInjector;
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrViewModel;
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrViewModel_Factory;
import mx.garsanex.shopping.address.places.map.PlaceMapFragment;
import mx.garsanex.shopping.address.places.map.PlaceMapFragment_MembersInjector;
import mx.garsanex.shopping.cart.CartActivity;
import mx.garsanex.shopping.cart.CartActivity_MembersInjector;
import mx.garsanex.shopping.cart.CartViewModel;
import mx.garsanex.shopping.cart.CartViewModel_Factory;
import mx.garsanex.shopping.legacy.CheckoutLegacyActivity;
import mx.garsanex.shopping.legacy.CheckoutLegacyActivity_MembersInjector;
import mx.garsanex.shopping.legacy.CheckoutLegacyViewModel;
import mx.garsanex.shopping.legacy.CheckoutLegacyViewModel_Factory;
import mx.garsanex.shopping.cart.legacy.CartLegacyFragment;
import mx.garsanex.shopping.cart.legacy.CartLegacyFragment_MembersInjector;
import mx.garsanex.shopping.cart.legacy.CartLegacyViewModel;
import mx.garsanex.shopping.cart.legacy.CartLegacyViewModel_Factory;
import mx.garsanex.shopping.cart.recommend.CheckoutRecommendFragment;
import mx.garsanex.shopping.cart.recommend.CheckoutRecommendFragment_MembersInjector;
import mx.garsanex.shopping.cart.recommend.CheckoutRecommendViewModel;
import mx.garsanex.shopping.cart.recommend.CheckoutRecommendViewModel_Factory;
import mx.garsanex.shopping.mercadopago.MercadoPagoFragment;
import mx.garsanex.shopping.mercadopago.MercadoPagoFragment_MembersInjector;
import mx.garsanex.shopping.mercadopago.MercadoPagoViewModel;
import mx.garsanex.shopping.mercadopago.MercadoPagoViewModel_Factory;
import mx.garsanex.shopping.payment.CheckoutPaymentActivity;
import mx.garsanex.shopping.payment.CheckoutPaymentActivity_MembersInjector;
import mx.garsanex.shopping.payment.CheckoutPaymentViewModel;
import mx.garsanex.shopping.payment.CheckoutPaymentViewModel_Factory;
import mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyFragment;
import mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyFragment_MembersInjector;
import mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyViewModel;
import mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyViewModel_Factory;
import mx.garsanex.shopping.payment.provider.adyen.CardComponentStateProvider_Factory;
import mx.garsanex.shopping.payment.provider.adyen.CardFragment;
import mx.garsanex.shopping.payment.provider.adyen.CardFragment_MembersInjector;
import mx.garsanex.shopping.payment.provider.adyen.CardViewModel;
import mx.garsanex.shopping.payment.provider.adyen.CardViewModel_Factory;
import mx.garsanex.shopping.payment.provider.adyen.domain.CardEncrypterUseCase;
import mx.garsanex.shopping.payment.provider.adyen.domain.CardEncrypterUseCase_Factory;
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvExceptionHandler_Factory;
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel;
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel_Factory;
import mx.garsanex.shopping.paypal.PayPalFragment;
import mx.garsanex.shopping.paypal.PayPalFragment_MembersInjector;
import mx.garsanex.shopping.paypal.PayPalViewModel;
import mx.garsanex.shopping.paypal.PayPalViewModel_Factory;
import mx.garsanex.shopping.shipping.CheckoutShippingMethodFragment;
import mx.garsanex.shopping.shipping.CheckoutShippingMethodFragment_MembersInjector;
import mx.garsanex.shopping.shipping.CheckoutShippingMethodViewModel;
import mx.garsanex.shopping.shipping.CheckoutShippingMethodViewModel_Factory;
import mx.garsanex.shopping.shipping.legacy.CheckoutShippingMethodLegacyFragment;
import mx.garsanex.shopping.shipping.legacy.CheckoutShippingMethodLegacyFragment_MembersInjector;
import mx.garsanex.shopping.shipping.legacy.CheckoutShippingMethodLegacyViewModel;
import mx.garsanex.shopping.shipping.legacy.CheckoutShippingMethodLegacyViewModel_Factory;
import mx.garsanex.shopping.status.ConfirmationStateActivity;
import mx.garsanex.shopping.status.ConfirmationStateActivity_MembersInjector;
import mx.garsanex.shopping.status.ConfirmationStateFragment;
import mx.garsanex.shopping.status.ConfirmationStateFragment_MembersInjector;
import mx.garsanex.shopping.status.ConfirmationStateViewModel;
import mx.garsanex.shopping.status.ConfirmationStateViewModel_Factory;
import mx.garsanex.shopping.cart.retry.PaymentRetryBottomSheetFragment;
import mx.garsanex.shopping.cart.retry.PaymentRetryBottomSheetFragment_MembersInjector;
import mx.garsanex.shopping.cart.retry.PaymentRetryViewModel;
import mx.garsanex.shopping.cart.retry.PaymentRetryViewModel_Factory;
import mx.garsanex.shopping.confirmation.ConfirmationOrderFragment;
import mx.garsanex.shopping.confirmation.ConfirmationOrderFragment_MembersInjector;
import mx.garsanex.shopping.confirmation.ConfirmationOrderViewModel;
import mx.garsanex.shopping.confirmation.ConfirmationOrderViewModel_Factory;
import mx.garsanex.shopping.discount.DiscountCodeBottomSheetFragment;
import mx.garsanex.shopping.discount.DiscountCodeBottomSheetFragment_MembersInjector;
import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRemoteDataSourceFactory;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRepositoryFactory;
import mx.garsanex.storage.account.address.domain.AddAddressUseCase;
import mx.garsanex.storage.account.address.domain.AddAddressUseCase_Factory;
import mx.garsanex.storage.account.auth.data.AuthRepository;
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthLocalDataSourceFactory;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthRepositoryFactory;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase_Factory;
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase_Factory;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.cart.data.datasource.remote.CartRemoteDataSource;
import mx.garsanex.storage.account.cart.data.datasource.remote.CartServiceRetrofit;
import mx.garsanex.storage.account.cart.di.CartModule_ProvideCartRemoteDataSourceFactory;
import mx.garsanex.storage.account.cart.di.CartModule_ProvideCartRepositoryFactory;
import mx.garsanex.storage.account.cart.di.CartModule_ProvideCartServiceRetrofitFactory;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.DeleteProductsUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteProductsUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.GetDeliveryFeeUseCase;
import mx.garsanex.storage.account.cart.domain.GetDeliveryFeeUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.UpdateCartUseCase;
import mx.garsanex.storage.account.cart.domain.UpdateCartUseCase_Factory;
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
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase_Factory;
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
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase;
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase_Factory;
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository;
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodRemoteDataSource;
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit;
import mx.garsanex.storage.account.payment.di.RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory;
import mx.garsanex.storage.account.payment.di.StorePaymentMethodModule_ProvidePaymentMethodRemoteDataSourceFactory;
import mx.garsanex.storage.account.payment.di.StorePaymentMethodModule_ProvidePaymentMethodRepositoryFactory;
import mx.garsanex.storage.account.payment.domain.CreatePaymentMethodTokenAdyenUseCase;
import mx.garsanex.storage.account.payment.domain.CreatePaymentMethodTokenAdyenUseCase_Factory;
import mx.garsanex.storage.account.payment.domain.GetAdyenPaymentMethodUseCase;
import mx.garsanex.storage.account.payment.domain.GetAdyenPaymentMethodUseCase_Factory;
import mx.garsanex.storage.account.payment.domain.GetPaymentMethodsUseCase_Factory;
import mx.garsanex.storage.account.payment.domain.GetVoucherMethodsUseCase;
import mx.garsanex.storage.account.payment.domain.GetVoucherMethodsUseCase_Factory;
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
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase_Factory;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase_Factory;
import mx.garsanex.storage.checkout.data.CheckoutRepository;
import mx.garsanex.storage.checkout.data.DeliveryRepository;
import mx.garsanex.storage.checkout.data.datasource.CheckoutRemoteDataSource;
import mx.garsanex.storage.checkout.data.datasource.CheckoutServiceRetrofit;
import mx.garsanex.storage.checkout.data.datasource.DeliveryRemoteDataSource;
import mx.garsanex.storage.checkout.data.datasource.DeliveryServiceRetrofit;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutRepositoryFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideDeliveryRemoteDataSourceFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideDeliveryRepositoryFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideDeliveryServiceRetrofitFactory;
import mx.garsanex.storage.checkout.domain.AddCheckoutNoteUseCase_Factory;
import mx.garsanex.storage.checkout.domain.GetCheckoutUseCase_Factory;
import mx.garsanex.storage.checkout.domain.GetRemovedUnavailableCheckoutLinesUseCase_Factory;
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase;
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase_Factory;
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase;
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase_Factory;
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase;
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase_Factory;
import mx.garsanex.storage.checkout.domain.CheckoutCompleteUseCase;
import mx.garsanex.storage.checkout.domain.CheckoutCompleteUseCase_Factory;
import mx.garsanex.storage.checkout.domain.GetDeliveryDatesUseCase;
import mx.garsanex.storage.checkout.domain.GetDeliveryDatesUseCase_Factory;
import mx.garsanex.storage.checkout.domain.UpdateCheckoutShippingMethodUseCase_Factory;
import mx.garsanex.storage.checkout.domain.GetMinPurchaseAmountUseCase;
import mx.garsanex.storage.checkout.domain.GetMinPurchaseAmountUseCase_Factory;
import mx.garsanex.storage.checkout.domain.provider.CreateMercadoPagoPaymentUseCase;
import mx.garsanex.storage.checkout.domain.provider.CreateMercadoPagoPaymentUseCase_Factory;
import mx.garsanex.storage.loyalty.data.LoyaltyRepository;
import mx.garsanex.storage.loyalty.data.datasource.LoyaltyRemoteDataSource;
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory;
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase_Factory;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase_Factory;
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
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase_Factory;
import mx.garsanex.storage.places.data.PlacesRepository;
import mx.garsanex.storage.places.data.datasource.PlacesRemoteDataSource;
import mx.garsanex.storage.places.di.StoragePlacesModule_ProvideAutocompleteSessionTokenFactory;
import mx.garsanex.storage.places.di.StoragePlacesModule_ProvidePlacesClientFactory;
import mx.garsanex.storage.places.di.StoragePlacesModule_ProvidePlacesRemoteDataSourceFactory;
import mx.garsanex.storage.places.di.StoragePlacesModule_ProvidePlacesRepositoryFactory;
import mx.garsanex.storage.places.domain.GetPlaceUseCase;
import mx.garsanex.storage.places.domain.GetPlaceUseCase_Factory;
import mx.garsanex.storage.places.domain.GetPlacesUseCase;
import mx.garsanex.storage.places.domain.GetPlacesUseCase_Factory;
import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase;
import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideCacheProductTypeDaoFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsDaoFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsLocalDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRemoteDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRepositoryFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRoomDatabaseFactory;
import mx.garsanex.storage.recommend.data.RecommendRepository;
import mx.garsanex.storage.recommend.data.datasource.remote.RecommendRemoteDataSource;
import mx.garsanex.storage.recommend.di.StorageRecommendModule_ProvideRecommendRepositoryFactory;
import mx.garsanex.storage.recommend.di.StorageRecommendModule_ProvidesRecommendRemoteDataSourceFactory;
import mx.garsanex.storage.recommend.domain.GetCheckoutRecommendUseCase;
import mx.garsanex.storage.recommend.domain.GetCheckoutRecommendUseCase_Factory;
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
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase_Factory;
import mx.garsanex.toggle.data.ToggleRepository;
import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource;
import mx.garsanex.toggle.di.ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideRemoteConfigInstanceFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideToggleRemoteDataSourceFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideToggleRepositoryFactory;
import mx.garsanex.toggle.domain.ToggleUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase_Factory;

import retrofit2.Retrofit;

/**
 * Dagger implementation of {@link ShoppingComponent}.
 */
public final class DaggerShoppingComponent {
  /**
   * Private so the outer class only serves as a namespace for builder(). No instance of
   * DaggerShoppingComponent is ever created.
   */
  private DaggerShoppingComponent() {}

  /**
   * Each call returns a new Builder, and each built component has its own set of DoubleCheck
   * caches. Two components therefore never share repositories or databases created here. Values
   * fetched from CoreComponent are shared only if CoreComponent itself returns the same object.
   */
  public static ShoppingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). The setters may be called in any order and
   * repeated; the last value passed wins, because each call simply overwrites the field.
   */
  private static final class Builder implements ShoppingComponent.Builder {
    /**
     * Null until activity() is called. It is the only input that is not drawn from CoreComponent,
     * and it ends up behind activityProvider, where the remote-config toggle chain consumes it.
     */
    private Activity activity;

    /**
     * Source of every app-wide dependency. The component never copies its values; the adapter
     * providers call back into it on each get().
     */
    private CoreComponent coreComponent;

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws NullPointerException here, at the call site, so a null argument is
      // rejected before build() and the failure points at the caller.
      this.activity = Preconditions.checkNotNull(activity);
      // Returning this lets callers chain activity(...).coreComponent(...).build() in one
      // expression.
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Same immediate null rejection as activity(). A CoreComponent that was never set, as
      // opposed to set to null, is caught later in build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public ShoppingComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming Activity when activity() was
      // never called. Because this check runs first, a builder missing both inputs reports the
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Only reached once the Activity is known to be present. It fails the same way when
      // coreComponent() was skipped.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The constructor takes the core component first and the activity second, the reverse of the
      // check order. Building the component only creates Provider objects. The actual
      // repositories, databases and view models come into being later, the first time something
      // calls get() on them.
      return new ShoppingComponentImpl(coreComponent, activity);
    }
  }

  /**
   * Every binding is kept as a Provider field. The fields are not final because they are assigned
   * inside the initialize helpers rather than in the constructor body. Each field is written
   * exactly once, during construction, and is only read afterwards.
   */
  private static final class ShoppingComponentImpl implements ShoppingComponent {
    /**
     * GraphQL client obtained from CoreComponent. It is the shared input of almost every remote
     * data source below: user, zip code, voucher, checkout, address, discovery rules, orders,
     * customer support, stock, loyalty, referral, places, delivery, payment methods, recommend and
     * products.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    /**
     * Application from CoreComponent. It is the context used to open the user, location, orders
     * and products Room databases, and to build the Segment, Braze and Places clients.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Memoized through DoubleCheck. The user DAO, the voucher DAO and the discovery-rules DAO are
     * all obtained from this one database object, so their tables share a single instance per
     * component.
     */
    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    /**
     * Read by three local data sources: user, voucher and auth. All three therefore work against
     * the same DAO object.
     */
    private Provider<UserDao> provideUserDaoProvider;

    /**
     * Memoized user local data source built on the shared user DAO. The address repository also
     * takes it as its local side, next to the address remote data source.
     */
    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    /**
     * Memoized repository that merges the user local and remote data sources. It is the most
     * widely passed provider here; the great majority of use cases take it as their first
     * argument.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * Not memoized, so every get() builds a new GetUserUseCase over the same cached user
     * repository.
     */
    private Provider<GetUserUseCase> getUserUseCaseProvider;

    /**
     * Preferences store from CoreComponent. Its only consumer here is the storage-layer cart
     * repository.
     */
    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    /**
     * Cart repository from the storage cart module, built over the DataStore preferences. It is a
     * different binding from the no-argument shared-module cart repository factory that some use
     * cases receive next to it.
     */
    private Provider<CartRepository> provideCartRepositoryProvider;

    /**
     * SharedPreferences from CoreComponent. Consumers are SegmentIdentifier,
     * SessionExpiredViewModel, RequiredAccountInfoViewModel and CartLegacyViewModel.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Memoized Segment provider. Both SegmentIdentifier and the analytics remote data source read
     * it, so identity and event tracking go through one object.
     */
    private Provider<SegmentProvider> provideSegmentProvider;

    /**
     * Unscoped. Each get() creates a fresh SegmentIdentifier from the application, the shared
     * preferences and the cached Segment provider.
     */
    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    /**
     * Memoized encoder with no inputs. Cart, add-products, location-address and delivery-fee use
     * cases all receive it.
     */
    private Provider<Base64Encoder> provideBase64EncoderProvider;

    /**
     * A second Room database, separate from the user database, holding location data.
     */
    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    /**
     * Memoized repository combining the location local data source with the zip code remote data
     * source. Checkout, stock, loyalty, recommend, delivery-fee and zip-code use cases read it.
     */
    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<GetCartUseCase> getCartUseCaseProvider;

    private Provider<AddProductsUseCase> addProductsUseCaseProvider;

    private Provider<UpdateCartUseCase> updateCartUseCaseProvider;

    private Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

    private Provider<VoucherDao> provideVoucherDaoProvider;

    private Provider<VoucherLocalDataSource> provideVoucherLocalDataSourceProvider;

    private Provider<VoucherRemoteDataSource> provideVoucherRemoteDataSourceProvider;

    private Provider<VoucherRepository> provideVoucherRepositoryProvider;

    private Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

    /**
     * Retrofit instance from CoreComponent. It is the only source of the REST services: payment
     * method, checkout, orders, delivery and cart.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Memoized. Both the checkout remote data source and the payment method remote data source
     * receive this same provider, so they share one service object.
     */
    private Provider<PaymentMethodServiceRetrofit> providePaymentMethodServiceRetrofitProvider;

    private Provider<CheckoutServiceRetrofit> provideCheckoutServiceRetrofitProvider;

    private Provider<CheckoutRemoteDataSource> provideCheckoutRemoteDataSourceProvider;

    private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

    private Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    /**
     * Dispatchers from CoreComponent. They are passed as the last argument to every view model
     * except CartUpdatedViewModel, MercadoPagoViewModel and PayPalViewModel.
     */
    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    /**
     * Unscoped view-model provider. Each get() constructs a new CartViewModel from its sixteen
     * inputs.
     */
    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<GetMinPurchaseAmountUseCase> getMinPurchaseAmountUseCaseProvider;

    private Provider<DeleteProductsUseCase> deleteProductsUseCaseProvider;

    private Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

    private Provider<Braze> provideBrazeProvider;

    private Provider<BrazeUseCase> brazeUseCaseProvider;

    private Provider<RecommendRemoteDataSource> providesRecommendRemoteDataSourceProvider;

    private Provider<RecommendRepository> provideRecommendRepositoryProvider;

    private Provider<ProductsRoomDatabase> provideProductsRoomDatabaseProvider;

    private Provider<ProductsDao> provideProductsDaoProvider;

    private Provider<CacheProductTypeDao> provideCacheProductTypeDaoProvider;

    private Provider<ProductsLocalDataSource> provideProductsLocalDataSourceProvider;

    private Provider<ProductsRemoteDataSource> provideProductsRemoteDataSourceProvider;

    private Provider<ProductsRepository> provideProductsRepositoryProvider;

    private Provider<GetCheckoutRecommendUseCase> getCheckoutRecommendUseCaseProvider;

    /**
     * Assigned without DoubleCheck, unlike the other Retrofit services here. Each get() therefore
     * goes back to the module method.
     */
    private Provider<CartServiceRetrofit> provideCartServiceRetrofitProvider;

    /**
     * Also assigned without DoubleCheck. GetDeliveryFeeUseCase is its only consumer.
     */
    private Provider<CartRemoteDataSource> provideCartRemoteDataSourceProvider;

    private Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider;

    private Provider<CartLegacyViewModel> cartLegacyViewModelProvider;

    private Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

    private Provider<CheckoutRecommendViewModel> checkoutRecommendViewModelProvider;

    private Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

    private Provider<MaturationViewModel> maturationViewModelProvider;

    /**
     * Configuration from CoreComponent. It is the first argument of most view models and feeds
     * Sift, GrowthBook, card encryption and the places remote data source.
     */
    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<SiftUseCase> siftUseCaseProvider;

    private Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider;

    private Provider<ProductDiscoveryRulesDao> provideProductDiscoveryRulesDaoProvider;

    private Provider<ProductDiscoveryRulesLocalDataSource>
        provideProductDiscoveryRulesLocalDataSourceProvider;

    private Provider<ProductDiscoveryRulesRemoteDataSource>
        provideProductDiscoveryRulesRemoteDataSourceProvider;

    private Provider<ProductDiscoveryRulesRepository> provideProductDiscoveryRulesRepositoryProvider;

    private Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

    /**
     * Memoized REST service for orders. The orders remote data source uses it alongside the Apollo
     * client.
     */
    private Provider<OrderRetrofitService> provideOrderRetrofitServiceProvider;

    private Provider<OrdersRemoteDataSource> provideOrdersRemoteDataSourceProvider;

    private Provider<OrderRoomDatabase> provideOrderRoomDatabaseProvider;

    private Provider<OrderDao> provideOrderDaoProvider;

    private Provider<OrderLocalDataSource> provideOrderLocalDataSourceProvider;

    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    private Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

    private Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

    private Provider<AuthLocalDataSource> provideAuthLocalDataSourceProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<ClearUserUseCase> clearUserUseCaseProvider;

    private Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider;

    private Provider<CreateMercadoPagoPaymentUseCase> createMercadoPagoPaymentUseCaseProvider;

    private Provider<CustomerSupportRemoteDataSource> provideCustomerSupportRemoteDataSourceProvider;

    private Provider<CustomerSupportRepository> provideCustomerSupportRepositoryProvider;

    private Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

    private Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

    private Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider;

    private Provider<StockRemoteDataSource> provideStockRemoteDataSourceProvider;

    private Provider<StockRepository> provideStockRepositoryProvider;

    private Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider;

    /**
     * Unscoped. It is rebuilt from the user repository and a fresh SegmentIdentifier whenever the
     * feature-flag use case is built.
     */
    private Provider<FeatureFlagUserIdProvider> provideFeatureFlagUserIdProvider;

    private Provider<GrowthBookProvider> provideGrowthBookProvider;

    private Provider<FeatureFlagRemoteDataSource> provideFeatureFlagRemoteDataSourceProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagRepositoryProvider;

    private Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<CheckoutLegacyViewModel> checkoutLegacyViewModelProvider;

    private Provider<CardEncrypterUseCase> cardEncrypterUseCaseProvider;

    private Provider<RequiredCvvViewModel> requiredCvvViewModelProvider;

    private Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

    private Provider<GetZipCodeUseCase> getZipCodeUseCaseProvider;

    private Provider<LoyaltyRemoteDataSource> provideLoyaltyRemoteDataSourceProvider;

    private Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    private Provider<ReferralRemoteDataSource> provideReferralRemoteDataSourceProvider;

    private Provider<ReferralRepository> provideReferralRepositoryProvider;

    private Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

    /**
     * Wraps the Activity given to the builder. InstanceFactory returns that same object on every
     * get(), and it is the only binding here tied to the Activity.
     */
    private Provider<Activity> activityProvider;

    /**
     * Memoized Firebase remote-config settings with no inputs. The remote-config instance provider
     * consumes them.
     */
    private Provider<FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

    /**
     * Memoized remote-config instance built from the settings. Every toggle data source created
     * below reads this one instance.
     */
    private Provider<FirebaseRemoteConfig> provideRemoteConfigInstanceProvider;

    /**
     * Unscoped. Each get() builds a new toggle data source from the Activity and the shared
     * remote-config instance.
     */
    private Provider<ToggleRemoteDataSource> provideToggleRemoteDataSourceProvider;

    private Provider<ToggleRepository> provideToggleRepositoryProvider;

    /**
     * Unscoped toggle use case. WebViewViewModel, AppRatingReviewViewModel and CartLegacyViewModel
     * take it.
     */
    private Provider<ToggleUseCase> toggleUseCaseProvider;

    /**
     * Preferences wrapper from CoreComponent. WebViewViewModel, ConfirmationOrderViewModel and
     * AppRatingReviewViewModel use it.
     */
    private Provider<PreferencesProvider> providePreferencesProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<CheckoutPlaceViewModel> checkoutPlaceViewModelProvider;

    private Provider<RequiredAccountInfoViewModel> requiredAccountInfoViewModelProvider;

    /**
     * Memoized, so one session-token object is created and passed into the memoized places remote
     * data source for this component's lifetime.
     */
    private Provider<AutocompleteSessionToken> provideAutocompleteSessionTokenProvider;

    /**
     * Memoized Places client built from the Application.
     */
    private Provider<PlacesClient> providePlacesClientProvider;

    private Provider<PlacesRemoteDataSource> providePlacesRemoteDataSourceProvider;

    private Provider<PlacesRepository> providePlacesRepositoryProvider;

    private Provider<GetPlacesUseCase> getPlacesUseCaseProvider;

    private Provider<GetPlaceUseCase> getPlaceUseCaseProvider;

    private Provider<ValidZipCodeUseCase> validZipCodeUseCaseProvider;

    private Provider<PlacesLocationViewModel> placesLocationViewModelProvider;

    private Provider<AddAddressUseCase> addAddressUseCaseProvider;

    private Provider<PlaceFormViewModel> placeFormViewModelProvider;

    private Provider<PlaceFormBrViewModel> placeFormBrViewModelProvider;

    /**
     * Memoized REST service for delivery. It is combined with the Apollo client in the delivery
     * remote data source.
     */
    private Provider<DeliveryServiceRetrofit> provideDeliveryServiceRetrofitProvider;

    private Provider<DeliveryRemoteDataSource> provideDeliveryRemoteDataSourceProvider;

    private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

    private Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

    private Provider<CheckoutShippingMethodViewModel> checkoutShippingMethodViewModelProvider;

    private Provider<CheckoutShippingMethodLegacyViewModel> checkoutShippingMethodLegacyViewModelProvider;

    private Provider<CheckoutPaymentViewModel> checkoutPaymentViewModelProvider;

    private Provider<CheckoutPaymentLegacyViewModel> checkoutPaymentLegacyViewModelProvider;

    /**
     * Memoized payment-method remote data source. It reuses the payment-method Retrofit service
     * assigned in initialize2 rather than creating another.
     */
    private Provider<PaymentMethodRemoteDataSource> providePaymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> providePaymentMethodRepositoryProvider;

    private Provider<GetVoucherMethodsUseCase> getVoucherMethodsUseCaseProvider;

    private Provider<GetAdyenPaymentMethodUseCase> getAdyenPaymentMethodUseCaseProvider;

    private Provider<CreatePaymentMethodTokenAdyenUseCase> createPaymentMethodTokenAdyenUseCaseProvider;

    private Provider<CardViewModel> cardViewModelProvider;

    private Provider<MercadoPagoViewModel> mercadoPagoViewModelProvider;

    private Provider<PayPalViewModel> payPalViewModelProvider;

    private Provider<AppRatingReviewViewModel> appRatingReviewViewModelProvider;

    private Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider;

    private Provider<GenerateReferralCodeUseCase> generateReferralCodeUseCaseProvider;

    private Provider<ConfirmationStateViewModel> confirmationStateViewModelProvider;

    private Provider<ConfirmationOrderViewModel> confirmationOrderViewModelProvider;

    private Provider<PaymentRetryViewModel> paymentRetryViewModelProvider;

    private final ShoppingComponentImpl shoppingComponentImpl = this;

    /**
     * All wiring happens here, so any error in building the graph surfaces while the component is
     * being built, not when a screen injects.
     */
    private ShoppingComponentImpl(CoreComponent coreComponentParam,
        Activity activityParam) {

      // The first pass sets up the CoreComponent adapters (configuration, application, Apollo,
      // DataStore, SharedPreferences) and the user, location and cart storage chains. Nearly every
      // later provider takes these as arguments.
      initialize(coreComponentParam, activityParam);
      // The second pass adds voucher storage, the Retrofit services, the checkout and address
      // repositories, analytics, CartViewModel, Sift and discovery rules. It relies on user, cart
      // and location providers from the first pass already being set.
      initialize2(coreComponentParam, activityParam);
      // The third pass covers orders, auth, SessionExpiredViewModel, the checkout completion use
      // cases, stock and feature flags. For example, SessionExpiredViewModel takes
      // siftUseCaseProvider and deleteProductDiscoveryUseCaseProvider from the second pass.
      initialize3(coreComponentParam, activityParam);
      // The fourth pass builds the checkout view models, loyalty and referral, the Activity-bound
      // toggle chain, the web view and the places client. CheckoutViewModel needs
      // featureFlagUseCaseProvider from the third pass.
      initialize4(coreComponentParam, activityParam);
      // The last pass wires places, address forms, delivery, payment, confirmation and the legacy
      // cart. It reads fields from all four earlier passes. For example,
      // maturationViewModelProvider needs provideOrdersRepositoryProvider from the third pass, so
      // running this pass earlier would pass null in place of a Provider.
      initialize5(coreComponentParam, activityParam);

    }

    /**
     * Each call wraps the shared unscoped provider in a new ViewModelProviderFactory. Two screens
     * injected with this factory receive separate factory objects over the same provider.
     * CartActivity is the only screen given the CartViewModel factory.
     */
    private ViewModelProviderFactory<CartViewModel> viewModelProviderFactoryOfCartViewModel(
        ) {
      return new ViewModelProviderFactory<CartViewModel>(cartViewModelProvider);
    }

    private ViewModelProviderFactory<CartLegacyViewModel> viewModelProviderFactoryOfCartLegacyViewModel(
        ) {
      // Only CartLegacyFragment receives this factory. Its provider has twenty-two inputs, the
      // most of any view model here.
      return new ViewModelProviderFactory<CartLegacyViewModel>(cartLegacyViewModelProvider);
    }

    private ViewModelProviderFactory<CheckoutRecommendViewModel> viewModelProviderFactoryOfCheckoutRecommendViewModel(
        ) {
      // Only CheckoutRecommendFragment receives this factory. That fragment also gets the
      // maturation factory.
      return new ViewModelProviderFactory<CheckoutRecommendViewModel>(checkoutRecommendViewModelProvider);
    }

    private ViewModelProviderFactory<MaturationViewModel> viewModelProviderFactoryOfMaturationViewModel(
        ) {
      // Shared by CartLegacyFragment and CheckoutRecommendFragment. Each injection gets its own
      // wrapper around maturationViewModelProvider.
      return new ViewModelProviderFactory<MaturationViewModel>(maturationViewModelProvider);
    }

    private ViewModelProviderFactory<SessionExpiredViewModel> viewModelProviderFactoryOfSessionExpiredViewModel(
        ) {
      // The most widely injected factory. Thirteen screens receive it: the cart, checkout, place,
      // place-form, shipping, payment, both card, confirmation-order and discount-code screens.
      return new ViewModelProviderFactory<SessionExpiredViewModel>(sessionExpiredViewModelProvider);
    }

    private ViewModelProviderFactory<CheckoutViewModel> viewModelProviderFactoryOfCheckoutViewModel(
        ) {
      // Only CheckoutActivity receives it. CheckoutActivity is given five different view-model
      // factories in total.
      return new ViewModelProviderFactory<CheckoutViewModel>(checkoutViewModelProvider);
    }

    private ViewModelProviderFactory<CheckoutLegacyViewModel> viewModelProviderFactoryOfCheckoutLegacyViewModel(
        ) {
      // Only CheckoutLegacyActivity receives it, and it is that activity's only injected member.
      return new ViewModelProviderFactory<CheckoutLegacyViewModel>(checkoutLegacyViewModelProvider);
    }

    private ViewModelProviderFactory<RequiredCvvViewModel> viewModelProviderFactoryOfRequiredCvvViewModel(
        ) {
      // Three screens receive it: CheckoutActivity, CheckoutPaymentLegacyFragment and
      // CheckoutPaymentActivity.
      return new ViewModelProviderFactory<RequiredCvvViewModel>(requiredCvvViewModelProvider);
    }

    private ViewModelProviderFactory<CartUpdatedViewModel> viewModelProviderFactoryOfCartUpdatedViewModel(
        ) {
      // No field backs this factory. CartUpdatedViewModel_Factory.create() takes no arguments and
      // is called again on every call, so CartUpdatedViewModel has no dependencies from this
      // component. Only CheckoutActivity receives it.
      return new ViewModelProviderFactory<CartUpdatedViewModel>(CartUpdatedViewModel_Factory.create());
    }

    private ViewModelProviderFactory<WebViewViewModel> viewModelProviderFactoryOfWebViewViewModel(
        ) {
      // Only CheckoutActivity receives this factory. Its provider reaches the Activity indirectly,
      // through the toggle use case.
      return new ViewModelProviderFactory<WebViewViewModel>(webViewViewModelProvider);
    }

    private ViewModelProviderFactory<CheckoutPlaceViewModel> viewModelProviderFactoryOfCheckoutPlaceViewModel(
        ) {
      // Only CheckoutPlaceFragment receives it, alongside the required-account-info and
      // session-expired factories.
      return new ViewModelProviderFactory<CheckoutPlaceViewModel>(checkoutPlaceViewModelProvider);
    }

    private ViewModelProviderFactory<RequiredAccountInfoViewModel> viewModelProviderFactoryOfRequiredAccountInfoViewModel(
        ) {
      // Only CheckoutPlaceFragment receives it. Its provider needs configuration, dispatchers,
      // GetUserUseCase and SharedPreferences.
      return new ViewModelProviderFactory<RequiredAccountInfoViewModel>(requiredAccountInfoViewModelProvider);
    }

    private ViewModelProviderFactory<PlacesLocationViewModel> viewModelProviderFactoryOfPlacesLocationViewModel(
        ) {
      // Four places screens receive this factory over the same provider: PlacesLocationActivity,
      // PlacesLocationFragment, PlaceMapFragment and PlaceDetailFragment.
      return new ViewModelProviderFactory<PlacesLocationViewModel>(placesLocationViewModelProvider);
    }

    private ViewModelProviderFactory<PlaceFormViewModel> viewModelProviderFactoryOfPlaceFormViewModel(
        ) {
      // Given to PlaceFormFragment as its main factory and to PlaceFormBrFragment as a second
      // factory next to its own.
      return new ViewModelProviderFactory<PlaceFormViewModel>(placeFormViewModelProvider);
    }

    private ViewModelProviderFactory<PlaceFormBrViewModel> viewModelProviderFactoryOfPlaceFormBrViewModel(
        ) {
      // Only PlaceFormBrFragment receives it. Its view model reuses the places search use case,
      // not the address-saving one.
      return new ViewModelProviderFactory<PlaceFormBrViewModel>(placeFormBrViewModelProvider);
    }

    private ViewModelProviderFactory<CheckoutShippingMethodViewModel> viewModelProviderFactoryOfCheckoutShippingMethodViewModel(
        ) {
      // Only CheckoutShippingMethodFragment receives it.
      return new ViewModelProviderFactory<CheckoutShippingMethodViewModel>(checkoutShippingMethodViewModelProvider);
    }

    private ViewModelProviderFactory<CheckoutShippingMethodLegacyViewModel> viewModelProviderFactoryOfCheckoutShippingMethodLegacyViewModel(
        ) {
      // Only CheckoutShippingMethodLegacyFragment receives it.
      return new ViewModelProviderFactory<CheckoutShippingMethodLegacyViewModel>(checkoutShippingMethodLegacyViewModelProvider);
    }

    private ViewModelProviderFactory<CheckoutPaymentViewModel> viewModelProviderFactoryOfCheckoutPaymentViewModel(
        ) {
      // Only CheckoutPaymentActivity receives it.
      return new ViewModelProviderFactory<CheckoutPaymentViewModel>(checkoutPaymentViewModelProvider);
    }

    private ViewModelProviderFactory<CheckoutPaymentLegacyViewModel> viewModelProviderFactoryOfCheckoutPaymentLegacyViewModel(
        ) {
      // Only CheckoutPaymentLegacyFragment receives it.
      return new ViewModelProviderFactory<CheckoutPaymentLegacyViewModel>(checkoutPaymentLegacyViewModelProvider);
    }

    private ViewModelProviderFactory<CardViewModel> viewModelProviderFactoryOfCardViewModel(
        ) {
      // Both CardFragment classes, the current one and the one in the legacy package, receive this
      // factory.
      return new ViewModelProviderFactory<CardViewModel>(cardViewModelProvider);
    }

    private ViewModelProviderFactory<MercadoPagoViewModel> viewModelProviderFactoryOfMercadoPagoViewModel(
        ) {
      // Only MercadoPagoFragment receives it. Its view model depends on configuration alone.
      return new ViewModelProviderFactory<MercadoPagoViewModel>(mercadoPagoViewModelProvider);
    }

    private ViewModelProviderFactory<PayPalViewModel> viewModelProviderFactoryOfPayPalViewModel(
        ) {
      // Only PayPalFragment receives it. Its view model depends on configuration alone.
      return new ViewModelProviderFactory<PayPalViewModel>(payPalViewModelProvider);
    }

    private ViewModelProviderFactory<AppRatingReviewViewModel> viewModelProviderFactoryOfAppRatingReviewViewModel(
        ) {
      // Four screens receive it: both ConfirmationStateActivity classes and both
      // ConfirmationStateFragment classes.
      return new ViewModelProviderFactory<AppRatingReviewViewModel>(appRatingReviewViewModelProvider);
    }

    private ViewModelProviderFactory<ConfirmationStateViewModel> viewModelProviderFactoryOfConfirmationStateViewModel(
        ) {
      // Given to both ConfirmationStateFragment classes, from the status and confirmation.status
      // packages.
      return new ViewModelProviderFactory<ConfirmationStateViewModel>(confirmationStateViewModelProvider);
    }

    private ViewModelProviderFactory<ConfirmationOrderViewModel> viewModelProviderFactoryOfConfirmationOrderViewModel(
        ) {
      // Only ConfirmationOrderFragment receives it.
      return new ViewModelProviderFactory<ConfirmationOrderViewModel>(confirmationOrderViewModelProvider);
    }

    private ViewModelProviderFactory<PaymentRetryViewModel> viewModelProviderFactoryOfPaymentRetryViewModel(
        ) {
      // Only PaymentRetryBottomSheetFragment receives it, and it is that sheet's only injected
      // member.
      return new ViewModelProviderFactory<PaymentRetryViewModel>(paymentRetryViewModelProvider);
    }

    /**
     * The annotation silences unchecked-conversion warnings from the generic factory calls. The
     * method body is the first of five passes and must run before the others, because their
     * arguments are the fields assigned here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam, final Activity activityParam) {
      // The adapter calls back into coreComponent on every get(). Any caching of the configuration
      // is left to CoreComponent.
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
      // Opening the user database requires the Application, so provideApplicationProvider must
      // already be assigned. That is why it is set on the line above.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      // The DAO is memoized separately from the database, so later get() calls return the same DAO
      // instead of asking the database again.
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
      // The remote side of the user repository runs through the shared Apollo client assigned just
      // above.
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Combines the local and remote user data sources. Both are memoized, so the repository and
      // every consumer see one instance of each.
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      // Plain factory: each get() creates a new GetUserUseCase wrapping the cached user
      // repository.
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserRepositoryProvider);
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
      // The storage-layer cart repository is memoized over DataStore preferences. Every cart and
      // checkout use case below receives this provider.
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
      // Memoized per component. The identifier here and the analytics data source in initialize2
      // both read this one Segment provider.
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      // Needs the application, shared preferences and Segment provider, all assigned above.
      // Because it is not memoized, each dependent get() constructs another SegmentIdentifier.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      // The encoder has no inputs, but DoubleCheck still ensures one instance is shared by every
      // use case that encodes.
      this.provideBase64EncoderProvider = DoubleCheck.provider(StorageVoucherModule_ProvideBase64EncoderFactory.create());
      // The location database is separate from the user database but is opened from the same
      // Application.
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      // The zip-code lookups go through the Apollo client, the same client the user remote data
      // source uses.
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Memoized repository joining the local location store with the zip-code remote data source.
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      // Receives two cart repositories. The fully qualified shared-module
      // CartModule_ProvideCartRepositoryFactory takes no inputs and is a different class from the
      // storage-layer CartModule factory imported above, which backs
      // provideCartRepositoryProvider. Arguments are positional and follow GetCartUseCase's
      // constructor, which lists the shared-module repository first.
      this.getCartUseCaseProvider = GetCartUseCase_Factory.create(mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideCartRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider, provideLocationAddressRepositoryProvider);
      // Uses the same two cart repositories as GetCartUseCase but in the opposite order,
      // storage-layer first, to match AddProductsUseCase's constructor.
      this.addProductsUseCaseProvider = AddProductsUseCase_Factory.create(provideCartRepositoryProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider);
      // Update and delete operations need only the storage-layer cart repository.
      this.updateCartUseCaseProvider = UpdateCartUseCase_Factory.create(provideCartRepositoryProvider);
      this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(provideCartRepositoryProvider);
      // The voucher DAO comes from the user database, so voucher rows live beside user rows rather
      // than in a dedicated database.
      this.provideVoucherDaoProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherDaoFactory.create(provideUserRoomDatabaseProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam, final Activity activityParam) {
      // The voucher local data source needs both the user DAO and the voucher DAO. Both were
      // memoized in the previous pass.
      this.provideVoucherLocalDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherLocalDataSourceFactory.create(provideUserDaoProvider, provideVoucherDaoProvider));
      // The voucher remote side also goes through the shared Apollo client.
      this.provideVoucherRemoteDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The memoized voucher repository backs both the get-voucher and delete-voucher use cases.
      this.provideVoucherRepositoryProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRepositoryFactory.create(provideVoucherLocalDataSourceProvider, provideVoucherRemoteDataSourceProvider));
      this.getVoucherCodeUseCaseProvider = GetVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
      // Retrofit is first needed here, so its adapter is created at the start of this pass, before
      // any REST service.
      this.provideRetrofitProvider = new ProvideRetrofitProvider(coreComponentParam);
      // Memoized payment-method service. It is passed both to the checkout remote data source
      // below and to the payment-method remote data source in initialize5.
      this.providePaymentMethodServiceRetrofitProvider = DoubleCheck.provider(RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory.create(provideRetrofitProvider));
      // Memoized checkout service built from the same Retrofit instance.
      this.provideCheckoutServiceRetrofitProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory.create(provideRetrofitProvider));
      // The checkout remote data source mixes GraphQL and two REST services. All three inputs are
      // cached, so the data source holds one of each.
      this.provideCheckoutRemoteDataSourceProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory.create(provideApolloClientProvider, providePaymentMethodServiceRetrofitProvider, provideCheckoutServiceRetrofitProvider));
      // Memoized checkout repository. Checkout, payment, discount and shipping use cases all build
      // on it.
      this.provideCheckoutRepositoryProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutRepositoryFactory.create(provideCheckoutRemoteDataSourceProvider));
      // A discount code needs the current user and the checkout repository. It is unscoped, so a
      // new use case object is created per get().
      this.applyDiscountCodeUseCaseProvider = ApplyDiscountCodeUseCase_Factory.create(provideUserRepositoryProvider, provideCheckoutRepositoryProvider);
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The address repository pairs the address remote data source with the user local data
      // source, not a separate address store.
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      // Takes seven inputs, including the shared-module cart repository factory again. That
      // argument is a fresh no-argument factory object, separate from the one created for
      // GetCartUseCase.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
      // The analytics remote data source reads the same memoized Segment provider as
      // SegmentIdentifier.
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      // Unscoped analytics use case. Almost every view model built below takes it.
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
      // Sixteen positional arguments matching CartViewModel's constructor. Five are no-argument
      // shared-module factories created inline and not kept in fields: cart summary, clear cart,
      // consolidate cart, delete cart item and delete unavailable item. Every other argument was
      // assigned earlier in this pass or in initialize.
      this.cartViewModelProvider = CartViewModel_Factory.create(provideConfigurationProvider, getUserUseCaseProvider, getCartUseCaseProvider, addProductsUseCaseProvider, CartModule_ProvideGetCartSummaryUseCaseFactory.create(), updateCartUseCaseProvider, CartModule_ProvideClearCartUseCaseFactory.create(), CartModule_ProvideConsolidateCartUseCaseFactory.create(), CartModule_ProvideDeleteCartItemUseCaseFactory.create(), CartModule_ProvideDeleteUnAvailableCartItemUseCaseFactory.create(), deleteCartUseCaseProvider, getVoucherCodeUseCaseProvider, applyDiscountCodeUseCaseProvider, locationAddressUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Sift depends only on configuration. SessionExpiredViewModel takes it in the next pass.
      this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
      // The discovery-rules DAO is also drawn from the user database.
      this.provideProductDiscoveryRulesDaoProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideProductDiscoveryRulesLocalDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory.create(provideProductDiscoveryRulesDaoProvider));
      this.provideProductDiscoveryRulesRemoteDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Combines the memoized local and remote discovery-rules data sources.
      this.provideProductDiscoveryRulesRepositoryProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory.create(provideProductDiscoveryRulesLocalDataSourceProvider, provideProductDiscoveryRulesRemoteDataSourceProvider));
      // SessionExpiredViewModel consumes this in the next pass, so it must be assigned before that
      // pass runs.
      this.deleteProductDiscoveryUseCaseProvider = DeleteProductDiscoveryUseCase_Factory.create(provideProductDiscoveryRulesRepositoryProvider);
      // Set at the end of this pass because the orders remote data source at the start of
      // initialize3 needs it.
      this.provideOrderRetrofitServiceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRetrofitServiceFactory.create(provideRetrofitProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final CoreComponent coreComponentParam, final Activity activityParam) {
      // The orders remote data source takes the Apollo client, the REST orders service and a
      // RestExceptionHandler. The handler factory is created inline and not stored.
      this.provideOrdersRemoteDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory.create(provideApolloClientProvider, provideOrderRetrofitServiceProvider, RestExceptionHandler_Factory.create()));
      // A third Room database, dedicated to orders, is opened from the Application.
      this.provideOrderRoomDatabaseProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideOrderDaoProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderDaoFactory.create(provideOrderRoomDatabaseProvider));
      this.provideOrderLocalDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderLocalDataSourceFactory.create(provideOrderDaoProvider));
      // Joins the orders remote and local data sources. Both the delete-order and update-order use
      // cases read this one repository.
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRepositoryFactory.create(provideOrdersRemoteDataSourceProvider, provideOrderLocalDataSourceProvider));
      this.deleteOrderUseCaseProvider = DeleteOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
      // Shares the voucher repository with GetVoucherCodeUseCase, so deleting and reading codes go
      // through the same instance.
      this.deleteVoucherCodeUseCaseProvider = DeleteVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
      // The auth local data source is built on the user DAO, like the voucher and user local data
      // sources.
      this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
      // The clear-user use case relies on the auth chain built on the two lines above.
      this.clearUserUseCaseProvider = ClearUserUseCase_Factory.create(provideAuthRepositoryProvider);
      // Gathers the clean-up steps a session expiry needs: sift, shared preferences, location,
      // cart, discovery-rule, order and voucher removal, clearing the user, and a logout. Facebook
      // logout and the shared logout factory are created inline. Every field it reads is assigned
      // in earlier passes or above in this one.
      this.sessionExpiredViewModelProvider = SessionExpiredViewModel_Factory.create(siftUseCaseProvider, provideSharedPreferencesProvider, locationAddressUseCaseProvider, deleteCartUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteOrderUseCaseProvider, deleteVoucherCodeUseCaseProvider, FacebookLogoutUseCase_Factory.create(), clearUserUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), provideCoroutinesDispatchersProvider);
      // Completing checkout reads four repositories: user, cart, checkout and location address.
      this.checkoutCompleteUseCaseProvider = CheckoutCompleteUseCase_Factory.create(provideUserRepositoryProvider, provideCartRepositoryProvider, provideCheckoutRepositoryProvider, provideLocationAddressRepositoryProvider);
      // The Mercado Pago payment creation needs only the user and checkout repositories.
      this.createMercadoPagoPaymentUseCaseProvider = CreateMercadoPagoPaymentUseCase_Factory.create(provideUserRepositoryProvider, provideCheckoutRepositoryProvider);
      // Customer support info is fetched over GraphQL and cached per component, both the data
      // source and the repository.
      this.provideCustomerSupportRemoteDataSourceProvider = DoubleCheck.provider(StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideCustomerSupportRepositoryProvider = DoubleCheck.provider(StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory.create(provideCustomerSupportRemoteDataSourceProvider));
      this.getCustomerSupportInfoUseCaseProvider = GetCustomerSupportInfoUseCase_Factory.create(provideCustomerSupportRepositoryProvider);
      // Adding a payment method to checkout uses the user and checkout repositories.
      this.addPaymentMethodUseCaseProvider = AddPaymentMethodUseCase_Factory.create(provideUserRepositoryProvider, provideCheckoutRepositoryProvider);
      // Adding checkout lines also needs the location address repository, in addition to the user
      // and checkout repositories.
      this.addLinesToCheckoutUseCaseProvider = AddLinesToCheckoutUseCase_Factory.create(provideUserRepositoryProvider, provideCheckoutRepositoryProvider, provideLocationAddressRepositoryProvider);
      this.provideStockRemoteDataSourceProvider = DoubleCheck.provider(StoreStockModule_ProvideStockRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideStockRepositoryProvider = DoubleCheck.provider(StoreStockModule_ProvideStockRepositoryFactory.create(provideStockRemoteDataSourceProvider));
      // Stock validation combines the user, location and stock repositories. Both
      // CheckoutViewModel and CartLegacyViewModel take it.
      this.validateStockProductsUseCaseProvider = ValidateStockProductsUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideStockRepositoryProvider);
      // Not memoized. It derives the feature-flag user identity from the user repository and a
      // SegmentIdentifier each time it is built.
      this.provideFeatureFlagUserIdProvider = FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory.create(provideUserRepositoryProvider, segmentIdentifierProvider);
      // The memoized GrowthBook provider is built from configuration alone.
      this.provideGrowthBookProvider = DoubleCheck.provider(FeatureFlagModule_ProvideGrowthBookProviderFactory.create(provideConfigurationProvider));
      this.provideFeatureFlagRemoteDataSourceProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory.create(provideGrowthBookProvider));
      this.provideFeatureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRepositoryFactory.create(provideFeatureFlagRemoteDataSourceProvider));
      // Combines the user-id provider and the memoized feature-flag repository. Five view models
      // take this use case.
      this.featureFlagUseCaseProvider = FeatureFlagUseCase_Factory.create(provideFeatureFlagUserIdProvider, provideFeatureFlagRepositoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final CoreComponent coreComponentParam, final Activity activityParam) {
      // Eighteen positional arguments. Three are shared-module no-argument factories created
      // inline: get checkout, set slot and set delivery note. The remaining fifteen are fields
      // from earlier passes, so this pass must follow initialize3, where
      // featureFlagUseCaseProvider is set.
      this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(provideConfigurationProvider, CheckoutModule_ProvideGetCheckoutUseCaseFactory.create(), SlotsModule_ProvideSetSlotUseCaseFactory.create(), DeliveryNoteModule_ProvideSetDeliveryNoteUseCaseFactory.create(), locationAddressUseCaseProvider, getCartUseCaseProvider, checkoutCompleteUseCaseProvider, deleteCartUseCaseProvider, deleteVoucherCodeUseCaseProvider, createMercadoPagoPaymentUseCaseProvider, getCustomerSupportInfoUseCaseProvider, addPaymentMethodUseCaseProvider, addLinesToCheckoutUseCaseProvider, validateStockProductsUseCaseProvider, analyticsUseCaseProvider, getVoucherCodeUseCaseProvider, featureFlagUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The legacy checkout needs only configuration, feature flags, analytics and dispatchers.
      this.checkoutLegacyViewModelProvider = CheckoutLegacyViewModel_Factory.create(provideConfigurationProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Card encryption depends only on configuration. Its sole consumer is RequiredCvvViewModel
      // on the next line.
      this.cardEncrypterUseCaseProvider = CardEncrypterUseCase_Factory.create(provideConfigurationProvider);
      // The RequiredCvvExceptionHandler factory is created inline, so no field holds it.
      this.requiredCvvViewModelProvider = RequiredCvvViewModel_Factory.create(cardEncrypterUseCaseProvider, RequiredCvvExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
      // The auth token comes from the user repository plus a SegmentIdentifier. WebViewViewModel
      // consumes it.
      this.getAuthTokenUseCaseProvider = GetAuthTokenUseCase_Factory.create(provideUserRepositoryProvider, segmentIdentifierProvider);
      this.getZipCodeUseCaseProvider = GetZipCodeUseCase_Factory.create(provideLocationAddressRepositoryProvider);
      // Loyalty data is fetched over GraphQL, with both the data source and the repository
      // memoized.
      this.provideLoyaltyRemoteDataSourceProvider = DoubleCheck.provider(StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory.create(provideLoyaltyRemoteDataSourceProvider));
      // Referral data follows the same memoized GraphQL data-source-plus-repository pattern.
      this.provideReferralRemoteDataSourceProvider = DoubleCheck.provider(StoreReferralModule_ProvideReferralRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideReferralRepositoryProvider = DoubleCheck.provider(StoreReferralModule_ProvideReferralRepositoryFactory.create(provideReferralRemoteDataSourceProvider));
      // Combines four repositories: user, location address, loyalty and referral. Web view, app
      // rating, confirmation state, legacy shipping and legacy cart view models all take it.
      this.getLoyaltyClubUserUseCaseProvider = GetLoyaltyClubUserUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideLoyaltyRepositoryProvider, provideReferralRepositoryProvider);
      // The Activity becomes a Provider only here. This is the first point where a binding depends
      // on the builder's Activity rather than on CoreComponent.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Remote-config settings have no inputs and are cached per component.
      this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory.create());
      // The cached remote-config instance is built from the cached settings.
      this.provideRemoteConfigInstanceProvider = DoubleCheck.provider(ToggleModule_ProvideRemoteConfigInstanceFactory.create(provideFirebaseRemoteConfigSettingsProvider));
      // Not memoized. Each get() builds a toggle data source from the Activity and the shared
      // remote-config instance.
      this.provideToggleRemoteDataSourceProvider = ToggleModule_ProvideToggleRemoteDataSourceFactory.create(activityProvider, provideRemoteConfigInstanceProvider);
      // Also unscoped, so each toggle use case receives its own repository over a new data source.
      this.provideToggleRepositoryProvider = ToggleModule_ProvideToggleRepositoryFactory.create(provideToggleRemoteDataSourceProvider);
      this.toggleUseCaseProvider = ToggleUseCase_Factory.create(provideToggleRepositoryProvider);
      // The preferences adapter is assigned just before WebViewViewModel, its first consumer.
      this.providePreferencesProvider = new ProvidePreferencesProviderProvider(coreComponentParam);
      // Nine arguments; the web view reaches the Activity through toggleUseCaseProvider. All
      // inputs were assigned earlier in this pass or in previous ones.
      this.webViewViewModelProvider = WebViewViewModel_Factory.create(getAuthTokenUseCaseProvider, getUserUseCaseProvider, analyticsUseCaseProvider, getZipCodeUseCaseProvider, getLoyaltyClubUserUseCaseProvider, toggleUseCaseProvider, providePreferencesProvider, provideConfigurationProvider, provideCoroutinesDispatchersProvider);
      // Two shared-module factories are created inline: get user information and set address.
      this.checkoutPlaceViewModelProvider = CheckoutPlaceViewModel_Factory.create(provideConfigurationProvider, SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory.create(), locationAddressUseCaseProvider, getCartUseCaseProvider, AddressModule_ProvideSetAddressUseCaseFactory.create(), analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Argument order is positional: configuration, then dispatchers, then GetUserUseCase, then
      // SharedPreferences, matching the view model's constructor.
      this.requiredAccountInfoViewModelProvider = RequiredAccountInfoViewModel_Factory.create(provideConfigurationProvider, provideCoroutinesDispatchersProvider, getUserUseCaseProvider, provideSharedPreferencesProvider);
      // The session token has no inputs. DoubleCheck makes one token object per component.
      this.provideAutocompleteSessionTokenProvider = DoubleCheck.provider(StoragePlacesModule_ProvideAutocompleteSessionTokenFactory.create());
      // The Places client is built from the Application and cached.
      this.providePlacesClientProvider = DoubleCheck.provider(StoragePlacesModule_ProvidePlacesClientFactory.create(provideApplicationProvider));
      // Memoized. It captures the Apollo client, the Places client, the single session token and
      // configuration.
      this.providePlacesRemoteDataSourceProvider = DoubleCheck.provider(StoragePlacesModule_ProvidePlacesRemoteDataSourceFactory.create(provideApolloClientProvider, providePlacesClientProvider, provideAutocompleteSessionTokenProvider, provideConfigurationProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize5(final CoreComponent coreComponentParam, final Activity activityParam) {
      // Places repository over the cached remote data source. Set first in this pass because both
      // place use cases need it.
      this.providePlacesRepositoryProvider = DoubleCheck.provider(StoragePlacesModule_ProvidePlacesRepositoryFactory.create(providePlacesRemoteDataSourceProvider));
      // Place search needs the user repository as well as the places repository.
      this.getPlacesUseCaseProvider = GetPlacesUseCase_Factory.create(providePlacesRepositoryProvider, provideUserRepositoryProvider);
      // Fetching a single place needs only the places repository.
      this.getPlaceUseCaseProvider = GetPlaceUseCase_Factory.create(providePlacesRepositoryProvider);
      this.validZipCodeUseCaseProvider = ValidZipCodeUseCase_Factory.create(provideLocationAddressRepositoryProvider);
      // One view-model provider shared by four places screens through their injected factories.
      this.placesLocationViewModelProvider = PlacesLocationViewModel_Factory.create(getPlacesUseCaseProvider, getPlaceUseCaseProvider, validZipCodeUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Saving an address goes through the address repository memoized in initialize2.
      this.addAddressUseCaseProvider = AddAddressUseCase_Factory.create(provideAddressRepositoryProvider);
      // The PlaceFormExceptionHandler factory is created inline.
      this.placeFormViewModelProvider = PlaceFormViewModel_Factory.create(provideConfigurationProvider, addAddressUseCaseProvider, PlaceFormExceptionHandler_Factory.create(), getUserUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The Brazilian form reuses the places search use case and an inline ZipCodeExceptionHandler
      // factory.
      this.placeFormBrViewModelProvider = PlaceFormBrViewModel_Factory.create(getPlacesUseCaseProvider, ZipCodeExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
      // The memoized delivery service is built from the shared Retrofit instance.
      this.provideDeliveryServiceRetrofitProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideDeliveryServiceRetrofitFactory.create(provideRetrofitProvider));
      // The delivery remote data source mixes GraphQL and the REST delivery service.
      this.provideDeliveryRemoteDataSourceProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideDeliveryRemoteDataSourceFactory.create(provideApolloClientProvider, provideDeliveryServiceRetrofitProvider));
      this.provideDeliveryRepositoryProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideDeliveryRepositoryFactory.create(provideDeliveryRemoteDataSourceProvider));
      // Delivery dates need the user and delivery repositories. Both shipping view models below
      // receive it.
      this.getDeliveryDatesUseCaseProvider = GetDeliveryDatesUseCase_Factory.create(provideUserRepositoryProvider, provideDeliveryRepositoryProvider);
      // Creates its own inline SetSlot factory; it does not reuse the instance created for
      // CheckoutViewModel.
      this.checkoutShippingMethodViewModelProvider = CheckoutShippingMethodViewModel_Factory.create(getDeliveryDatesUseCaseProvider, SlotsModule_ProvideSetSlotUseCaseFactory.create(), analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // An UpdateCheckoutShippingMethodUseCase factory over the user, cart and checkout
      // repositories is built inline here and not kept in a field.
      this.checkoutShippingMethodLegacyViewModelProvider = CheckoutShippingMethodLegacyViewModel_Factory.create(provideConfigurationProvider, getDeliveryDatesUseCaseProvider, UpdateCheckoutShippingMethodUseCase_Factory.create(provideUserRepositoryProvider, provideCartRepositoryProvider, provideCheckoutRepositoryProvider), getLoyaltyClubUserUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Uses the shared-module GetPaymentMethods factory, which takes no inputs. The legacy
      // payment view model below uses a different storage-layer factory instead.
      this.checkoutPaymentViewModelProvider = CheckoutPaymentViewModel_Factory.create(PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory.create(), addPaymentMethodUseCaseProvider, getCustomerSupportInfoUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Passes the payment-method service memoized in initialize2, so both remote data sources
      // call the same service object.
      this.providePaymentMethodRemoteDataSourceProvider = DoubleCheck.provider(StorePaymentMethodModule_ProvidePaymentMethodRemoteDataSourceFactory.create(provideApolloClientProvider, providePaymentMethodServiceRetrofitProvider));
      this.providePaymentMethodRepositoryProvider = DoubleCheck.provider(StorePaymentMethodModule_ProvidePaymentMethodRepositoryFactory.create(providePaymentMethodRemoteDataSourceProvider));
      // Voucher payment methods come from the memoized payment-method repository.
      this.getVoucherMethodsUseCaseProvider = GetVoucherMethodsUseCase_Factory.create(providePaymentMethodRepositoryProvider);
      // Adyen payment-method lookup needs the user and payment-method repositories.
      this.getAdyenPaymentMethodUseCaseProvider = GetAdyenPaymentMethodUseCase_Factory.create(provideUserRepositoryProvider, providePaymentMethodRepositoryProvider);
      // Adyen tokenization uses the same two repositories as the lookup on the line above.
      this.createPaymentMethodTokenAdyenUseCaseProvider = CreatePaymentMethodTokenAdyenUseCase_Factory.create(provideUserRepositoryProvider, providePaymentMethodRepositoryProvider);
      // A CardComponentStateProvider factory is created inline. The other seven arguments are
      // stored fields.
      this.cardViewModelProvider = CardViewModel_Factory.create(provideConfigurationProvider, getVoucherMethodsUseCaseProvider, getAdyenPaymentMethodUseCaseProvider, createPaymentMethodTokenAdyenUseCaseProvider, CardComponentStateProvider_Factory.create(), getCustomerSupportInfoUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The storage-layer GetPaymentMethodsUseCase factory is built inline from configuration, the
      // user repository and the payment-method repository. That is why the payment-method
      // repository must be assigned above this line.
      this.checkoutPaymentLegacyViewModelProvider = CheckoutPaymentLegacyViewModel_Factory.create(provideConfigurationProvider, GetPaymentMethodsUseCase_Factory.create(provideConfigurationProvider, provideUserRepositoryProvider, providePaymentMethodRepositoryProvider), addPaymentMethodUseCaseProvider, getCustomerSupportInfoUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Mercado Pago's view model depends only on configuration.
      this.mercadoPagoViewModelProvider = MercadoPagoViewModel_Factory.create(provideConfigurationProvider);
      // PayPal's view model also depends only on configuration.
      this.payPalViewModelProvider = PayPalViewModel_Factory.create(provideConfigurationProvider);
      // Eighteen arguments, three of them storage-layer use-case factories built inline: get
      // checkout, get removed unavailable lines and add checkout note. This get-checkout factory
      // is the storage-layer one with four repositories, not the shared-module one that
      // CheckoutViewModel receives.
      this.confirmationOrderViewModelProvider = ConfirmationOrderViewModel_Factory.create(provideConfigurationProvider, providePreferencesProvider, getCartUseCaseProvider, GetCheckoutUseCase_Factory.create(provideUserRepositoryProvider, provideCartRepositoryProvider, provideCheckoutRepositoryProvider, provideLocationAddressRepositoryProvider), GetRemovedUnavailableCheckoutLinesUseCase_Factory.create(provideUserRepositoryProvider, provideCheckoutRepositoryProvider), createMercadoPagoPaymentUseCaseProvider, AddCheckoutNoteUseCase_Factory.create(provideUserRepositoryProvider, provideCartRepositoryProvider, provideCheckoutRepositoryProvider), checkoutCompleteUseCaseProvider, applyDiscountCodeUseCaseProvider, deleteCartUseCaseProvider, deleteVoucherCodeUseCaseProvider, featureFlagUseCaseProvider, getVoucherCodeUseCaseProvider, addPaymentMethodUseCaseProvider, getCustomerSupportInfoUseCaseProvider, getUserUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The payment retry reuses the checkout completion, add-payment, cart, cart-delete and
      // voucher-delete use cases.
      this.paymentRetryViewModelProvider = PaymentRetryViewModel_Factory.create(provideConfigurationProvider, checkoutCompleteUseCaseProvider, addPaymentMethodUseCaseProvider, getCartUseCaseProvider, deleteCartUseCaseProvider, deleteVoucherCodeUseCaseProvider, provideCoroutinesDispatchersProvider);
      // App rating combines preferences, loyalty club data and toggles. Through the toggle chain
      // it depends on the Activity.
      this.appRatingReviewViewModelProvider = AppRatingReviewViewModel_Factory.create(provideConfigurationProvider, providePreferencesProvider, getLoyaltyClubUserUseCaseProvider, toggleUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.getLoyaltyBannersUseCaseProvider = GetLoyaltyBannersUseCase_Factory.create(provideUserRepositoryProvider, provideLoyaltyRepositoryProvider);
      this.generateReferralCodeUseCaseProvider = GenerateReferralCodeUseCase_Factory.create(provideUserRepositoryProvider, provideReferralRepositoryProvider);
      // Depends on the loyalty-banner and referral-code use cases set on the two lines above, so
      // it must be assigned after them.
      this.confirmationStateViewModelProvider = ConfirmationStateViewModel_Factory.create(getUserUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getLoyaltyBannersUseCaseProvider, provideConfigurationProvider, generateReferralCodeUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The legacy cart, its "before you pay" recommendations and the maturation sheet they open.
      this.getMinPurchaseAmountUseCaseProvider = GetMinPurchaseAmountUseCase_Factory.create(provideUserRepositoryProvider, provideCheckoutRepositoryProvider, provideLocationAddressRepositoryProvider);
      // Built from two other use cases, add products and get cart, not from a repository directly.
      this.deleteProductsUseCaseProvider = DeleteProductsUseCase_Factory.create(addProductsUseCaseProvider, getCartUseCaseProvider);
      // Product discovery rules read through the discovery-rules repository memoized in
      // initialize2.
      this.productDiscoveryRulesUseCaseProvider = ProductDiscoveryRulesUseCase_Factory.create(provideUserRepositoryProvider, provideProductDiscoveryRulesRepositoryProvider);
      // Braze is built from the Application and cached. BrazeUseCase, on the next line, is its
      // only consumer.
      this.provideBrazeProvider = DoubleCheck.provider(AnalyticsModule_ProvideBrazeFactory.create(provideApplicationProvider));
      this.brazeUseCaseProvider = BrazeUseCase_Factory.create(provideBrazeProvider);
      // Recommendations are fetched over GraphQL, with the data source memoized.
      this.providesRecommendRemoteDataSourceProvider = DoubleCheck.provider(StorageRecommendModule_ProvidesRecommendRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideRecommendRepositoryProvider = DoubleCheck.provider(StorageRecommendModule_ProvideRecommendRepositoryFactory.create(providesRecommendRemoteDataSourceProvider));
      // A fourth Room database, for products, is opened from the Application.
      this.provideProductsRoomDatabaseProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideProductsDaoProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsDaoFactory.create(provideProductsRoomDatabaseProvider));
      // A second DAO from the products database, memoized separately from the products DAO.
      this.provideCacheProductTypeDaoProvider = DoubleCheck.provider(StorageProductsModule_ProvideCacheProductTypeDaoFactory.create(provideProductsRoomDatabaseProvider));
      // The products local data source needs both DAOs, so both are memoized before it is built.
      this.provideProductsLocalDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsLocalDataSourceFactory.create(provideProductsDaoProvider, provideCacheProductTypeDaoProvider));
      this.provideProductsRemoteDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Memoized products repository over the local and GraphQL remote data sources.
      this.provideProductsRepositoryProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRepositoryFactory.create(provideProductsLocalDataSourceProvider, provideProductsRemoteDataSourceProvider));
      // Recommendation lookup combines five repositories: user, location, cart, recommend and
      // products.
      this.getCheckoutRecommendUseCaseProvider = GetCheckoutRecommendUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideCartRepositoryProvider, provideRecommendRepositoryProvider, provideProductsRepositoryProvider);
      // Assigned without DoubleCheck, so each get() asks the cart module for the service again.
      this.provideCartServiceRetrofitProvider = CartModule_ProvideCartServiceRetrofitFactory.create(provideRetrofitProvider);
      // Also unscoped; each get() builds a data source over whatever the service provider returns.
      this.provideCartRemoteDataSourceProvider = CartModule_ProvideCartRemoteDataSourceFactory.create(provideCartServiceRetrofitProvider);
      // The delivery fee combines the user and location repositories, the REST cart data source
      // and the encoder.
      this.getDeliveryFeeUseCaseProvider = GetDeliveryFeeUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideCartRemoteDataSourceProvider, provideBase64EncoderProvider);
      // Twenty-two positional arguments. They include toggleUseCaseProvider, which ties this view
      // model to the builder's Activity, and SharedPreferences taken straight from CoreComponent.
      // All inputs are assigned before this line.
      this.cartLegacyViewModelProvider = CartLegacyViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, getUserUseCaseProvider, getMinPurchaseAmountUseCaseProvider, getCartUseCaseProvider, deleteProductsUseCaseProvider, validateStockProductsUseCaseProvider, addLinesToCheckoutUseCaseProvider, getVoucherCodeUseCaseProvider, deleteVoucherCodeUseCaseProvider, applyDiscountCodeUseCaseProvider, updateCartUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, brazeUseCaseProvider, toggleUseCaseProvider, getCheckoutRecommendUseCaseProvider, getLoyaltyClubUserUseCaseProvider, featureFlagUseCaseProvider, getDeliveryFeeUseCaseProvider, provideSharedPreferencesProvider, provideCoroutinesDispatchersProvider);
      this.getUserFlowUseCaseProvider = GetUserFlowUseCase_Factory.create(provideUserRepositoryProvider);
      // Uses GetUserFlowUseCase from the line above, unlike most view models here, which take
      // GetUserUseCase.
      this.checkoutRecommendViewModelProvider = CheckoutRecommendViewModel_Factory.create(provideConfigurationProvider, getCheckoutRecommendUseCaseProvider, getCartUseCaseProvider, getUserFlowUseCaseProvider, addProductsUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The order update goes through the orders repository memoized in initialize3.
      this.updateOrderUseCaseProvider = UpdateOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
      // Maturation reuses add-products and get-cart alongside the order update use case.
      this.maturationViewModelProvider = MaturationViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, updateOrderUseCaseProvider, getCartUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
    }

    /**
     * Java picks the overload from the static type of the argument. Each one delegates to a
     * private injector and discards the instance it returns.
     */
    @Override
    public void inject(CartActivity cartActivity) {
      // Sets the cart and session-expired factories on the activity.
      injectCartActivity(cartActivity);
    }

    @Override
    public void inject(CartLegacyFragment cartLegacyFragment) {
      // Sets three factories: maturation, session expired and the legacy cart's own.
      injectCartLegacyFragment(cartLegacyFragment);
    }

    @Override
    public void inject(CheckoutRecommendFragment checkoutRecommendFragment) {
      injectCheckoutRecommendFragment(checkoutRecommendFragment);
    }

    @Override
    public void inject(CheckoutActivity checkoutActivity) {
      // CheckoutActivity receives five factories, more than any other screen here.
      injectCheckoutActivity(checkoutActivity);
    }

    @Override
    public void inject(CheckoutLegacyActivity checkoutLegacyActivity) {
      injectCheckoutLegacyActivity(checkoutLegacyActivity);
    }

    @Override
    public void inject(CheckoutPlaceFragment checkoutPlaceFragment) {
      injectCheckoutPlaceFragment(checkoutPlaceFragment);
    }

    @Override
    public void inject(PlacesLocationActivity placesLocationActivity) {
      // This screen and the three places fragments below it all receive the same places-location
      // factory.
      injectPlacesLocationActivity(placesLocationActivity);
    }

    @Override
    public void inject(PlacesLocationFragment placesLocationFragment) {
      injectPlacesLocationFragment(placesLocationFragment);
    }

    @Override
    public void inject(PlaceMapFragment placeMapFragment) {
      injectPlaceMapFragment(placeMapFragment);
    }

    @Override
    public void inject(PlaceDetailFragment placeDetailFragment) {
      injectPlaceDetailFragment(placeDetailFragment);
    }

    @Override
    public void inject(PlaceFormFragment placeFormFragment) {
      injectPlaceFormFragment(placeFormFragment);
    }

    @Override
    public void inject(PlaceFormBrFragment placeFormBrFragment) {
      injectPlaceFormBrFragment(placeFormBrFragment);
    }

    @Override
    public void inject(CheckoutShippingMethodFragment checkoutShippingMethodFragment) {
      injectCheckoutShippingMethodFragment(checkoutShippingMethodFragment);
    }

    @Override
    public void inject(CheckoutShippingMethodLegacyFragment checkoutShippingMethodLegacyFragment) {
      injectCheckoutShippingMethodLegacyFragment(checkoutShippingMethodLegacyFragment);
    }

    @Override
    public void inject(CheckoutPaymentLegacyFragment checkoutPaymentLegacyFragment) {
      injectCheckoutPaymentLegacyFragment(checkoutPaymentLegacyFragment);
    }

    /**
     * Written with its full package name because the simple name CardFragment is already imported
     * for the non-legacy card screen.
     */
    @Override
    public void inject(
        mx.garsanex.shopping.payment.legacy.provider.adyen.CardFragment cardLegacyFragment) {
      // Delegates to the legacy injector, which gives this fragment the same card factory as the
      // current card screen.
      injectCardLegacyFragment(cardLegacyFragment);
    }

    @Override
    public void inject(CheckoutPaymentActivity checkoutPaymentActivity) {
      injectCheckoutPaymentActivity(checkoutPaymentActivity);
    }

    @Override
    public void inject(CardFragment cardFragment) {
      injectCardFragment(cardFragment);
    }

    @Override
    public void inject(MercadoPagoFragment mercadoPagoFragment) {
      injectMercadoPagoFragment(mercadoPagoFragment);
    }

    @Override
    public void inject(PayPalFragment payPalFragment) {
      injectPayPalFragment(payPalFragment);
    }

    @Override
    public void inject(ConfirmationStateActivity confirmationStateActivity) {
      injectConfirmationStateActivity(confirmationStateActivity);
    }

    @Override
    public void inject(ConfirmationStateFragment confirmationStateFragment) {
      injectConfirmationStateFragment(confirmationStateFragment);
    }

    /**
     * Fully qualified because ConfirmationStateActivity is already imported from the status
     * package. The injector name carries the suffix 2 to tell the two apart.
     */
    @Override
    public void inject(
        mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity confirmationStateActivity) {
      injectConfirmationStateActivity2(confirmationStateActivity);
    }

    /**
     * Same name clash as the activity overload above, this time with the imported
     * ConfirmationStateFragment.
     */
    @Override
    public void inject(
        mx.garsanex.shopping.confirmation.status.ConfirmationStateFragment confirmationStateFragment) {
      injectConfirmationStateFragment2(confirmationStateFragment);
    }

    @Override
    public void inject(ConfirmationOrderFragment confirmationOrderFragment) {
      injectConfirmationOrderFragment(confirmationOrderFragment);
    }

    @Override
    public void inject(DiscountCodeBottomSheetFragment discountCodeBottomSheetFragment) {
      injectDiscountCodeBottomSheetFragment(discountCodeBottomSheetFragment);
    }

    @Override
    public void inject(PaymentRetryBottomSheetFragment paymentRetryBottomSheetFragment) {
      injectPaymentRetryBottomSheetFragment(paymentRetryBottomSheetFragment);
    }

    /**
     * Writes two fields through the members injector and returns the same instance. Each factory
     * argument is a new wrapper built at this call.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
      CartActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCartViewModel());
      CartActivity_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * The three factories come from separate providers, so the fragment can create maturation,
     * session-expired and legacy-cart view models independently.
     */
    private CartLegacyFragment injectCartLegacyFragment(CartLegacyFragment instance) {
      CartLegacyFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      CartLegacyFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      CartLegacyFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCartLegacyViewModel());
      return instance;
    }

    /**
     * Both factories are new wrappers; the maturation one shares its underlying provider with
     * CartLegacyFragment's.
     */
    private CheckoutRecommendFragment injectCheckoutRecommendFragment(CheckoutRecommendFragment instance) {
      CheckoutRecommendFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCheckoutRecommendViewModel());
      CheckoutRecommendFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      return instance;
    }

    /**
     * Five calls, each building a new ViewModelProviderFactory. The cart-updated factory is the
     * only one not backed by a stored field.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      CheckoutActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCheckoutViewModel());
      CheckoutActivity_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      CheckoutActivity_MembersInjector.injectRequiredCvvViewModelProviderFactory(instance, viewModelProviderFactoryOfRequiredCvvViewModel());
      CheckoutActivity_MembersInjector.injectCartUpdatedViewModelProviderFactory(instance, viewModelProviderFactoryOfCartUpdatedViewModel());
      CheckoutActivity_MembersInjector.injectWebViewViewModelProviderFactory(instance, viewModelProviderFactoryOfWebViewViewModel());
      return instance;
    }

    /**
     * The legacy checkout activity gets a single factory and no session-expired factory.
     */
    private CheckoutLegacyActivity injectCheckoutLegacyActivity(CheckoutLegacyActivity instance) {
      CheckoutLegacyActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCheckoutLegacyViewModel());
      return instance;
    }

    /**
     * Three factories cover the place screen, the required account info check and session expiry.
     */
    private CheckoutPlaceFragment injectCheckoutPlaceFragment(CheckoutPlaceFragment instance) {
      CheckoutPlaceFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCheckoutPlaceViewModel());
      CheckoutPlaceFragment_MembersInjector.injectRequiredAccountInfoViewModelProviderFactory(instance, viewModelProviderFactoryOfRequiredAccountInfoViewModel());
      CheckoutPlaceFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * The activity receives only the shared places-location factory.
     */
    private PlacesLocationActivity injectPlacesLocationActivity(PlacesLocationActivity instance) {
      PlacesLocationActivity_MembersInjector.injectLocationViewModelProviderFactory(instance, viewModelProviderFactoryOfPlacesLocationViewModel());
      return instance;
    }

    /**
     * Same single factory as the activity, built as a separate wrapper for the fragment.
     */
    private PlacesLocationFragment injectPlacesLocationFragment(PlacesLocationFragment instance) {
      PlacesLocationFragment_MembersInjector.injectLocationViewModelProviderFactory(instance, viewModelProviderFactoryOfPlacesLocationViewModel());
      return instance;
    }

    /**
     * The map screen also uses the places-location view model, not a map-specific one.
     */
    private PlaceMapFragment injectPlaceMapFragment(PlaceMapFragment instance) {
      PlaceMapFragment_MembersInjector.injectLocationViewModelProviderFactory(instance, viewModelProviderFactoryOfPlacesLocationViewModel());
      return instance;
    }

    /**
     * The detail screen likewise receives the places-location factory.
     */
    private PlaceDetailFragment injectPlaceDetailFragment(PlaceDetailFragment instance) {
      PlaceDetailFragment_MembersInjector.injectLocationViewModelProviderFactory(instance, viewModelProviderFactoryOfPlacesLocationViewModel());
      return instance;
    }

    /**
     * The place form gets its own factory plus session expiry.
     */
    private PlaceFormFragment injectPlaceFormFragment(PlaceFormFragment instance) {
      PlaceFormFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfPlaceFormViewModel());
      PlaceFormFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * Receives two factories: the Brazilian form's own and the generic place-form factory.
     */
    private PlaceFormBrFragment injectPlaceFormBrFragment(PlaceFormBrFragment instance) {
      PlaceFormBrFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfPlaceFormBrViewModel());
      PlaceFormBrFragment_MembersInjector.injectPlaceFormViewModelProviderFactory(instance, viewModelProviderFactoryOfPlaceFormViewModel());
      return instance;
    }

    /**
     * The shipping screen gets its own factory and the session-expired factory.
     */
    private CheckoutShippingMethodFragment injectCheckoutShippingMethodFragment(CheckoutShippingMethodFragment instance) {
      CheckoutShippingMethodFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCheckoutShippingMethodViewModel());
      CheckoutShippingMethodFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * The legacy shipping screen gets the legacy shipping factory and the session-expired factory.
     */
    private CheckoutShippingMethodLegacyFragment injectCheckoutShippingMethodLegacyFragment(
        CheckoutShippingMethodLegacyFragment instance) {
      CheckoutShippingMethodLegacyFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCheckoutShippingMethodLegacyViewModel());
      CheckoutShippingMethodLegacyFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * The legacy payment screen receives its own, the session-expired and the required-CVV
     * factories.
     */
    private CheckoutPaymentLegacyFragment injectCheckoutPaymentLegacyFragment(
        CheckoutPaymentLegacyFragment instance) {
      CheckoutPaymentLegacyFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCheckoutPaymentLegacyViewModel());
      CheckoutPaymentLegacyFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      CheckoutPaymentLegacyFragment_MembersInjector.injectRequiredCvvViewModelProviderFactory(instance, viewModelProviderFactoryOfRequiredCvvViewModel());
      return instance;
    }

    /**
     * The legacy card fragment shares the card view model of the current one.
     */
    private mx.garsanex.shopping.payment.legacy.provider.adyen.CardFragment injectCardLegacyFragment(
        mx.garsanex.shopping.payment.legacy.provider.adyen.CardFragment instance) {
      mx.garsanex.shopping.payment.legacy.provider.adyen.CardFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCardViewModel());
      mx.garsanex.shopping.payment.legacy.provider.adyen.CardFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * Mirrors the legacy payment fragment's three factories, with the current payment view model
     * in place of the legacy one.
     */
    private CheckoutPaymentActivity injectCheckoutPaymentActivity(CheckoutPaymentActivity instance) {
      CheckoutPaymentActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCheckoutPaymentViewModel());
      CheckoutPaymentActivity_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      CheckoutPaymentActivity_MembersInjector.injectRequiredCvvViewModelProviderFactory(instance, viewModelProviderFactoryOfRequiredCvvViewModel());
      return instance;
    }

    /**
     * The current card screen gets the card factory plus session expiry, the same pair as its
     * legacy counterpart.
     */
    private CardFragment injectCardFragment(CardFragment instance) {
      CardFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCardViewModel());
      CardFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * No session-expired factory is injected into the Mercado Pago screen.
     */
    private MercadoPagoFragment injectMercadoPagoFragment(MercadoPagoFragment instance) {
      MercadoPagoFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfMercadoPagoViewModel());
      return instance;
    }

    /**
     * No session-expired factory is injected into the PayPal screen either.
     */
    private PayPalFragment injectPayPalFragment(PayPalFragment instance) {
      PayPalFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfPayPalViewModel());
      return instance;
    }

    /**
     * The activity receives only the app-rating factory.
     */
    private ConfirmationStateActivity injectConfirmationStateActivity(ConfirmationStateActivity instance) {
      ConfirmationStateActivity_MembersInjector.injectAppRatingReviewViewModelProviderFactory(instance, viewModelProviderFactoryOfAppRatingReviewViewModel());
      return instance;
    }

    /**
     * The fragment gets both the confirmation-state and app-rating factories.
     */
    private ConfirmationStateFragment injectConfirmationStateFragment(ConfirmationStateFragment instance) {
      ConfirmationStateFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfConfirmationStateViewModel());
      ConfirmationStateFragment_MembersInjector.injectAppRatingReviewViewModelProviderFactory(instance, viewModelProviderFactoryOfAppRatingReviewViewModel());
      return instance;
    }

    /**
     * Mirrors injectConfirmationStateActivity for the class of the same simple name in the
     * confirmation.status package.
     */
    private mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity injectConfirmationStateActivity2(
        mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity instance) {
      mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity_MembersInjector.injectAppRatingReviewViewModelProviderFactory(instance, viewModelProviderFactoryOfAppRatingReviewViewModel());
      return instance;
    }

    /**
     * The older confirmation-state fragment shares the current screen's view model.
     */
    private mx.garsanex.shopping.confirmation.status.ConfirmationStateFragment injectConfirmationStateFragment2(
        mx.garsanex.shopping.confirmation.status.ConfirmationStateFragment instance) {
      mx.garsanex.shopping.confirmation.status.ConfirmationStateFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfConfirmationStateViewModel());
      mx.garsanex.shopping.confirmation.status.ConfirmationStateFragment_MembersInjector.injectAppRatingReviewViewModelProviderFactory(instance, viewModelProviderFactoryOfAppRatingReviewViewModel());
      return instance;
    }

    /**
     * Two factories: confirmation order and session expiry.
     */
    private ConfirmationOrderFragment injectConfirmationOrderFragment(
        ConfirmationOrderFragment instance) {
      ConfirmationOrderFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfConfirmationOrderViewModel());
      ConfirmationOrderFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * The discount-code sheet gets only the session-expired factory; no discount view model is
     * injected here.
     */
    private DiscountCodeBottomSheetFragment injectDiscountCodeBottomSheetFragment(
        DiscountCodeBottomSheetFragment instance) {
      DiscountCodeBottomSheetFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * The retry sheet gets only the payment-retry factory.
     */
    private PaymentRetryBottomSheetFragment injectPaymentRetryBottomSheetFragment(
        PaymentRetryBottomSheetFragment instance) {
      PaymentRetryBottomSheetFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfPaymentRetryViewModel());
      return instance;
    }

    /**
     * Adapter that exposes a CoreComponent method as a Provider. All eight adapter classes below
     * share this shape and differ only in the method they call.
     */
    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      /**
       * Keeps a reference to the core component; nothing is fetched until get() is called.
       */
      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        // checkNotNullFromComponent throws NullPointerException when the core component returns
        // null. A missing value therefore fails where it is first used, not later inside a
        // consumer.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }

    /**
     * Provides the Application that opens the four Room databases and builds the analytics and
     * Places clients.
     */
    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      ProvideApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        // Re-queries CoreComponent on each get(). The DoubleCheck wrappers around the databases
        // ensure they call this only once each.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApplication());
      }
    }

    /**
     * Apollo adapter. Unlike the storage providers, it is not memoized here, so each remote data
     * source factory asks CoreComponent when it is first built.
     */
    private static final class ProvideApolloClientProvider implements Provider<ApolloClient> {
      private final CoreComponent coreComponent;

      ProvideApolloClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApolloClient get() {
        // A null client from CoreComponent fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClient());
      }
    }

    /**
     * DataStore adapter, used only by the storage-layer cart repository.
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
     * SharedPreferences adapter. Each consumer's factory calls get() when that consumer is built.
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
     * Retrofit adapter. The five REST service providers call it when they are first resolved; the
     * cart service, which is unscoped, calls it on each get().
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

    /**
     * Dispatchers adapter. Each view-model get() asks CoreComponent again.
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
     * Preferences-provider adapter, distinct from the SharedPreferences adapter above.
     */
    private static final class ProvidePreferencesProviderProvider implements Provider<PreferencesProvider> {
      private final CoreComponent coreComponent;

      ProvidePreferencesProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesProvider get() {
        // Same null rule as every adapter: a null result from providePreferencesProvider() throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.providePreferencesProvider());
      }
    }
  }
}
