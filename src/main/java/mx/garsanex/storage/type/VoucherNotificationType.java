/*
 * Holds the schema object type descriptor named "VoucherNotificationType", built once when the
 * class loads.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class VoucherNotificationType {
  public static ObjectType type = new ObjectType.Builder("VoucherNotificationType").build();
}
