package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

/**
 * Represents an order in the shop.
 */
public class Order {
  /**
   * Lists Node as an interface, so Node selections also cover Order.
   */
  public static ObjectType type = new ObjectType.Builder("Order").interfaces(Arrays.asList(
      Node.type
  )).build();
}
