/*
 * Holds a static GraphQL object type descriptor named StoreCountableEdge, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class StoreCountableEdge {
  public static ObjectType type=new ObjectType.Builder("StoreCountableEdge").build();
  
  public StoreCountableEdge() {
  }
}
