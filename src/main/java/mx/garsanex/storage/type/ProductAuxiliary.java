/*
 * Holds the Apollo ObjectType describing the GraphQL object ProductAuxiliary, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductAuxiliary {
  public static ObjectType type = new ObjectType.Builder("ProductAuxiliary").build();
}
