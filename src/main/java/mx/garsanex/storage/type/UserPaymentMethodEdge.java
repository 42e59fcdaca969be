/*
 * Holds a static GraphQL object type descriptor named UserPaymentMethodEdge, with no instance
 * state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UserPaymentMethodEdge {
  public static ObjectType type=new ObjectType.Builder("UserPaymentMethodEdge").build();
  
  public UserPaymentMethodEdge() {
  }
}
