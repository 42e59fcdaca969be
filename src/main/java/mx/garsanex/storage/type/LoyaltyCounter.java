/*
 * Holds the descriptor for the LoyaltyCounter schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class LoyaltyCounter {
  public static ObjectType type = new ObjectType.Builder("LoyaltyCounter").build();
}
