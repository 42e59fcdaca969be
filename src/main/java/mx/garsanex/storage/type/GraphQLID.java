package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * The `ID` scalar type represents a unique identifier, mapped to a String.
 */
public class GraphQLID {
  /**
   * IDs map to java.lang.String and are compared as strings.
   */
  public static CustomScalarType type = new CustomScalarType("ID", "java.lang.String");
}
