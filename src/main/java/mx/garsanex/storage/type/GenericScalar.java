package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * The GraphQL type `GenericScalar` scalar type represents any value type of node in the GraphQL query document.
 */
public class GenericScalar {
  /**
   * Mapped to java.lang.Object, so callers must cast the values they read.
   */
  public static CustomScalarType type = new CustomScalarType("GenericScalar", "java.lang.Object");
}
