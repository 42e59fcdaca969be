/*
 * Describes the selection tree of the orderSurvey field: it returns an orderId and a list of
 * questions, each with questionId, title, type and a list of options. Leaf lists are declared
 * first and handed to their parents through selections(), because static initialisers run top to
 * bottom and a parent built earlier would see null. Only __root is public.
 */
package mx.garsanex.storage.rating.selections;

import java.util.List;

import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.OrderSurveyData;
import mx.garsanex.storage.type.Question;

public class FetchRatingOrderSurveyQuerySelections {
  /**
   * questionId, title and type are wrapped in CompiledNotNullType, so they are non-null. For
   * options, both the list and its string items may be null.
   */
  private static List<com.apollographql.apollo3.api.CompiledSelection> __questions = java.util.Arrays.<com.apollographql.apollo3.api.CompiledSelection>asList(
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "questionId", new com.apollographql.apollo3.api.CompiledNotNullType(GraphQLString.type)
        ).build(),
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "title", new com.apollographql.apollo3.api.CompiledNotNullType(GraphQLString.type)
        ).build(),
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "options", new com.apollographql.apollo3.api.CompiledListType(GraphQLString.type)
        ).build(),
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "type", new com.apollographql.apollo3.api.CompiledNotNullType(GraphQLString.type)
        ).build()
      );

  /**
   * orderId is a non-null ID, while questions is a nullable list of nullable Question objects,
   * each expanded with the fields in __questions.
   */
  private static List<com.apollographql.apollo3.api.CompiledSelection> __orderSurvey = java.util.Arrays.<com.apollographql.apollo3.api.CompiledSelection>asList(
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "orderId", new com.apollographql.apollo3.api.CompiledNotNullType(GraphQLID.type)
        ).build(),
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "questions", new com.apollographql.apollo3.api.CompiledListType(Question.type)
        ).selections(__questions)
        .build()
      );

  /**
   * orderSurvey takes no arguments, and its type is not wrapped in CompiledNotNullType, so the
   * whole survey may come back null.
   */
  public static List<com.apollographql.apollo3.api.CompiledSelection> __root = java.util.Arrays.<com.apollographql.apollo3.api.CompiledSelection>asList(
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "orderSurvey", OrderSurveyData.type
        ).selections(__orderSurvey)
        .build()
      );
}
