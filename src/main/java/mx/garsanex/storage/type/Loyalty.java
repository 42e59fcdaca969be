/*
 * Holds the descriptor for the Loyalty schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Loyalty {
  public static ObjectType type = new ObjectType.Builder("Loyalty").build();
}
