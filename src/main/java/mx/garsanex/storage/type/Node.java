/*
 * Declares the Node interface type that GatewayAction, Order and OrderLine list.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.InterfaceType;

public class Node {
  public static InterfaceType type = new InterfaceType.Builder("Node").build();
}
