package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Holds the Apollo ObjectType descriptor for the GraphQL type Cashback.
 */
public class Cashback {
  public static ObjectType type = new ObjectType.Builder("Cashback").build();
}
