/*
 * Holds the descriptor for the OrderTrackingEvent schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class OrderTrackingEvent {
  public static ObjectType type = new ObjectType.Builder("OrderTrackingEvent").build();
}
