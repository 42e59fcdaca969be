/*
 * Provides the Firebase phone-auth chain for the auth component. It builds a FirebaseAuth instance
 * localized to the device language and a PhoneAuthOptions builder tied to the hosting activity
 * with a 60-second timeout. The data source and repository are built on those two, and each object
 * is held once per component.
 */
package mx.garsanex.account.auth.di

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.concurrent.TimeUnit
import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRemoteDataSource
import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRepository
import mx.garsanex.core.di.scope.FeatureScope

@Module
object FirebaseModule {

    /**
     * Passed to setTimeout in seconds, so phone verification waits up to 60 seconds.
     */
    private const val TIME = 60L

    @Provides
    @FeatureScope
    fun provideFirebaseAuth(): FirebaseAuth {
        val instance = FirebaseAuth.getInstance()
        // Uses only the language part of the default locale, for example "es" for es-MX. Firebase
        // uses this code to localize the messages it sends, such as verification SMS.
        instance.setLanguageCode(Locale.getDefault().language)
        return  instance
    }

    /**
     * Because of FeatureScope, this same builder object goes to every consumer in the component.
     */
    @Provides
    @FeatureScope
    fun providePhoneAuthOptionsBuilder(activity: Activity, firebaseAuth: FirebaseAuth): PhoneAuthOptions.Builder {
        return PhoneAuthOptions.newBuilder(firebaseAuth)
            .setActivity(activity)
            .setTimeout(TIME, TimeUnit.SECONDS)
    }

    @Provides
    @FeatureScope
    fun providePhoneAuthRemoteDataSource(
        phoneAuthOptionsBuilder: PhoneAuthOptions.Builder,
        firebaseAuth: FirebaseAuth
    ): PhoneAuthRemoteDataSource = PhoneAuthRemoteDataSource(phoneAuthOptionsBuilder, firebaseAuth)

    @Provides
    @FeatureScope
    fun providePhoneAuthRepository(
        phoneAuthRemoteDataSource: PhoneAuthRemoteDataSource
    ): PhoneAuthRepository = PhoneAuthRepository(phoneAuthRemoteDataSource)
}
