/*
 * Turns a Configuration's countryCode into per-country rule objects, legal page addresses and
 * environment checks. The rules accessors and URL getters first resolve a Country with
 * getCountry() and pass it to a create factory or a when over constants, so country selection
 * lives in one place. The two validate functions match countryCode directly, fall back to Mexico
 * instead, and compare the stored gateway addresses with the expected ones. When they differ, the
 * caller's callback runs. Nothing is stored between calls.
 */
@file:JvmName("ConfigurationRulesKt")

package mx.garsanex.internationalization.rules

import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.isEmpty

/**
 * Legal page addresses per country, returned by toTermsAndConditionsUrl and toPrivacyAdviceUrl.
 */
private const val BR_TERMS_AND_CONDITIONS_URL = "https://shop-br.example/terms-conditions/"
private const val BR_PRIVACY_ADVICE_URL = "https://shop-br.example/privacy-advice/"

private const val MX_TERMS_AND_CONDITIONS_URL = "https://shop-mx.example/terms-conditions/"
private const val MX_PRIVACY_ADVICE_URL = "https://shop-mx.example/privacy-advice/"

private const val PE_TERMS_AND_CONDITIONS_URL = "https://shop-pe.example/terms-conditions/"
private const val PE_PRIVACY_ADVICE_URL = "https://shop-pe.example/privacy-advice/"


/**
 * Every accessor below resolves through getCountry(), so an unrecognised countryCode gets Peru's rules.
 */
fun Configuration.signUpConfigRules(): SignUpConfigRules = createSignUpConfigRules(getCountry())

fun Configuration.editAccountConfigRules(): EditAccountConfigRules = createEditAccountConfigRules(getCountry())

fun Configuration.orderConfigRules(): OrderConfigRules = createOrderConfigRules(getCountry())

fun Configuration.zipCodeConfigRules(): ZipCodeConfigRules = createZipCodeConfigRules(getCountry())

/**
 * The factory name differs from the other create functions; it returns a new
 * CheckoutConfigRulesMX, BR or PE on each call.
 */
fun Configuration.checkoutConfigRules(): CheckoutConfigRules = createCheckoutConfigRuleRules(getCountry())

fun Configuration.placesConfigRules(): PlacesConfigRules = createPlacesConfigRules(getCountry())

fun Configuration.paymentMethodsConfigRules(): PaymentMethodsConfigRules = createPaymentMethodsConfigRules(getCountry())

fun Configuration.eventsConfigRules(): EventsConfigRules = createEventsConfigRules(getCountry())

fun Configuration.aboutConfigRules(): AboutConfigRules = createAboutConfigRules(getCountry())

fun Configuration.toggleConfigRules(): ToggleConfigRules = createToggleConfigRules(getCountry())

fun Configuration.accountConfigRules(): AccountConfigRules = createAccountConfigRules(getCountry())

fun Configuration.cartConfigRules(): CartConfigRules = createCartConfigRules(getCountry())

fun Configuration.editOrderConfigRules(): EditOrderConfigRules = createEditOrderConfigRules(getCountry())

fun Configuration.walletConfigRules(): WalletConfigRules = createWalletConfigRules(getCountry())

fun Configuration.searchConfigRules(): SearchConfigRules = createSearchConfigRules(getCountry())

/**
 * Gives a currency rules object whose locale and amount string resource follow the resolved
 * country.
 */
fun Configuration.currencyConfigRules(): CurrencyConfigurationRules = createCurrencyConfigurationRules(getCountry())

fun Configuration.loyaltyConfigRules(): LoyaltyConfigurationRules = createLoyaltyConfigRules(getCountry())

fun Configuration.productsConfigRules(): ProductsConfigRules = createProductsConfigRules(getCountry())

fun Configuration.singleCheckoutConfigRules(): SingleCheckoutConfigRules = createSingleCheckoutConfigRules(getCountry())

/**
 * Goes through getCountry(), so the else branch covers Peru and every unknown code.
 */
