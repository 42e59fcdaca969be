/*
 * Holds the descriptor for the GatewayResponseRedirect schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class GatewayResponseRedirect {
  public static ObjectType type = new ObjectType.Builder("GatewayResponseRedirect").build();
}
