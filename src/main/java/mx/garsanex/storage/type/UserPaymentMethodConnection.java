/*
 * Holds a static GraphQL object type descriptor named UserPaymentMethodConnection, with no
 * instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UserPaymentMethodConnection {
  public static ObjectType type=new ObjectType.Builder("UserPaymentMethodConnection").build();
  
  public UserPaymentMethodConnection() {
  }
}
