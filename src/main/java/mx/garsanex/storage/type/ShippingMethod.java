/*
 * Holds a static GraphQL object type descriptor named ShippingMethod, which lists Node.type as its
 * interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class ShippingMethod {
  public static ObjectType type=new ObjectType.Builder("ShippingMethod").interfaces(Arrays.asList(Node.type)).build();
  
  public ShippingMethod() {
  }
}
