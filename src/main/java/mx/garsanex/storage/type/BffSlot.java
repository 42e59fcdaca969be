/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffSlot.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffSlot {
  public static ObjectType type = new ObjectType.Builder("BffSlot").build();
}