fun Configuration.toTermsAndConditionsUrl(): String =
    when (getCountry()) {
        Country.Mexico -> MX_TERMS_AND_CONDITIONS_URL
        Country.Brazil -> BR_TERMS_AND_CONDITIONS_URL
        else -> PE_TERMS_AND_CONDITIONS_URL
    }

/**
 * Uses the same mapping as the terms address: countryCode "br" gives the Brazil privacy page,
 * while "xx" gives Peru's.
 */
fun Configuration.toPrivacyAdviceUrl(): String =
    when (getCountry()) {
        Country.Mexico -> MX_PRIVACY_ADVICE_URL
        Country.Brazil -> BR_PRIVACY_ADVICE_URL
        else -> PE_PRIVACY_ADVICE_URL
    }

/**
 * These are the expected gateway addresses per country. validateEnvironment checks the GraphQL
 * production ones, and validateRestEnvironment checks the REST production and staging ones.
 */
private const val MX_PROD_GRAPHQL_URL = "https://gateway.shop-mx.example/graphql/"
private const val BR_PROD_GRAPHQL_URL = "https://gateway.shop-br.example/graphql/"
private const val PE_PROD_GRAPHQL_URL = "https://gateway.shop-pe.example/graphql/"
private const val MX_PROD_REST_URL = "https://client-api-gateway.shop-mx.example/"
private const val BR_PROD_REST_URL = "https://client-api-gateway.shop-br.example/"
private const val PE_PROD_REST_URL = "https://client-api-gateway.shop-pe.example/"
private const val MX_STAG_REST_URL = "https://stag.shop-mx-cloud.example/"
private const val BR_STAG_REST_URL = "https://stag.shop-br-com.example/"
private const val PE_STAG_REST_URL = "https://stag.shop-pe.example/"

// Unknown country codes fall back to Peru.
fun Configuration.getCountry(): Country =
    when (countryCode) {
        // The match is an exact, case-sensitive String comparison, so "MX" or " mx" does not equal
        // "mx" and ends up as Peru.
        Country.Mexico.code -> Country.Mexico
        Country.Brazil.code -> Country.Brazil
        else -> Country.Peru
    }

// Calls back when a stored configuration points to another production gateway than the country's one.
fun Configuration.validateEnvironment(onUpdateConfiguration: () -> Unit) {
    // Unlike getCountry(), an unknown code is checked against Mexico's gateway, not Peru's.
    val prodConfiguration = when (countryCode) {
        Country.Mexico.code -> MX_PROD_GRAPHQL_URL
        Country.Brazil.code -> BR_PROD_GRAPHQL_URL
        Country.Peru.code -> PE_PROD_GRAPHQL_URL
        else -> MX_PROD_GRAPHQL_URL
    }

    // An empty configuration never triggers the callback. Otherwise, countryCode "br" with a
    // stored prodEnvironment equal to Mexico's GraphQL gateway fires it once.
    if (!isEmpty() && prodEnvironment != prodConfiguration) {
        onUpdateConfiguration()
    }
}

/**
 * Works like validateEnvironment but for the REST gateways; unknown codes again fall back to
 * Mexico's production and staging addresses.
 */
fun Configuration.validateRestEnvironment(onUpdateConfiguration: () -> Unit) {
    val prodConfiguration = when (countryCode) {
        Country.Mexico.code -> MX_PROD_REST_URL
        Country.Brazil.code -> BR_PROD_REST_URL
        Country.Peru.code -> PE_PROD_REST_URL
        else -> MX_PROD_REST_URL
    }

    val stagConfiguration = when (countryCode) {
        Country.Mexico.code -> MX_STAG_REST_URL
        Country.Brazil.code -> BR_STAG_REST_URL
        Country.Peru.code -> PE_STAG_REST_URL
        else -> MX_STAG_REST_URL
    }

    // The callback fires only when both the production and staging REST addresses differ from the
    // expected pair. If either one matches, such as a correct staging address with a foreign
    // production one, nothing is called.
    if (!isEmpty() && prodRestEnvironment != prodConfiguration && stagingRestEnvironment != stagConfiguration) {
        onUpdateConfiguration()
    }
}
