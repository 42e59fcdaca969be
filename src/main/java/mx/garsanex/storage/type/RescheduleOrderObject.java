/*
 * Holds a static GraphQL object type descriptor named RescheduleOrderObject, with no instance
 * state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class RescheduleOrderObject {
  public static ObjectType type=new ObjectType.Builder("RescheduleOrderObject").build();
  
  public RescheduleOrderObject() {
  }
}
