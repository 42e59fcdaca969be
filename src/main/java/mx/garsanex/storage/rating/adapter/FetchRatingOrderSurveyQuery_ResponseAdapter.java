/*
 * Parses the fetchRatingOrderSurvey response JSON into FetchRatingOrderSurveyQuery's Data,
 * OrderSurvey and Question objects and writes them back, with one stateless singleton enum adapter
 * per type. Data hands its orderSurvey field to OrderSurvey, which hands each questions entry to
 * Question, following the nesting of the query text. The fields orderId, questionId, title and
 * type are read with the non-null string adapter and checked after the read loop. A response that
 * lacks any of them therefore fails instead of yielding a partly filled object.
 */
package mx.garsanex.storage.rating.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.rating.FetchRatingOrderSurveyQuery;

public class FetchRatingOrderSurveyQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchRatingOrderSurveyQuery.Data> {
    INSTANCE;

    /**
     * Only orderSurvey is expected, so fromJson's switch has a single case for index 0.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("orderSurvey");

    @Override
    public FetchRatingOrderSurveyQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      FetchRatingOrderSurveyQuery.OrderSurvey orderSurvey = null;
      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);
        switch (index) {
          // ObjectAdapter enters and leaves the nested JSON object, and NullableAdapter turns a
          // JSON null into a null orderSurvey.
          case 0: orderSurvey = new NullableAdapter<>(new ObjectAdapter<>(OrderSurvey.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: return new FetchRatingOrderSurveyQuery.Data(orderSurvey);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchRatingOrderSurveyQuery.Data value)
        throws IOException {
      writer.name("orderSurvey");
      new NullableAdapter<>(new ObjectAdapter<>(OrderSurvey.INSTANCE, false)).toJson(writer, customScalarAdapters, value.orderSurvey);
    }
  }

  public enum OrderSurvey implements Adapter<FetchRatingOrderSurveyQuery.OrderSurvey> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("orderId", "questions");

    @Override
    public FetchRatingOrderSurveyQuery.OrderSurvey fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String orderId = null;
      List<FetchRatingOrderSurveyQuery.Question> questions = null;
      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);
        switch (index) {
          case 0: orderId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          // There are two layers of nullability: the questions list may be null, and so may each
          // entry, because the element adapter is itself wrapped in NullableAdapter.
          case 1: questions = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Question.INSTANCE, false)))).fromJson(reader, customScalarAdapters);break;
          default: {
            // This runs only after the loop ends, so it sees the last orderId that arrived; if
            // none arrived, it fails the parse and names the field.
            Assertions.checkFieldNotMissing(orderId, "orderId");
            return new FetchRatingOrderSurveyQuery.OrderSurvey(orderId, questions);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchRatingOrderSurveyQuery.OrderSurvey value)
        throws IOException {
      writer.name("orderId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.orderId);
      writer.name("questions");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Question.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.questions);
    }
  }

  public enum Question implements Adapter<FetchRatingOrderSurveyQuery.Question> {
    INSTANCE;

    /**
     * The order fixes the switch indices: 0 is questionId, 1 is title, 2 is options and 3 is type.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("questionId", "title", "options", "type");

    @Override
    public FetchRatingOrderSurveyQuery.Question fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String questionId = null;
      String title_ = null;
      List<String> options = null;
      String type = null;
      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);
        switch (index) {
          case 0: questionId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: title_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          // A nullable list of nullable strings, so a question may carry no options at all, or
          // entries that are null.
          case 2: options = new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);break;
          case 3: type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          default: {
            // All three required checks run before construction; options is not checked because it
            // may be null.
            Assertions.checkFieldNotMissing(questionId, "questionId");
            Assertions.checkFieldNotMissing(title_, "title");
            Assertions.checkFieldNotMissing(type, "type");
            return new FetchRatingOrderSurveyQuery.Question(questionId, title_, options, type);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchRatingOrderSurveyQuery.Question value)
        throws IOException {
      // Fields are written in RESPONSE_NAMES order; the required strings go through StringAdapter,
      // matching the non-null values that fromJson guarantees.
      writer.name("questionId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.questionId);
      writer.name("title");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
      writer.name("options");
      new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.options);
      writer.name("type");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type);
    }
  }
}
