/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffOption.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffOption {
  public static ObjectType type = new ObjectType.Builder("BffOption").build();
}
