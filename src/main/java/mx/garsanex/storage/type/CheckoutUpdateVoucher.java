package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Adds a voucher to checkout.
 */
public class CheckoutUpdateVoucher {
  /**
   * Type descriptor whose name string must match the schema type name.
   */
  public static ObjectType type = new ObjectType.Builder("CheckoutUpdateVoucher").build();
}
