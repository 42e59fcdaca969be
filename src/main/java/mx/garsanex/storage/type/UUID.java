/*
 * Declares the GraphQL custom scalar UUID and maps it to the Java class name java.lang.String.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class UUID {
  public static CustomScalarType type=new CustomScalarType("UUID","java.lang.String");
  
  public UUID() {
  }
}
