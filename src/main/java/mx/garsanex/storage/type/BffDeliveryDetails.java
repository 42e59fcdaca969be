/*
 * Holds the Apollo ObjectType descriptor for GraphQL type BffDeliveryDetails.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffDeliveryDetails {
  public static ObjectType type = new ObjectType.Builder("BffDeliveryDetails").build();
}
