/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffGreenRoute.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffGreenRoute {
  public static ObjectType type = new ObjectType.Builder("BffGreenRoute").build();
}
