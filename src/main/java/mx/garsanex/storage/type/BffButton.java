/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffButton.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffButton {
  public static ObjectType type = new ObjectType.Builder("BffButton").build();
}
