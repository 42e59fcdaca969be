/*
 * Holds a static GraphQL object type descriptor named UserPaymentMethodV2Connection, with no
 * instance state of its own.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UserPaymentMethodV2Connection {
  public static ObjectType type=new ObjectType.Builder("UserPaymentMethodV2Connection").build();
  
  public UserPaymentMethodV2Connection() {
  }
}
