/*
 * Declares the Long custom scalar mapped to Object; within this package the name shadows
 * java.lang.Long.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class Long {
  public static CustomScalarType type = new CustomScalarType("Long", "java.lang.Object");
}
