/*
 * Holds the Apollo ObjectType for the GraphQL object Question, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Question {
  public static ObjectType type = new ObjectType.Builder("Question").build();
}
