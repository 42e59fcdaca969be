/*
 * Remote Config parameter keys passed to ToggleUseCase getters. Lookups use each string value,
 * which can differ from the constant's name.
 */
package mx.garsanex.toggle.domain

const val NEW_ONBOARDING = "new_onboarding"
const val APP_RATING_REVIEW = "app_rating_review"
const val APP_RESCHEDULE = "app_reschedule"
const val LEGACY_HEADER = "home_legacy_header"
const val MIN_APP_VERSION_CODE = "min_app_version_code"
const val PRODUCT_DISCOVERY_RULES = "product_discover_rule"
const val MEILI_CHECKOUT_RECOMMEND = "meili_checkout_recommend"
const val CHECKOUT_RECOMMEND = "checkout_recommend"
