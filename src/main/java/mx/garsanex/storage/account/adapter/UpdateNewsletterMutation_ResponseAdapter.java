/*
 * Converts the JSON response of the newsletter-update mutation to and from
 * UpdateNewsletterMutation objects across three nested levels. Data reads the updateNewsletter
 * object and passes it to UpdateNewsletter. UpdateNewsletter reads an errors array, and Error
 * turns each element into an object holding a message. Each fromJson loops over the keys it knows,
 * stores each match and builds its object once the reader reports no further match, while toJson
 * walks the same levels top down. Each adapter is a stateless enum singleton, so one instance
 * serves every call.
 */
package mx.garsanex.storage.account.adapter;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mx.garsanex.storage.account.UpdateNewsletterMutation;

public class UpdateNewsletterMutation_ResponseAdapter {
  public static enum Data implements Adapter<UpdateNewsletterMutation.Data> {
    INSTANCE;

    /**
     * The position of each name in this list is the case number used in fromJson, so reordering it
     * would route values into the wrong field.
     */
    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("updateNewsletter");

    @NotNull
    @Override
    public UpdateNewsletterMutation.Data fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null if the key never arrives, so a missing field and an explicit JSON null produce
      // the same Data.
      UpdateNewsletterMutation.UpdateNewsletter updateNewsletter = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper returns null for a JSON null without calling the nested adapter,
          // and ObjectAdapter opens and closes the nested JSON object around UpdateNewsletter's
          // read.
          case 0: updateNewsletter = new NullableAdapter<>(new ObjectAdapter<>(UpdateNewsletter.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: 
            return new UpdateNewsletterMutation.Data(updateNewsletter);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull UpdateNewsletterMutation.Data value) throws IOException {
      writer.name("updateNewsletter");
      // The key is written even when the value is null, so the output always carries
      // updateNewsletter.
      new NullableAdapter<>(new ObjectAdapter<>(UpdateNewsletter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.updateNewsletter);
    }
  }

  public static enum UpdateNewsletter implements Adapter<UpdateNewsletterMutation.UpdateNewsletter> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("errors");

    @NotNull
    @Override
    public UpdateNewsletterMutation.UpdateNewsletter fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      List<UpdateNewsletterMutation.Error> errors = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The array is read element by element into a list, so {"errors":[{"message":"x"}]}
          // yields a one-element list whose Error has message "x", while {"errors":null} leaves
          // errors null.
          case 0: errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);break;
          default: 
            return new UpdateNewsletterMutation.UpdateNewsletter(errors);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull UpdateNewsletterMutation.UpdateNewsletter value) throws IOException {
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public static enum Error implements Adapter<UpdateNewsletterMutation.Error> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("message");

    @NotNull
    @Override
    public UpdateNewsletterMutation.Error fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      @Nullable
      String message = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          default: 
            return new UpdateNewsletterMutation.Error(message);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull UpdateNewsletterMutation.Error value) throws IOException {
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
