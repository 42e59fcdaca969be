/*
 * Holds a static GraphQL object type descriptor named TaxedMoney.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class TaxedMoney {
  public static ObjectType type=new ObjectType.Builder("TaxedMoney").build();
  
  public TaxedMoney() {
  }
}
