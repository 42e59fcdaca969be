/*
 * Holds the descriptor for the GatewayResponse schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class GatewayResponse {
  public static ObjectType type = new ObjectType.Builder("GatewayResponse").build();
}
