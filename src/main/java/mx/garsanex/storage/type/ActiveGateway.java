/*
 * Registers the ActiveGateway schema object type by name, with no interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ActiveGateway {
  public static ObjectType type = new ObjectType.Builder("ActiveGateway").build();
}
