/*
 * Holds the Apollo ObjectType for the GraphQL object ReferralBanner, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ReferralBanner {
  public static ObjectType type = new ObjectType.Builder("ReferralBanner").build();
}
