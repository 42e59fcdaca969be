/*
 * Holds the Apollo ObjectType for the GraphQL object ProductSubstitutesType, no interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductSubstitutesType {
  public static ObjectType type = new ObjectType.Builder("ProductSubstitutesType").build();
}
