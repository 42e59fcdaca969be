/*
 * Holds the descriptor for the OrderCountableEdge schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class OrderCountableEdge {
  public static ObjectType type = new ObjectType.Builder("OrderCountableEdge").build();
}
