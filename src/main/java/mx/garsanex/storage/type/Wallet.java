/*
 * Holds the schema object type descriptor named "Wallet", built once when the class loads.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Wallet {
  public static ObjectType type = new ObjectType.Builder("Wallet").build();
}
