/*
 * Holds a static GraphQL object type descriptor named UserLoyaltyInfo, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UserLoyaltyInfo {
  public static ObjectType type=new ObjectType.Builder("UserLoyaltyInfo").build();
  
  public UserLoyaltyInfo() {
  }
}
