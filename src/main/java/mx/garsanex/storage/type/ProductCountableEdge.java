/*
 * Holds the Apollo ObjectType for the GraphQL object ProductCountableEdge, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductCountableEdge {
  public static ObjectType type = new ObjectType.Builder("ProductCountableEdge").build();
}
