/*
 * Holds one page from fetchRecentCollection: a title, department filters, products, tracking data
 * and Pagination state.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.core.network.Pagination
import mx.garsanex.mobile.features.product.domain.Product
import mx.garsanex.mobile.features.product.domain.Tracking

data class RecentCollection(
  val title: String,
  val departments: List<DepartmentFilter>,
  val products: List<Product>,
  val tracking: Tracking,
  val pagination: Pagination
)
