/*
 * Holds the descriptor for the GenerateUserReferralCode schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class GenerateUserReferralCode {
  public static ObjectType type = new ObjectType.Builder("GenerateUserReferralCode").build();
}
