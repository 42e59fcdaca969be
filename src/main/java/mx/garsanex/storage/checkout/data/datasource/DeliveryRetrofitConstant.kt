/*
 * Relative path of the delivery slots endpoint used by DeliveryServiceRetrofit.
 */
package mx.garsanex.storage.checkout.data.datasource

const val DELIVERY_ENDPOINT = "v1/slots"
