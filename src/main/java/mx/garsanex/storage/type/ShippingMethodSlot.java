/*
 * Holds a static GraphQL object type descriptor named ShippingMethodSlot, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ShippingMethodSlot {
  public static ObjectType type=new ObjectType.Builder("ShippingMethodSlot").build();
  
  public ShippingMethodSlot() {
  }
}
