/*
 * Holds the schema object type descriptor named "WalletEvent", built once when the class loads.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class WalletEvent {
  public static ObjectType type = new ObjectType.Builder("WalletEvent").build();
}
