/*
 * Holds a static GraphQL object type descriptor named ShopLoyaltyInfo, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ShopLoyaltyInfo {
  public static ObjectType type=new ObjectType.Builder("ShopLoyaltyInfo").build();
  
  public ShopLoyaltyInfo() {
  }
}
