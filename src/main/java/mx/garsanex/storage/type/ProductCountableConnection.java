/*
 * Holds the Apollo ObjectType for the GraphQL object ProductCountableConnection, no interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductCountableConnection {
  public static ObjectType type = new ObjectType.Builder("ProductCountableConnection").build();
}
