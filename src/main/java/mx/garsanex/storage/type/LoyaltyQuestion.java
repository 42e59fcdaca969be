/*
 * Holds the descriptor for the LoyaltyQuestion schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class LoyaltyQuestion {
  public static ObjectType type = new ObjectType.Builder("LoyaltyQuestion").build();
}
