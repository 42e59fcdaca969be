/*
 * Describes a parameterless GraphQL query for the order survey and its questions, and holds the
 * typed result. The Query methods give the Apollo runtime the operation id, text and name, the
 * root field with its selections, and a response adapter that parses JSON into Data, which holds
 * an OrderSurvey, whose list holds Question objects. Each result class caches its hash and string
 * form in volatile fields on first use, so those cached values reflect the public fields as they
 * were at that first call.
 */
package mx.garsanex.storage.rating;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.rating.adapter.FetchRatingOrderSurveyQuery_ResponseAdapter;
import mx.garsanex.storage.rating.selections.FetchRatingOrderSurveyQuerySelections;

public class FetchRatingOrderSurveyQuery implements Query<FetchRatingOrderSurveyQuery.Data> {
  public static final String OPERATION_ID = "16ce90fa9af7f9230d89867e6e431fe1bc2c11182db8317831b7c102dd58f2f3";

  /**
   * The query declares no variables, which is why serializeVariables writes nothing and why all
   * instances compare equal.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchRatingOrderSurvey { orderSurvey { orderId questions { questionId title options type } } }";

  public static final String OPERATION_NAME = "fetchRatingOrderSurvey";

  private volatile String $toString;

  private volatile int $hash;

  /**
   * The flag is set only after $hash is stored, so a thread that reads the flag as true also sees
   * the stored hash through volatile ordering; threads racing on the first call both compute the
   * same value.
   */
  private volatile boolean $hashCodeMemoized;

  public FetchRatingOrderSurveyQuery() {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // With no variables there is no state to compare, so any two instances are equal, which
    // matches the constant hash of 1 below.
    if (o instanceof FetchRatingOrderSurveyQuery) return true;
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchRatingOrderSurveyQuery{" + "}";
    }
    return $toString;
  }

  /**
   * The Builder constructor is package-private, so code outside this package gets instances
   * through builder() or the public constructor.
   */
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
    // Parsing starts at the Data enum adapter; ObjectAdapter wraps it so the reader enters and
    // leaves the JSON object around the fields that adapter reads.
    return new ObjectAdapter<>(FetchRatingOrderSurveyQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the response shape from a field named data of the schema's Query type, down
    // through the generated selections.
    return new CompiledField.Builder(
      "data", mx.garsanex.storage.type.Query.type
    ).selections(
      FetchRatingOrderSurveyQuerySelections.__root
    ).build();
  }

  /**
   * Empty because the operation takes no variables; a variable added to the document would also
   * have to be written here.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  public static final class Builder {
    Builder() {
    }

    public FetchRatingOrderSurveyQuery build() {
      return new FetchRatingOrderSurveyQuery();
    }
  }

  /**
   * Encuesta a mostrar, si existe alguna
   */
  public static class OrderSurvey {
    /**
     * The response adapter requires this field and fails the parse when the JSON lacks it.
     */
    public String orderId;

    public List<Question> questions;

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    public OrderSurvey(String orderId, List<Question> questions) {
      this.orderId = orderId;
      this.questions = questions;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof OrderSurvey) {
        OrderSurvey that = (OrderSurvey) o;
        return ((this.orderId == null) ? (that.orderId == null) : this.orderId.equals(that.orderId))
         && ((this.questions == null) ? (that.questions == null) : this.questions.equals(that.questions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with both fields null, h becomes 1 * 1000003 = 1000003, XOR 0 leaves it
        // unchanged, and then 1000003 * 1000003 overflows int to -721379959, which is the cached
        // hash.
        h *= 1000003;
        h ^= (orderId == null) ? 0 : orderId.hashCode();
        h *= 1000003;
        h ^= (questions == null) ? 0 : questions.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderSurvey{"
          + "orderId=" + orderId + ", "
          + "questions=" + questions
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One survey question; questionId, title and type are checked as present when parsed, while
   * options may be absent or null.
   */
  public static class Question {
    public String questionId;

    public String title;

    /**
     * Opciones, puede ser nula.
     */
    public List<String> options;

    /**
     * Tipo de pregunta
     */
    public String type;

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    public Question(String questionId, String title, List<String> options, String type) {
      this.questionId = questionId;
      this.title = title;
      this.options = options;
      this.type = type;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Question) {
        Question that = (Question) o;
        return ((this.questionId == null) ? (that.questionId == null) : this.questionId.equals(that.questionId))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.options == null) ? (that.options == null) : this.options.equals(that.options))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field multiplies the running value by 1000003 and XORs in its own hash, with null
      // counting as 0, so swapping two field values changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (questionId == null) ? 0 : questionId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
          + "questionId=" + questionId + ", "
          + "title=" + title + ", "
          + "options=" + options + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Top-level result; orderSurvey is null when the server sends null or omits the field, since the
   * adapter reads it as nullable.
   */
  public static class Data implements Query.Data {
    public OrderSurvey orderSurvey;

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    public Data(OrderSurvey orderSurvey) {
      this.orderSurvey = orderSurvey;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.orderSurvey == null) ? (that.orderSurvey == null) : this.orderSurvey.equals(that.orderSurvey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With orderSurvey null, the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (orderSurvey == null) ? 0 : orderSurvey.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderSurvey=" + orderSurvey
          + "}";
      }
      return $toString;
    }
  }
}
