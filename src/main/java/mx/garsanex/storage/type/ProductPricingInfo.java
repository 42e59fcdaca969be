/*
 * Holds the Apollo ObjectType for the GraphQL object ProductPricingInfo, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductPricingInfo {
  public static ObjectType type = new ObjectType.Builder("ProductPricingInfo").build();
}
