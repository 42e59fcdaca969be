/*
 * Holds a static GraphQL object type descriptor named UserPaymentMethodV2Edge, with no instance
 * state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UserPaymentMethodV2Edge {
  public static ObjectType type=new ObjectType.Builder("UserPaymentMethodV2Edge").build();
  
  public UserPaymentMethodV2Edge() {
  }
}
