/*
 * Holds the descriptor for the PantryVoucherMethod schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class PantryVoucherMethod {
  public static ObjectType type = new ObjectType.Builder("PantryVoucherMethod").build();
}
