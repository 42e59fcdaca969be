/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffTaxedMoney.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffTaxedMoney {
  public static ObjectType type = new ObjectType.Builder("BffTaxedMoney").build();
}
