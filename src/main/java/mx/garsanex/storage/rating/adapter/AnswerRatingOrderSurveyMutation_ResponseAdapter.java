/*
 * Converts between JSON and the result types of AnswerRatingOrderSurveyMutation, with one
 * stateless singleton enum adapter per type. Data delegates its answerOrderSurvey field to
 * AnswerOrderSurvey, which delegates each element of its errors list to Error. Each fromJson keeps
 * one local per expected name and fills it as names arrive. It builds the object once selectName
 * yields an index outside its list. Each toJson writes every field, nulls included, in the order
 * of RESPONSE_NAMES.
 */
package mx.garsanex.storage.rating.adapter;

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

import mx.garsanex.storage.rating.AnswerRatingOrderSurveyMutation;

public class AnswerRatingOrderSurveyMutation_ResponseAdapter {
  public enum Data implements Adapter<AnswerRatingOrderSurveyMutation.Data> {
    INSTANCE;

    /**
     * The positions in this list are the case labels in fromJson, so reordering the list means
     * reordering the switch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("answerOrderSurvey");

    @Override
    public AnswerRatingOrderSurveyMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      AnswerRatingOrderSurveyMutation.AnswerOrderSurvey answerOrderSurvey = null;
      // A name repeated in the input overwrites the earlier value, and a name never seen leaves
      // its local null; no field in this mutation result is required.
      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);
        switch (index) {
          // ObjectAdapter enters and leaves the nested JSON object, and NullableAdapter passes a
          // JSON null through as a null answerOrderSurvey.
          case 0: answerOrderSurvey = new NullableAdapter<>(new ObjectAdapter<>(AnswerOrderSurvey.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: return new AnswerRatingOrderSurveyMutation.Data(answerOrderSurvey);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AnswerRatingOrderSurveyMutation.Data value)
        throws IOException {
      writer.name("answerOrderSurvey");
      new NullableAdapter<>(new ObjectAdapter<>(AnswerOrderSurvey.INSTANCE, false)).toJson(writer, customScalarAdapters, value.answerOrderSurvey);
    }
  }

  public enum AnswerOrderSurvey implements Adapter<AnswerRatingOrderSurveyMutation.AnswerOrderSurvey> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("errors");

    @Override
    public AnswerRatingOrderSurveyMutation.AnswerOrderSurvey fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<AnswerRatingOrderSurveyMutation.Error> errors = null;
      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);
        switch (index) {
          // The list itself may be null, but its elements are not wrapped in NullableAdapter, so
          // each entry must be an object that the Error adapter can read.
          case 0: errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);break;
          default: return new AnswerRatingOrderSurveyMutation.AnswerOrderSurvey(errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AnswerRatingOrderSurveyMutation.AnswerOrderSurvey value)
        throws IOException {
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<AnswerRatingOrderSurveyMutation.Error> {
    INSTANCE;

    /**
     * Both are read as nullable strings, so an Error may carry either value, both or neither.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public AnswerRatingOrderSurveyMutation.Error fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String field = null;
      String message = null;
      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);
        switch (index) {
          case 0: field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          // Built as soon as no further expected name is found, even if neither field appeared in
          // the input.
          default: return new AnswerRatingOrderSurveyMutation.Error(field, message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AnswerRatingOrderSurveyMutation.Error value)
        throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
