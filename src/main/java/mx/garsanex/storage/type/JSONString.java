package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * Allows use of a JSON String for input / output from the GraphQL schema.
 */
public class JSONString {
  /**
   * Mapped to java.lang.String, so the JSON stays as unparsed text.
   */
  public static CustomScalarType type = new CustomScalarType("JSONString", "java.lang.String");
}
