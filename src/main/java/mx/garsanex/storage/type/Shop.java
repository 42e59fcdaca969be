/*
 * Holds a static GraphQL object type descriptor named Shop.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Shop {
  public static ObjectType type=new ObjectType.Builder("Shop").build();
  
  public Shop() {
  }
}
