package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 */
public class GraphQLInt {
  /**
   * java.lang.Integer covers exactly the -(2^31) to 2^31 - 1 range.
   */
  public static CustomScalarType type = new CustomScalarType("Int", "java.lang.Integer");
}
