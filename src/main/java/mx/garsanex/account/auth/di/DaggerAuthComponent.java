/*
 * Builds the object graph for the auth screens (sign-in, email, phone and code verification,
 * account recovery and password change) and fills those screens' injected fields. A caller gives
 * the builder a CoreComponent and an Activity, and build() checks that both are set before it
 * constructs the component. The constructor then wires every provider field in three
 * initialization passes, in a fixed order. Every data source, repository, database and platform
 * client created here is wrapped in DoubleCheck, so one instance is shared by everything this
 * component injects, while use cases and view models are left as plain factories. Each inject
 * overload gives a screen a ViewModelProviderFactory over the matching view model provider, and
 * two fragments also get the shared CallbackManager.
 */
package mx.garsanex.account.auth.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;
import com.braze.Braze;
import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.account.auth.AuthActivity;
import mx.garsanex.account.auth.AuthActivityViewModel;
import mx.garsanex.account.auth.AuthActivityViewModel_Factory;
import mx.garsanex.account.auth.AuthActivity_MembersInjector;
import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRemoteDataSource;
import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRepository;
import mx.garsanex.account.auth.providers.firebase.domain.ResendVerificationCodeAuthUseCase;
import mx.garsanex.account.auth.providers.firebase.domain.ResendVerificationCodeAuthUseCase_Factory;
import mx.garsanex.account.auth.providers.firebase.domain.VerifyCodeAuthUseCase;
import mx.garsanex.account.auth.providers.firebase.domain.VerifyCodeAuthUseCase_Factory;
import mx.garsanex.account.auth.providers.firebase.domain.VerifyPhoneAuthUseCase;
import mx.garsanex.account.auth.providers.firebase.domain.VerifyPhoneAuthUseCase_Factory;
import mx.garsanex.account.auth.recovery.RecoverAccountExceptionHandler_Factory;
import mx.garsanex.account.auth.recovery.RecoverAccountFragment;
import mx.garsanex.account.auth.recovery.RecoverAccountFragment_MembersInjector;
import mx.garsanex.account.auth.recovery.RecoverAccountViewModel;
import mx.garsanex.account.auth.recovery.RecoverAccountViewModel_Factory;
import mx.garsanex.account.auth.reset.ChangePasswordExceptionHandler_Factory;
import mx.garsanex.account.auth.reset.ChangePasswordFragment;
import mx.garsanex.account.auth.reset.ChangePasswordFragment_MembersInjector;
import mx.garsanex.account.auth.reset.ChangePasswordViewModel;
import mx.garsanex.account.auth.reset.ChangePasswordViewModel_Factory;
import mx.garsanex.account.auth.signin.SignInExceptionHandler_Factory;
import mx.garsanex.account.auth.signin.SignInFragment;
import mx.garsanex.account.auth.signin.SignInFragment_MembersInjector;
import mx.garsanex.account.auth.signin.SignInViewModel;
import mx.garsanex.account.auth.signin.SignInViewModel_Factory;
import mx.garsanex.account.auth.signup.SignUpExceptionHandler_Factory;
import mx.garsanex.account.auth.signup.verification.code.VerificationCodeExceptionHandler_Factory;
import mx.garsanex.account.auth.signup.verification.code.VerificationCodeFragment;
import mx.garsanex.account.auth.signup.verification.code.VerificationCodeFragment_MembersInjector;
import mx.garsanex.account.auth.signup.verification.code.VerificationCodeViewModel;
import mx.garsanex.account.auth.signup.verification.code.VerificationCodeViewModel_Factory;
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment;
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment_MembersInjector;
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailViewModel;
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailViewModel_Factory;
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneExceptionHandler_Factory;
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneFragment;
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneFragment_MembersInjector;
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneViewModel;
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneViewModel_Factory;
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
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLoginUseCaseFactory;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideSignUpUseCaseFactory;
import mx.garsanex.android.di.shared.SharedPasswordModule_ProvideChangePasswordUseCaseFactory;
import mx.garsanex.android.di.shared.SharedPasswordModule_ProvideRecoverPasswordUseCaseFactory;
import mx.garsanex.android.di.shared.SharedVerificationModule_ProvideValidateCpfUseCaseFactory;
import mx.garsanex.android.di.shared.SharedVerificationModule_ProvideValidateDniUseCaseFactory;
import mx.garsanex.android.di.shared.SharedVerificationModule_ProvideValidateEmailUseCaseFactory;
import mx.garsanex.android.di.shared.SharedVerificationModule_ProvideValidatePhoneUseCaseFactory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRemoteDataSourceFactory;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRepositoryFactory;
import mx.garsanex.storage.account.auth.data.AuthRepository;
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthLocalDataSourceFactory;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthRepositoryFactory;
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase;
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase_Factory;
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase;
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase_Factory;
import mx.garsanex.storage.account.auth.facebook.data.FacebookRepository;
import mx.garsanex.storage.account.auth.facebook.data.datasource.FacebookRemoteDataSource;
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule_ProvideCallbackManagerFactory;
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule_ProvideFacebookRemoteDataSourceFactory;
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule_ProvideFacebookRepositoryFactory;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.cart.di.CartModule_ProvideCartRepositoryFactory;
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
import mx.garsanex.storage.account.verification.data.VerifyAccountRemoteDataSource;
import mx.garsanex.storage.account.verification.data.VerifyAccountRepository;
import mx.garsanex.storage.account.verification.di.VerifyAccountModule_ProvideVerifyAccountRemoteDataSourceFactory;
import mx.garsanex.storage.account.verification.di.VerifyAccountModule_ProvideVerifyAccountRepositoryFactory;
import mx.garsanex.storage.account.verification.domain.ValidateReferralCodeUseCase;
import mx.garsanex.storage.account.verification.domain.ValidateReferralCodeUseCase_Factory;
import mx.garsanex.storage.configuration.di.Base64EncoderModule_ProvideBase64EncoderFactory;

