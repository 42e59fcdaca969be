/*
 * Holds the Apollo ObjectType for the GraphQL object ReferralBannerEntity, no interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ReferralBannerEntity {
  public static ObjectType type = new ObjectType.Builder("ReferralBannerEntity").build();
}
