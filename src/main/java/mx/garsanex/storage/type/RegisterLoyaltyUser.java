/*
 * Holds a static GraphQL object type descriptor named RegisterLoyaltyUser, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class RegisterLoyaltyUser {
  public static ObjectType type=new ObjectType.Builder("RegisterLoyaltyUser").build();
  
  public RegisterLoyaltyUser() {
  }
}
