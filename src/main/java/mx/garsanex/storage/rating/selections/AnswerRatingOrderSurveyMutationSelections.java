/*
 * Describes, as nested Apollo compiled selections, what the answerOrderSurvey field requests: it
 * takes its input argument from the operation variable named input and selects only a list of
 * errors, each with field and message strings. Inner lists are built first and passed to their
 * parent through selections(), ending at the public __root.
 */
package mx.garsanex.storage.rating.selections;

import java.util.List;

import mx.garsanex.storage.type.AnswerOrderSurvey;
import mx.garsanex.storage.type.GraphQLString;

public class AnswerRatingOrderSurveyMutationSelections {
  private static List<com.apollographql.apollo3.api.CompiledSelection> __errors = java.util.Arrays.<com.apollographql.apollo3.api.CompiledSelection>asList(
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "field", GraphQLString.type
        ).build(),
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "message", GraphQLString.type
        ).build()
      );

  /**
   * The errors field is a nullable list of non-null Error objects. __errors must be declared above
   * this field because static fields initialise in textual order, so a later declaration would
   * still be null here.
   */
  private static List<com.apollographql.apollo3.api.CompiledSelection> __answerOrderSurvey = java.util.Arrays.<com.apollographql.apollo3.api.CompiledSelection>asList(
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "errors", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(mx.garsanex.storage.type.Error.type))
        ).selections(__errors)
        .build()
      );

  /**
   * The argument is a CompiledVariable, so its value is bound from the operation's input variable
   * when the operation runs rather than fixed here.
   */
  public static List<com.apollographql.apollo3.api.CompiledSelection> __root = java.util.Arrays.<com.apollographql.apollo3.api.CompiledSelection>asList(
        new com.apollographql.apollo3.api.CompiledField.Builder(
          "answerOrderSurvey", AnswerOrderSurvey.type
        ).arguments(java.util.Arrays.<com.apollographql.apollo3.api.CompiledArgument>asList(new com.apollographql.apollo3.api.CompiledArgument.Builder(
          "input", new com.apollographql.apollo3.api.CompiledVariable("input")
        ).build()))
        .selections(__answerOrderSurvey)
        .build()
      );
}
