/*
 * Holds the descriptor for the GatewayResponseAction schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class GatewayResponseAction {
  public static ObjectType type = new ObjectType.Builder("GatewayResponseAction").build();
}
