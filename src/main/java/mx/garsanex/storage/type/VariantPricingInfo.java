/*
 * Holds a static GraphQL object type descriptor named VariantPricingInfo, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class VariantPricingInfo {
  public static ObjectType type=new ObjectType.Builder("VariantPricingInfo").build();
  
  public VariantPricingInfo() {
  }
}
