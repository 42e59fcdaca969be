package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * Allows use of a JSON value for input / output from the GraphQL schema.
 */
public class JSON {
  /**
   * Mapped to java.lang.Object, unlike JSONString, whose values stay strings.
   */
  public static CustomScalarType type = new CustomScalarType("JSON", "java.lang.Object");
}
