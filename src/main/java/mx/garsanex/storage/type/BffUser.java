/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffUser.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffUser {
  public static ObjectType type = new ObjectType.Builder("BffUser").build();
}
