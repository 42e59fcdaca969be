package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * The `String` scalar type represents textual data.
 */
public class GraphQLString {
  /**
   * Built-in String scalar, mapped straight to java.lang.String.
   */
  public static CustomScalarType type = new CustomScalarType("String", "java.lang.String");
}
