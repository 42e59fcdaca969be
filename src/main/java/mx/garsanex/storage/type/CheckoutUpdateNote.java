package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Add a note to a checkout.
 */
public class CheckoutUpdateNote {
  /**
   * Type descriptor whose name string must match the schema type name.
   */
  public static ObjectType type = new ObjectType.Builder("CheckoutUpdateNote").build();
}
