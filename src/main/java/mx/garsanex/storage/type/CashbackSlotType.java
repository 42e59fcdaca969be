package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Holds the Apollo ObjectType descriptor for the GraphQL type CashbackSlotType.
 */
public class CashbackSlotType {
  public static ObjectType type = new ObjectType.Builder("CashbackSlotType").build();
}