/**
 * The only entry point is builder(). This outer class holds no state and cannot be instantiated,
 * because its only constructor is private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAuthComponent {
  private DaggerAuthComponent() {
  }

  // Returns a new Builder on every call, so two callers build independent components, each with
  // its own set of cached instances.
  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. The setters may be called in any order, and a later call
  // replaces an earlier value.
  private static final class Builder implements AuthComponent.Builder {
    private CoreComponent coreComponent;

    private Activity activity;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so the failure shows
      // at the call site and not later inside build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      // The Activity stored here is later exposed through activityProvider, and its only consumer
      // is the phone auth options builder.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AuthComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was never called.
      // Activity is checked first, so when both inputs are missing the error names Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build() creates a new AuthComponentImpl, so the caching done by DoubleCheck applies
      // to one built component, not to the whole process.
      return new AuthComponentImpl(coreComponent, activity);
    }
  }

  // Holds one Provider per binding. Fields are assigned only during construction and are
  // afterwards only read, by the inject methods and by other providers. A factory receives a
  // provider object at the moment it is created, so any field it depends on must already be
  // assigned.
  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    /**
     * Feeds the two Room database providers, SegmentProvider, SegmentIdentifier and Braze. It is
     * not cached itself, but each of its cached consumers reads it only once.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    /**
     * Not cached here, so every get() asks the core component again. Its four consumers (ZipCode,
     * Address, UserRemote and VerifyAccount remote data sources) are all DoubleCheck-wrapped, so
     * each of them asks once.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    /**
     * A single cached DAO shared by UserLocalDataSource and AuthLocalDataSource, so both work on
     * the same DAO object.
     */
    private Provider<UserDao> provideUserDaoProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    /**
     * A plain factory with no DoubleCheck. Whatever the factory returns per get() reaches
     * LocationAddressUseCase and the sign-in, email and code view models.
     */
    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    private Provider<AuthActivityViewModel> authActivityViewModelProvider;

    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<SiftUseCase> siftUseCaseProvider;

    private Provider<Braze> provideBrazeProvider;

    private Provider<BrazeUseCase> brazeUseCaseProvider;

    /**
     * Cached per component. FacebookRemoteDataSource, SignInFragment and VerificationEmailFragment
     * all receive this same instance.
     */
    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FacebookRemoteDataSource> provideFacebookRemoteDataSourceProvider;

    private Provider<FacebookRepository> provideFacebookRepositoryProvider;

    private Provider<SocialAuthUseCase> socialAuthUseCaseProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    private Provider<AuthLocalDataSource> provideAuthLocalDataSourceProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<StoreUserUseCase> storeUserUseCaseProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    /**
     * Holds the VerifyAccountRemoteDataSource that provideVerifyAccountRepositoryProvider is built
     * on.
     */
    private Provider<VerifyAccountRemoteDataSource> provideVerifyAccountRepositoryRemoteDataSourceProvider;

    private Provider<VerifyAccountRepository> provideVerifyAccountRepositoryProvider;

    private Provider<ValidateReferralCodeUseCase> validateReferralCodeUseCaseProvider;

    private Provider<VerificationEmailViewModel> verificationEmailViewModelProvider;

    /**
     * Wraps the exact Activity given to the builder; InstanceFactory returns that same object on
     * every get().
     */
    private Provider<Activity> activityProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    /**
     * Cached, so every consumer in this component reuses one builder made from the builder's
     * Activity and the cached FirebaseAuth.
     */
    private Provider<PhoneAuthOptions.Builder> providePhoneAuthOptionsBuilderProvider;

    private Provider<PhoneAuthRemoteDataSource> providePhoneAuthRemoteDataSourceProvider;

    private Provider<PhoneAuthRepository> providePhoneAuthRepositoryProvider;

    private Provider<VerifyPhoneAuthUseCase> verifyPhoneAuthUseCaseProvider;

    private Provider<VerificationPhoneViewModel> verificationPhoneViewModelProvider;

    private Provider<VerifyCodeAuthUseCase> verifyCodeAuthUseCaseProvider;

    private Provider<ResendVerificationCodeAuthUseCase> resendVerificationCodeAuthUseCaseProvider;

    private Provider<VerificationCodeViewModel> verificationCodeViewModelProvider;

    private Provider<RecoverAccountViewModel> recoverAccountViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * The three passes must run in this order, because later passes read fields set by earlier
     * ones. For example, initialize3 hands providePhoneAuthRepositoryProvider, which initialize2
     * sets, to the resend use case factory. A field read before its pass ran would still be null
     * and would reach the factory as null.
     */
    private AuthComponentImpl(CoreComponent coreComponentParam, Activity activityParam) {
      initialize(coreComponentParam, activityParam);
      initialize2(coreComponentParam, activityParam);
      initialize3(coreComponentParam, activityParam);

    }

    /**
     * Every call makes a new ViewModelProviderFactory around the same provider field. Injecting
     * AuthActivity twice gives two distinct factory objects, both backed by
     * authActivityViewModelProvider.
     */
    private ViewModelProviderFactory<AuthActivityViewModel> viewModelProviderFactoryOfAuthActivityViewModel(
        ) {
      return new ViewModelProviderFactory<AuthActivityViewModel>(authActivityViewModelProvider);
    }

    /**
     * Same pattern. signInViewModelProvider draws on ten inputs wired in initialize2.
     */
    private ViewModelProviderFactory<SignInViewModel> viewModelProviderFactoryOfSignInViewModel(
        ) {
      return new ViewModelProviderFactory<SignInViewModel>(signInViewModelProvider);
    }

    /**
     * Same pattern, over the widest binding in this component: fifteen inputs.
     */
    private ViewModelProviderFactory<VerificationEmailViewModel> viewModelProviderFactoryOfVerificationEmailViewModel(
        ) {
      return new ViewModelProviderFactory<VerificationEmailViewModel>(verificationEmailViewModelProvider);
    }

    /**
     * Same pattern, over a six-input binding that includes no Sift or Braze use case.
     */
    private ViewModelProviderFactory<VerificationPhoneViewModel> viewModelProviderFactoryOfVerificationPhoneViewModel(
        ) {
      return new ViewModelProviderFactory<VerificationPhoneViewModel>(verificationPhoneViewModelProvider);
    }

    /**
     * Same pattern, over the eleven-input code verification binding set in initialize3.
     */
    private ViewModelProviderFactory<VerificationCodeViewModel> viewModelProviderFactoryOfVerificationCodeViewModel(
        ) {
      return new ViewModelProviderFactory<VerificationCodeViewModel>(verificationCodeViewModelProvider);
    }

    /**
     * Same pattern. The recovery binding has four inputs and none of the storage chains.
     */
    private ViewModelProviderFactory<RecoverAccountViewModel> viewModelProviderFactoryOfRecoverAccountViewModel(
        ) {
      return new ViewModelProviderFactory<RecoverAccountViewModel>(recoverAccountViewModelProvider);
    }

    /**
     * Same pattern, over the smallest fragment binding: three inputs.
     */
    private ViewModelProviderFactory<ChangePasswordViewModel> viewModelProviderFactoryOfChangePasswordViewModel(
        ) {
      return new ViewModelProviderFactory<ChangePasswordViewModel>(changePasswordViewModelProvider);
    }

    /**
     * First pass. It adapts the core component's bindings and builds the location, address, user
     * and cart storage chains, up to the AuthActivity view model and SiftUseCase. activityParam is
     * not read here.
     */
    private void initialize(final CoreComponent coreComponentParam, final Activity activityParam) {
      // Every Room database built below takes this adapter, and because those databases are
      // cached, each is created from the Application at most once.
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
      // Location chain: Application, then LocationRoomDatabase, then LocationDao, then
      // LocationAddressLocalDataSource. Each layer is cached, so each is created at most once per
      // component.
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The location repository combines the cached Room-backed local source with the cached
      // ZipCode remote source, which sits on Apollo.
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      // Kept as a local, not a field, because only this pass uses it. AddressRepository and
      // UserRepository both receive this same cached UserLocalDataSource.
      Provider<UserLocalDataSource> provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      // A local for the same reason; UserRepository is its only consumer.
      Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      // The DataStore adapter's only consumer is the cart repository on the next line, which is
      // cached over it.
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      // SegmentIdentifier is the only consumer of this SharedPreferences adapter.
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      // Cached and built with no inputs; LocationAddressUseCase is its only user.
      this.provideBase64EncoderProvider = DoubleCheck.provider(Base64EncoderModule_ProvideBase64EncoderFactory.create());
      // Seven positional inputs. The last one is the CartModule factory from
      // mx.garsanex.android.di.shared. It is written fully qualified because the imported
      // CartModule_ProvideCartRepositoryFactory, used for provideCartRepositoryProvider, is a
      // different class from the storage package. This one takes no providers from this component.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
      // All seven view models built in this class take this coroutines dispatchers adapter as
      // their last input.
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
      // The AuthActivity view model needs only the location use case and the dispatchers.
      this.authActivityViewModelProvider = AuthActivityViewModel_Factory.create(locationAddressUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
      // Built from configuration only. The sign-in, email and code view models use it; the phone,
      // recovery and password view models do not.
      this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
    }

    /**
     * Second pass: analytics, Facebook, auth storage, account verification and Firebase phone
     * bindings. It ends with the sign-in, email and phone view models and the verify code use
     * case. It reads several first-pass fields, among them provideApplicationProvider,
     * provideSegmentProvider, provideUserDaoProvider, provideApolloClientProvider,
     * locationAddressUseCaseProvider and siftUseCaseProvider.
     */
    private void initialize2(final CoreComponent coreComponentParam, final Activity activityParam) {
      // Braze is cached and built from the same Application adapter as the databases.
      this.provideBrazeProvider = DoubleCheck.provider(AnalyticsModule_ProvideBrazeFactory.create(provideApplicationProvider));
      this.brazeUseCaseProvider = BrazeUseCase_Factory.create(provideBrazeProvider);
      // Takes no inputs. DoubleCheck makes this the one CallbackManager for the component.
      this.provideCallbackManagerProvider = DoubleCheck.provider(StorageFacebookModule_ProvideCallbackManagerFactory.create());
      this.provideFacebookRemoteDataSourceProvider = DoubleCheck.provider(StorageFacebookModule_ProvideFacebookRemoteDataSourceFactory.create(provideCallbackManagerProvider));
      this.provideFacebookRepositoryProvider = DoubleCheck.provider(StorageFacebookModule_ProvideFacebookRepositoryFactory.create(provideFacebookRemoteDataSourceProvider));
      this.socialAuthUseCaseProvider = SocialAuthUseCase_Factory.create(provideFacebookRepositoryProvider);
      // The analytics data source sits on the same cached SegmentProvider that SegmentIdentifier
      // receives, so both share one instance.
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
      // Reuses the cached UserDao from the first pass, so auth storage and user storage share the
      // same DAO.
      this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
      this.storeUserUseCaseProvider = StoreUserUseCase_Factory.create(provideAuthRepositoryProvider);
      // Ten positional inputs. The login use case and the sign-in exception handler come from
      // argument-less factories and take no providers from this component.
      this.signInViewModelProvider = SignInViewModel_Factory.create(siftUseCaseProvider, brazeUseCaseProvider, socialAuthUseCaseProvider, analyticsUseCaseProvider, storeUserUseCaseProvider, locationAddressUseCaseProvider, SharedAuthModule_ProvideLoginUseCaseFactory.create(), SignInExceptionHandler_Factory.create(), segmentIdentifierProvider, provideCoroutinesDispatchersProvider);
      // Account verification chain: Apollo, then a cached remote data source, then a cached
      // repository, then the referral code use case.
      this.provideVerifyAccountRepositoryRemoteDataSourceProvider = DoubleCheck.provider(VerifyAccountModule_ProvideVerifyAccountRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideVerifyAccountRepositoryProvider = DoubleCheck.provider(VerifyAccountModule_ProvideVerifyAccountRepositoryFactory.create(provideVerifyAccountRepositoryRemoteDataSourceProvider));
      this.validateReferralCodeUseCaseProvider = ValidateReferralCodeUseCase_Factory.create(provideVerifyAccountRepositoryProvider);
      // Fifteen positional inputs that must follow the factory's parameter order. The sign-up use
      // case, the email, CPF and DNI validators and the sign-up exception handler come from
      // argument-less factories.
      this.verificationEmailViewModelProvider = VerificationEmailViewModel_Factory.create(siftUseCaseProvider, provideConfigurationProvider, SharedAuthModule_ProvideSignUpUseCaseFactory.create(), socialAuthUseCaseProvider, storeUserUseCaseProvider, SharedVerificationModule_ProvideValidateEmailUseCaseFactory.create(), SharedVerificationModule_ProvideValidateCpfUseCaseFactory.create(), SharedVerificationModule_ProvideValidateDniUseCaseFactory.create(), validateReferralCodeUseCaseProvider, locationAddressUseCaseProvider, SignUpExceptionHandler_Factory.create(), analyticsUseCaseProvider, brazeUseCaseProvider, segmentIdentifierProvider, provideCoroutinesDispatchersProvider);
      // The only use of activityParam. The Activity enters the graph solely through the phone auth
      // options builder.
      this.activityProvider = InstanceFactory.create(activityParam);
      // The FirebaseModule factories are not imported, so they resolve from this class's own
      // package, mx.garsanex.account.auth.di.
      this.provideFirebaseAuthProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAuthFactory.create());
      // Both the builder and the phone auth data source take the same cached FirebaseAuth.
      this.providePhoneAuthOptionsBuilderProvider = DoubleCheck.provider(FirebaseModule_ProvidePhoneAuthOptionsBuilderFactory.create(activityProvider, provideFirebaseAuthProvider));
      this.providePhoneAuthRemoteDataSourceProvider = DoubleCheck.provider(FirebaseModule_ProvidePhoneAuthRemoteDataSourceFactory.create(providePhoneAuthOptionsBuilderProvider, provideFirebaseAuthProvider));
      // The VerifyPhone, VerifyCode and ResendVerificationCode use cases all receive this one
      // cached PhoneAuthRepository per component.
      this.providePhoneAuthRepositoryProvider = DoubleCheck.provider(FirebaseModule_ProvidePhoneAuthRepositoryFactory.create(providePhoneAuthRemoteDataSourceProvider));
      this.verifyPhoneAuthUseCaseProvider = VerifyPhoneAuthUseCase_Factory.create(providePhoneAuthRepositoryProvider);
      // Six inputs, with a phone validator and exception handler from argument-less factories.
      this.verificationPhoneViewModelProvider = VerificationPhoneViewModel_Factory.create(provideConfigurationProvider, SharedVerificationModule_ProvideValidatePhoneUseCaseFactory.create(), verifyPhoneAuthUseCaseProvider, analyticsUseCaseProvider, VerificationPhoneExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
      this.verifyCodeAuthUseCaseProvider = VerifyCodeAuthUseCase_Factory.create(providePhoneAuthRepositoryProvider);
    }

    /**
     * Last pass. It uses neither parameter and only reads providers assigned in the earlier
     * passes.
     */
    private void initialize3(final CoreComponent coreComponentParam, final Activity activityParam) {
      this.resendVerificationCodeAuthUseCaseProvider = ResendVerificationCodeAuthUseCase_Factory.create(providePhoneAuthRepositoryProvider);
      // Eleven positional inputs. The verify and resend use cases here share the phone auth
      // repository with the phone screen's use case.
      this.verificationCodeViewModelProvider = VerificationCodeViewModel_Factory.create(siftUseCaseProvider, brazeUseCaseProvider, verifyCodeAuthUseCaseProvider, resendVerificationCodeAuthUseCaseProvider, SharedAuthModule_ProvideSignUpUseCaseFactory.create(), storeUserUseCaseProvider, locationAddressUseCaseProvider, segmentIdentifierProvider, analyticsUseCaseProvider, VerificationCodeExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
      // Four inputs. The recover password use case and its exception handler come from
      // argument-less shared factories.
      this.recoverAccountViewModelProvider = RecoverAccountViewModel_Factory.create(SharedPasswordModule_ProvideRecoverPasswordUseCaseFactory.create(), RecoverAccountExceptionHandler_Factory.create(), analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Three inputs, and the only ones from this component are the coroutines dispatchers.
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(SharedPasswordModule_ProvideChangePasswordUseCaseFactory.create(), ChangePasswordExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
    }

    /**
     * Each of the seven inject overloads only forwards to its private helper, and the helper's
     * return value is discarded.
     */
    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }

    @Override
    public void inject(VerificationEmailFragment verificationEmailFragment) {
      injectVerificationEmailFragment(verificationEmailFragment);
    }

    @Override
    public void inject(VerificationPhoneFragment verificationPhoneFragment) {
      injectVerificationPhoneFragment(verificationPhoneFragment);
    }

    @Override
    public void inject(VerificationCodeFragment verificationCodeFragment) {
      injectVerificationCodeFragment(verificationCodeFragment);
    }

    @Override
    public void inject(RecoverAccountFragment recoverAccountFragment) {
      injectRecoverAccountFragment(recoverAccountFragment);
    }

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    /**
     * Sets only the view model factory. AuthActivity receives no CallbackManager.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfAuthActivityViewModel());
      return instance;
    }

    /**
     * Besides the factory, gives the fragment the cached CallbackManager. The first get() in the
     * component creates it, and later calls return the same object.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      SignInFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSignInViewModel());
      SignInFragment_MembersInjector.injectCallbackManager(instance, provideCallbackManagerProvider.get());
      return instance;
    }

    /**
     * Gets the same two members as SignInFragment, including the identical CallbackManager
     * instance.
     */
    private VerificationEmailFragment injectVerificationEmailFragment(
        VerificationEmailFragment instance) {
      VerificationEmailFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfVerificationEmailViewModel());
      VerificationEmailFragment_MembersInjector.injectCallbackManager(instance, provideCallbackManagerProvider.get());
      return instance;
    }

    /**
     * Only the view model factory is injected here.
     */
    private VerificationPhoneFragment injectVerificationPhoneFragment(
        VerificationPhoneFragment instance) {
      VerificationPhoneFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfVerificationPhoneViewModel());
      return instance;
    }

    /**
     * Only the view model factory is injected, backed by the eleven-input provider.
     */
    private VerificationCodeFragment injectVerificationCodeFragment(
        VerificationCodeFragment instance) {
      VerificationCodeFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfVerificationCodeViewModel());
      return instance;
    }

    /**
     * Only the view model factory is injected.
     */
    private RecoverAccountFragment injectRecoverAccountFragment(RecoverAccountFragment instance) {
      RecoverAccountFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfRecoverAccountViewModel());
      return instance;
    }

    /**
     * Only the view model factory is injected.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfChangePasswordViewModel());
      return instance;
    }

    /**
     * Holds the CoreComponent and asks it again on every get(), without caching.
     */
    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      ProvideApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        // checkNotNullFromComponent throws NullPointerException when the core component returns
        // null, so a missing binding fails where it is first read and is not passed on.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApplication());
      }
    }

    /**
     * Same adapter shape for ApolloClient. Any reuse of one client depends on the core component,
     * since nothing here caches it.
     */
    private static final class ProvideApolloClientProvider implements Provider<ApolloClient> {
      private final CoreComponent coreComponent;

      ProvideApolloClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApolloClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClient());
      }
    }

    /**
     * Adapter over the core DataStore preferences binding, read once by the cached cart
     * repository.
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
     * Adapter over the core SharedPreferences. Each SegmentIdentifier creation reads it again.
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
     * Adapter over the core dispatchers. It is read whenever one of the seven view model providers
     * builds an instance.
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
     * Adapter over the core configuration. Its consumers are SiftUseCase and the email and phone
     * view models, all unscoped, so each of their creations asks the core component again.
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
  }
}
