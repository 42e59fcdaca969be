/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffCashback.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffCashback {
  public static ObjectType type = new ObjectType.Builder("BffCashback").build();
}
