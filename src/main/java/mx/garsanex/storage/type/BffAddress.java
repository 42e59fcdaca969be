/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffAddress.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffAddress {
  public static ObjectType type = new ObjectType.Builder("BffAddress").build();
}
