/*
 * Exposes the root Mutation object type descriptor as one shared static field.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * The GraphQL root mutation
 */
public class Mutation {
  public static ObjectType type = new ObjectType.Builder("Mutation").build();
}
