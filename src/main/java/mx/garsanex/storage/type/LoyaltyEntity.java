/*
 * Holds the descriptor for the LoyaltyEntity schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class LoyaltyEntity {
  public static ObjectType type = new ObjectType.Builder("LoyaltyEntity").build();
}
