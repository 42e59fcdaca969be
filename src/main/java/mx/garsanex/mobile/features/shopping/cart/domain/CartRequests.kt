/*
 * Extension functions that build each request body from its matching request object by copying
 * fields into a new body.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

fun CreateCartRequest.toCreateCartBodyRequest(): CreateCartBodyRequest =
  CreateCartBodyRequest(
    userId = this.userId,
    postalCode = this.postalCode,
    items = this.items
  )

/**
 * Only postalCode, status and orderId go into the update body; cartId, userId, origin and itemId
 * are dropped.
 */
fun CartRequest.toUpdateCartBodyRequest(): UpdateCartBodyRequest =
  UpdateCartBodyRequest(
    postalCode = this.postalCode,
    status = this.status,
    orderId = this.orderId
  )

fun AddCartItemRequest.toAddCartItemBodyRequest(): AddCartItemBodyRequest =
  AddCartItemBodyRequest(this.items)

fun UpdateCartItemRequest.toUpdateCartItemBodyRequest(): UpdateCartItemBodyRequest =
  UpdateCartItemBodyRequest(this.item)
