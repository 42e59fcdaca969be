/*
 * GraphQL ObjectType descriptor for AnswerOrderSurvey, built from its type name alone.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class AnswerOrderSurvey {
  public static ObjectType type = new ObjectType.Builder("AnswerOrderSurvey")
    .build();
}
