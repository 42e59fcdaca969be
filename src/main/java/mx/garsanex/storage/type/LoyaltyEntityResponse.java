/*
 * Holds the descriptor for the LoyaltyEntityResponse schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class LoyaltyEntityResponse {
  public static ObjectType type = new ObjectType.Builder("LoyaltyEntityResponse").build();
}
