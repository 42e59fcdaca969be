/*
 * Holds a static GraphQL object type descriptor named StoreCountableConnection, with no instance
 * state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class StoreCountableConnection {
  public static ObjectType type=new ObjectType.Builder("StoreCountableConnection").build();
  
  public StoreCountableConnection() {
  }
}
