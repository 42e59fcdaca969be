package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Create a new payment for given checkout
 */
public class CheckoutPaymentCreate {
  /**
   * Type descriptor whose name string must match the schema type name.
   */
  public static ObjectType type = new ObjectType.Builder("CheckoutPaymentCreate").build();
}
