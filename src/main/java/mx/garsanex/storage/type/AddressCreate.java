/*
 * Registers the AddressCreate schema object type by name, with no interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class AddressCreate {
  public static ObjectType type = new ObjectType.Builder("AddressCreate").build();
}
