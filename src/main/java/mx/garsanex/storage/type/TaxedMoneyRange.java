/*
 * Holds a static GraphQL object type descriptor named TaxedMoneyRange, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class TaxedMoneyRange {
  public static ObjectType type=new ObjectType.Builder("TaxedMoneyRange").build();
  
  public TaxedMoneyRange() {
  }
}
