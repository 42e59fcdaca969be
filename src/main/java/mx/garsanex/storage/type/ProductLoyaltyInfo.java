/*
 * Holds the Apollo ObjectType for the GraphQL object ProductLoyaltyInfo, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductLoyaltyInfo {
  public static ObjectType type = new ObjectType.Builder("ProductLoyaltyInfo").build();
}
