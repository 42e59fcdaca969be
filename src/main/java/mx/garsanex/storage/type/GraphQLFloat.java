package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values.
 */
public class GraphQLFloat {
  /**
   * Mapped to java.lang.Double, which is the 64-bit double-precision type.
   */
  public static CustomScalarType type = new CustomScalarType("Float", "java.lang.Double");
}
