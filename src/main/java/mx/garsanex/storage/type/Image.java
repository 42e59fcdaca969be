/*
 * Holds the descriptor for the Image schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Image {
  public static ObjectType type = new ObjectType.Builder("Image").build();
}
