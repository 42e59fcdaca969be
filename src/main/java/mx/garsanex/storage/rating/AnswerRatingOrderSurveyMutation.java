/*
 * Describes one GraphQL mutation for the Apollo client. It carries an AnswerOrderSurveyInput,
 * supplies the operation text, name and id, writes the input through the variables adapter and
 * reads the reply through the response adapter. The reply is modeled as nested classes: Data holds
 * AnswerOrderSurvey, which holds a list of Error entries, each with a field and a message. Every
 * class compares by value and computes its hash code and string form once, keeping them in
 * transient volatile fields. A caller builds the mutation with the constructor or the Builder, and
 * Apollo's runtime uses these overrides to send the mutation and parse the reply.
 */
package mx.garsanex.storage.rating;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.rating.adapter.AnswerRatingOrderSurveyMutation_ResponseAdapter;
import mx.garsanex.storage.rating.adapter.AnswerRatingOrderSurveyMutation_VariablesAdapter;
import mx.garsanex.storage.rating.selections.AnswerRatingOrderSurveyMutationSelections;
import mx.garsanex.storage.type.AnswerOrderSurveyInput;

/**
 * This mutation will be used to answer the questions of the rating survey of an order
 */
public class AnswerRatingOrderSurveyMutation implements Mutation<AnswerRatingOrderSurveyMutation.Data> {
  public static final String OPERATION_ID = "4df1a769bc9ab80ff0ebaee9d276734b791c0dee7b740804f72f99cb51b6763b";

  /**
   * The selection asks only for errors, so a reply carries no other survey data. If this text
   * changes, the selections and the response adapter must be changed to match it.
   */
  public static final String OPERATION_DOCUMENT = "mutation AnswerRatingOrderSurvey($input: AnswerOrderSurveyInput!) { answerOrderSurvey(input: $input) { errors { field message } } }";

  public static final String OPERATION_NAME = "AnswerRatingOrderSurvey";

  public final AnswerOrderSurveyInput input;

  public AnswerRatingOrderSurveyMutation(AnswerOrderSurveyInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnswerRatingOrderSurveyMutation) {
      AnswerRatingOrderSurveyMutation that = (AnswerRatingOrderSurveyMutation) o;

      // Two mutations are equal when their inputs are equal or both null, so the result also
      // depends on AnswerOrderSurveyInput's own equals.
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
    }
    return false;
  }

  /**
   * Both cache fields are transient so they stay out of serialized form, and volatile so a value
   * written by one thread is visible to others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // No lock guards this check, so two threads may both compute the hash, and because input is
    // final they get the same number.
    if (!$hashCodeMemoized) {
      // With a null input, h becomes 1 * 1000003 = 1000003, XOR 0, so the hash is 1000003.
      // Otherwise the hash is 1000003 XOR input.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= (input == null) ? 0 : input.hashCode();
      // The hash is stored before the flag is set, so any thread that reads the flag as true also
      // sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // The text is built on the first call and reused after that. Because input is final, the
    // cached text stays accurate.
    if ($toString == null) {
      $toString = "AnswerRatingOrderSurveyMutation{"
        + "input=" + input
        + "}";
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Writing the $input variable is delegated to the variables adapter, which receives this whole
    // instance.
    AnswerRatingOrderSurveyMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Each call wraps the shared Data response adapter in a new ObjectAdapter.
    return new ObjectAdapter<Data>(AnswerRatingOrderSurveyMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Gives the client the root field and the selection tree it uses to read the reply, and both
    // are rebuilt on every call.
    return new CompiledField.Builder(
        "data", mx.garsanex.storage.type.Mutation.type
    ).selections(AnswerRatingOrderSurveyMutationSelections.__root).build();
  }

  /**
   * The Builder sets only input, so calling build() without setting it passes null to the
   * constructor.
   */
  public static final class Builder {
    private AnswerOrderSurveyInput input;

    Builder() {
    }

    public Builder input(AnswerOrderSurveyInput input) {
      this.input = input;
      return this;
    }

    public AnswerRatingOrderSurveyMutation build() {
      return new AnswerRatingOrderSurveyMutation(input);
    }
  }

  /**
   * An error message related to a field in case there's a validation issue.
   */
  public static class Error {
    /**
     * This holds the name of the input field that the message refers to, as returned under errors.
     * It may be null, and equals and hashCode both handle null.
     */
    public String field;

    public String message;

    public Error(String field, String message) {
      this.field = field;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;

        // Two errors are equal only when both field and message match, with null matching null.
        return ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For field "a" and a null message, the hash is ((1 * 1000003) ^ "a".hashCode()) * 1000003
        // ^ 0. Each step multiplies and then XORs in the next field, so the order of the fields
        // matters.
        int h = 1;
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }

  public static class AnswerOrderSurvey {
    /**
     * These are the validation errors from the reply. Equality uses List.equals, so the order of
     * the entries matters.
     */
    public List<Error> errors;

    public AnswerOrderSurvey(List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnswerOrderSurvey) {
        AnswerOrderSurvey that = (AnswerOrderSurvey) o;

        return ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AnswerOrderSurvey{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * This is the top level of the parsed reply, produced by the response adapter, and
   * answerOrderSurvey holds what came back under that field.
   */
  public static class Data implements Mutation.Data {
    public AnswerOrderSurvey answerOrderSurvey;

    public Data(AnswerOrderSurvey answerOrderSurvey) {
      this.answerOrderSurvey = answerOrderSurvey;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;

        return ((this.answerOrderSurvey == null) ? (that.answerOrderSurvey == null) : this.answerOrderSurvey.equals(that.answerOrderSurvey));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (answerOrderSurvey == null) ? 0 : answerOrderSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "answerOrderSurvey=" + answerOrderSurvey
          + "}";
      }
      return $toString;
    }
  }
}
