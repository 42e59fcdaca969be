/*
 * Holds a static GraphQL object type descriptor named ReferralInfo.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ReferralInfo {
  public static ObjectType type=new ObjectType.Builder("ReferralInfo").build();
  
  public ReferralInfo() {
  }
}
