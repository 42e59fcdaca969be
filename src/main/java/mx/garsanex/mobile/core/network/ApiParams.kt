/*
 * Collects query-parameter names, header-style keys and a few non-key request values as constants.
 */
package mx.garsanex.mobile.core.network

const val CART_ID_QUERY_PARAM = "cartId"
const val CATEGORY_ID_QUERY_PARAM = "categoryId"
const val CATEGORY_TYPE_QUERY_PARAM = "categoryType"
const val CHECKOUT_ID_QUERY_PARAM = "checkoutId"
const val CONTEXT_QUERY_PARAM = "context"
const val DEPARTMENT_QUERY_PARAM = "department"
const val FIELDS_QUERY_PARAM = "fields"
const val FILTER_QUERY_PARAM = "filter"
/**
 * The trailing space matters, because prefixing token abc gives "JWT abc".
 */
const val JWT_TOKEN_PREFIX = "JWT "

const val PAGE_QUERY_PRAM = "page"
const val PAGE_SIZE_QUERY_PRAM = "pageSize"
const val POSTAL_CODE_QUERY_PARAM = "postalCode"
/**
 * This is an Int rather than a key name, giving a page size of 20.
 */
const val PRODUCTS_PER_PAGE = 20
const val PRODUCT_ID_QUERY_PARAM = "productId"
const val PRODUCT_RECOMMENDATION = "product-complements"
const val SOURCE_QUERY_PARAM = "source"
const val STORE_ID_QUERY_PARAM = "storeId"
const val USER_ID_QUERY_PARAM = "userId"
const val USER_NAME_QUERY_PARAM = "user"
const val USER_RECOMMENDATION = "user-recommendations"
const val USER_RECOMMENDATION_QUERY_PARAM = "alg"
/**
 * This is separate from ZIP_CODE_QUERY_PARAM, with lower-case hyphenated "x-zip-code" versus
 * camel-case "zipCode".
 */
const val X_ZIP_CODE_QUERY_PARAM = "x-zip-code"
const val ZIP_CODE_QUERY_PARAM = "zipCode"
