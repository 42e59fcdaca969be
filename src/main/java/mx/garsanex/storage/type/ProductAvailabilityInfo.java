/*
 * Holds the Apollo ObjectType for the GraphQL object ProductAvailabilityInfo, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductAvailabilityInfo {
  public static ObjectType type = new ObjectType.Builder("ProductAvailabilityInfo").build();
}
