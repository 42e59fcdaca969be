/*
 * Holds the descriptor for the LoyaltyCounterEntityResponse schema object type, built once
 * statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class LoyaltyCounterEntityResponse {
  public static ObjectType type = new ObjectType.Builder("LoyaltyCounterEntityResponse").build();
}
