/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffMoney.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffMoney {
  public static ObjectType type = new ObjectType.Builder("BffMoney").build();
}
