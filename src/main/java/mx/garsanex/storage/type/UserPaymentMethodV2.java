/*
 * Holds a static GraphQL object type descriptor named UserPaymentMethodV2, which lists Node.type
 * as its one interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class UserPaymentMethodV2 {
  public static ObjectType type=new ObjectType.Builder("UserPaymentMethodV2").interfaces(Arrays.asList(Node.type)).build();
  
  public UserPaymentMethodV2() {
  }
}
