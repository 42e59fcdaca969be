package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Update shipping address in the existing checkout.
 */
public class CheckoutShippingAddressUpdate {
  /**
   * Type descriptor whose name string must match the schema type name.
   */
  public static ObjectType type = new ObjectType.Builder("CheckoutShippingAddressUpdate").build();
}
