package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Updates the shipping method of the checkout.
 */
public class CheckoutShippingMethodUpdate {
  /**
   * Type descriptor whose name string must match the schema type name.
   */
  public static ObjectType type = new ObjectType.Builder("CheckoutShippingMethodUpdate").build();
}
