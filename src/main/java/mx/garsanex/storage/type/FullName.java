/*
 * Holds the descriptor for the FullName schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class FullName {
  public static ObjectType type = new ObjectType.Builder("FullName").build();
}
