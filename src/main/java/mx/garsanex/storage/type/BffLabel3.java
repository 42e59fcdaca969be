/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffLabel3.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffLabel3 {
  public static ObjectType type = new ObjectType.Builder("BffLabel3").build();
}
