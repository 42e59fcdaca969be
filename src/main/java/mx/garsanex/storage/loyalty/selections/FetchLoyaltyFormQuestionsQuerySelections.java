/*
 * Describes a query whose root field, questions, is a list of LoyaltyQuestion, reading each
 * question's text, options, name, type and value.
 */
package mx.garsanex.storage.loyalty.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.LoyaltyQuestion;
import mx.garsanex.storage.type.QuestionTypes;

public class FetchLoyaltyFormQuestionsQuerySelections {
  /**
   * Every field is nullable, and options is a list of nullable strings; type uses the
   * QuestionTypes schema type rather than a plain string.
   */
  private static List<CompiledSelection> __questions = Arrays.asList(
    new CompiledField.Builder(
      "question", GraphQLString.type
    )
    .build(),
    new CompiledField.Builder(
      "options", new CompiledListType(GraphQLString.type)
    )
    .build(),
    new CompiledField.Builder(
      "name", GraphQLString.type
    )
    .build(),
    new CompiledField.Builder(
      "type", QuestionTypes.type
    )
    .build(),
    new CompiledField.Builder(
      "value", GraphQLString.type
    )
    .build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "questions", new CompiledListType(LoyaltyQuestion.type)
    )
    .selections(__questions)
    .build()
  );
}
