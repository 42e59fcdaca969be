/*
 * Describes the GatewayAction object type, recording that it implements the Node interface through
 * Node.type.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class GatewayAction {
  public static ObjectType type = new ObjectType.Builder("GatewayAction").interfaces(Arrays.asList(
      Node.type
  )).build();
}
