package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * An amount of money in a particular currency.
 */
public class Money {
  /**
   * Output object. Inputs use MoneyInput, which is a separate value class.
   */
  public static ObjectType type = new ObjectType.Builder("Money").build();
}
