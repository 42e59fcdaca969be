package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Removes unavailable variants from the checkout
 */
public class CheckoutRemoveUnavailableVariants {
  /**
   * Type descriptor whose name string must match the schema type name.
   */
  public static ObjectType type = new ObjectType.Builder("CheckoutRemoveUnavailableVariants").build();
}
