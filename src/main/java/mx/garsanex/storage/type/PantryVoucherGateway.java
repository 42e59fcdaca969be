/*
 * Holds the descriptor for the PantryVoucherGateway schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class PantryVoucherGateway {
  public static ObjectType type = new ObjectType.Builder("PantryVoucherGateway").build();
}
