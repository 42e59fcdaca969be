/*
 * Holds the descriptor for the ModifiedVariant schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ModifiedVariant {
  public static ObjectType type = new ObjectType.Builder("ModifiedVariant").build();
}
