/*
 * Describes a GraphQL query with no variables that asks for a list of questions, each with its
 * text, options, name, type and value, and maps the reply into the nested Data and Question
 * holders. id, document and name return the three constants, adapter returns the reader that
 * builds Data from a response, and rootField gives the selection tree under the data field. The
 * query object has no state, so every instance equals every other and serializeVariables writes
 * nothing. Data and Question keep public fields and work out hashCode and toString once, on first
 * call, then return the cached value.
 */
package mx.garsanex.storage.loyalty;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.loyalty.adapter.FetchLoyaltyFormQuestionsQuery_ResponseAdapter;
import mx.garsanex.storage.loyalty.selections.FetchLoyaltyFormQuestionsQuerySelections;
import mx.garsanex.storage.type.QuestionTypes;

public class FetchLoyaltyFormQuestionsQuery implements Query<FetchLoyaltyFormQuestionsQuery.Data> {
  /**
   * The query text declares no $ variables, which is why serializeVariables below has an empty
   * body.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchLoyaltyFormQuestions { questions { question options name type value } }";

  /**
   * Opaque fixed identifier handed out by id(); nothing here derives it from the document.
   */
  public static final String OPERATION_ID = "31a71758cff0da781fd1a0a0b1c69051eb03655a494840f55265a00d1569a668";

  public static final String OPERATION_NAME = "fetchLoyaltyFormQuestions";

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // Any other instance counts as equal because the query carries no fields or variables to
    // compare.
    if (o instanceof FetchLoyaltyFormQuestionsQuery) {
      return true;
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // The hash is always 1, which keeps it consistent with equals treating all instances as equal.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchLoyaltyFormQuestionsQuery{}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String name() {
    return OPERATION_NAME;
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the shared Data response adapter instance; the false argument leaves the adapter's
    // buffered option off.
    return new ObjectAdapter<>(FetchLoyaltyFormQuestionsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Builds the root field named data of the schema's Query type, with child selections taken
    // from FetchLoyaltyFormQuestionsQuerySelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    ).selections(FetchLoyaltyFormQuestionsQuerySelections.__root).build();
  }

  /**
   * Nothing to write, since the operation has no variables.
   */
  @Override
  public void serializeVariables(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  public static final class Builder {
    /**
     * Package-private, so code outside the package gets a Builder through builder().
     */
    Builder() {
    }

    public FetchLoyaltyFormQuestionsQuery build() {
      return new FetchLoyaltyFormQuestionsQuery();
    }
  }

  public static class Data implements Query.Data {
    public List<Question> questions;

    public Data(List<Question> questions) {
      this.questions = questions;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two null lists are equal; otherwise List.equals compares the questions pairwise, in
        // order, using Question.equals.
        return (this.questions == null) ? (that.questions == null) : this.questions.equals(that.questions);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Computed once and cached, so later reads skip the fields; with questions null the result
      // is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (questions == null) ? 0 : questions.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Cached on first call, so the string shows the field values as they were at that moment.
      if ($toString == null) {
        $toString = "Data{"
          + "questions=" + questions
          + "}";
      }
      return $toString;
    }
  }

  public static class Question {
    public String question;

    public List<String> options;

    public String name;

    public QuestionTypes type;

    public String value;

    public Question(String question, List<String> options,
        String name, QuestionTypes type, String value) {
      this.question = question;
      this.options = options;
      this.name = name;
      this.type = type;
      this.value = value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Question) {
        Question that = (Question) o;
        // Fields are compared in order and short-circuit on the first mismatch; a null field
        // matches only a null field.
        return ((this.question == null) ? (that.question == null) : this.question.equals(that.question))
          && ((this.options == null) ? (that.options == null) : this.options.equals(that.options))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as multiply by 1000003 then XOR its hash, with int overflow
        // wrapping, so the field order changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (question == null) ? 0 : question.hashCode();
        h$ *= 1000003;
        h$ ^= (options == null) ? 0 : options.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
          + "question=" + question + ", "
          + "options=" + options + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }
  }
}
