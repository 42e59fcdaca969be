/*
 * Holds the Apollo ObjectType descriptor for GraphQL type BffShippingMethod.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffShippingMethod {
  public static ObjectType type = new ObjectType.Builder("BffShippingMethod").build();
}
