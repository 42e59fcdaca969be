/*
 * Holds the descriptor for the OrderCountableConnection schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class OrderCountableConnection {
  public static ObjectType type = new ObjectType.Builder("OrderCountableConnection").build();
}
