/*
 * Holds a static GraphQL object type descriptor named ShippingMethodSlots, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ShippingMethodSlots {
  public static ObjectType type=new ObjectType.Builder("ShippingMethodSlots").build();
  
  public ShippingMethodSlots() {
  }
}
