/*
 * Holds the Apollo ObjectType for the GraphQL object ProductInfoItem, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductInfoItem {
  public static ObjectType type = new ObjectType.Builder("ProductInfoItem").build();
}
