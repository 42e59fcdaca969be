/*
 * Holds a static GraphQL object type descriptor named UserPaymentMethod, which lists Node.type as
 * its one interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class UserPaymentMethod {
  public static ObjectType type=new ObjectType.Builder("UserPaymentMethod").interfaces(Arrays.asList(Node.type)).build();
  
  public UserPaymentMethod() {
  }
}
