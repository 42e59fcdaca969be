/*
 * Holds the descriptor for the LoyaltyCounterEntity schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class LoyaltyCounterEntity {
  public static ObjectType type = new ObjectType.Builder("LoyaltyCounterEntity").build();
}
