/*
 * Holds the Apollo ObjectType descriptor for GraphQL type BffServiceFeeDetails.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffServiceFeeDetails {
  public static ObjectType type = new ObjectType.Builder("BffServiceFeeDetails").build();
}
