/*
 * Holds the Apollo ObjectType descriptor for GraphQL type BffCountryDisplay.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffCountryDisplay {
  public static ObjectType type = new ObjectType.Builder("BffCountryDisplay").build();
}
