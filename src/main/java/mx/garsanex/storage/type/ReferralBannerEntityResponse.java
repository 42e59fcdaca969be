/*
 * Holds a static descriptor for the GraphQL object type named ReferralBannerEntityResponse, with
 * no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ReferralBannerEntityResponse {
  public static ObjectType type=new ObjectType.Builder("ReferralBannerEntityResponse").build();
  
  public ReferralBannerEntityResponse() {
  }
}
