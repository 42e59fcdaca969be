/*
 * Turns the JSON result of the loyalty form questions query into a Data holding a list of Question
 * models, and writes that list back out. Data reads the questions array, where both the array and
 * each element may be null, and hands each non-null element to Question. Question fills five
 * optional fields by matching key names. No field is checked, so absent keys simply leave fields
 * null, and both adapters are stateless singletons.
 */
package mx.garsanex.storage.loyalty.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.loyalty.FetchLoyaltyFormQuestionsQuery;
import mx.garsanex.storage.type.QuestionTypes;
import mx.garsanex.storage.type.adapter.QuestionTypes_ResponseAdapter;

/**
 * Adapts responses for the loyalty form questions query
 */
public class FetchLoyaltyFormQuestionsQuery_ResponseAdapter {
  /**
   * Reads one question object. Every field is optional, and the model is built as soon as no
   * further listed key is found.
   */
  public enum Question implements Adapter<FetchLoyaltyFormQuestionsQuery.Question> {
    INSTANCE;

    /**
     * Indexes match the switch cases below. For example, the key type gives 3 and is decoded
     * through QuestionTypes_ResponseAdapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("question", "options", "name", "type", "value");

    @Override
    public FetchLoyaltyFormQuestionsQuery.Question fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String question = null;
      List<String> options = null;
      String name = null;
      QuestionTypes type = null;
      String value = null;
      Integer index;

      while (true) {
        index = reader.selectName(RESPONSE_NAMES);
        switch (index) {
          case 0:
            question = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // options may be JSON null, and individual entries may be null too, since each element
            // goes through the nullable string adapter.
            options = new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
            break;
          case 2:
            name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            type = new NullableAdapter<>(QuestionTypes_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 4:
            value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Returning from inside the loop ends the read. A key seen twice before this point
            // keeps its last value.
            return new FetchLoyaltyFormQuestionsQuery.Question(question, options, name, type, value);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyFormQuestionsQuery.Question value) throws IOException {
      writer.name("question");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.question);
      writer.name("options");
      new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.options);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("type");
      new NullableAdapter<>(QuestionTypes_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.type);
      writer.name("value");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value);
    }
  }

  public enum Data implements Adapter<FetchLoyaltyFormQuestionsQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("questions");

    @Override
    public FetchLoyaltyFormQuestionsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchLoyaltyFormQuestionsQuery.Question> questions = null;
      Integer index;

      while (true) {
        index = reader.selectName(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // There are three layers here. The questions array may be null, each element may be
            // null, and each non-null element is an object read by Question without buffering,
            // since Question never rewinds.
            questions = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(
                    new ObjectAdapter<>(Question.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            break;
          default:
            return new FetchLoyaltyFormQuestionsQuery.Data(questions);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyFormQuestionsQuery.Data value) throws IOException {
      // Uses the same adapter stack as fromJson, so null entries are written as JSON null in their
      // positions in the array.
      writer.name("questions");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(
              new ObjectAdapter<>(Question.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.questions);
    }
  }
}
