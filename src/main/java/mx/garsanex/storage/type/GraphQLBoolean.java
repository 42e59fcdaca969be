package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
public class GraphQLBoolean {
  /**
   * Mapped to java.lang.Boolean, a boxed type that can also hold null.
   */
  public static CustomScalarType type = new CustomScalarType("Boolean", "java.lang.Boolean");
}
