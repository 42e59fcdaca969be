/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffServiceFee.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffServiceFee {
  public static ObjectType type = new ObjectType.Builder("BffServiceFee").build();
}
