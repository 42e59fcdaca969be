/*
 * Shares string keys for the page, page size, user id, department and context parameters.
 */
package mx.garsanex.mobile.features.collections.data

const val PAGE_PARAM = "page"
const val USER_ID_PARAM = "userId"
const val DEPARTMENT_PARAM = "department"
const val CONTEXT_PARAM = "context"
const val PAGE_SIZE_PARAM = "pageSize"
