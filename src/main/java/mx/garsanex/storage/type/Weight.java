/*
 * Holds the schema object type descriptor named "Weight", built once when the class loads.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Weight {
  public static ObjectType type = new ObjectType.Builder("Weight").build();
}
