/*
 * Holds a static GraphQL object type descriptor named UpdateOrderDeliveryDate, with no instance
 * state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UpdateOrderDeliveryDate {
  public static ObjectType type=new ObjectType.Builder("UpdateOrderDeliveryDate").build();
  
  public UpdateOrderDeliveryDate() {
  }
}
