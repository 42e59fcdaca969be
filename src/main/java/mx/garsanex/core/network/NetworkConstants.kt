/*
 * Shared values for the network layer: the timeout, the JSON content type, the Chucker body size
 * cap, HTTP header names and request parameter keys.
 */
package mx.garsanex.core.network

/**
 * Used for the read, connect and write timeouts in NetworkModule, in seconds.
 */
const val HTTP_REQUEST_TIMEOUT_SECONDS = 30L
const val APPLICATION_JSON = "application/json; charset=UTF-8"
/**
 * Largest body length Chucker keeps for each request.
 */
const val INTERCEPTOR_MAX_CONTENT_LENGTH = 250000L

const val JUSTO_API_KEY = "Justo-Api-key"
const val AUTHORIZATION = "Authorization"
const val JUSTO_PLATFORM = "X-justo-Platform"
const val JUSTO_PLATFORM_ENV = "X-justo-PlatformEnv"
const val JUSTO_PLATFORM_VERSION = "X-justo-PlatformVersion"
const val X_ZIP_CODE = "x-zip-code"
const val USER_AGENT = "User-Agent"
const val JUSTO_ANONYMOUS_ID = "X-justo-AnonymousId"
const val STORE_ID = "storeId"

const val BRAZE_DEVICE_ID = "brazeDeviceID"
const val QUERY = "query"
const val TOKEN = "token"
const val ZIP_CODE = "zipCode"
const val IS_UPDATED_ZIP_CODE = "zipcodeSelected"
const val ORDER_DATE = "order_date"

const val ID_PARAMETER = "id"
const val USER_AGENT_ANDROID = "android-app"
