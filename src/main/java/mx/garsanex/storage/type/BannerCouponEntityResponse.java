/*
 * Holds the Apollo ObjectType descriptor for GraphQL type BannerCouponEntityResponse.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BannerCouponEntityResponse {
  public static ObjectType type = new ObjectType.Builder("BannerCouponEntityResponse").build();
}
