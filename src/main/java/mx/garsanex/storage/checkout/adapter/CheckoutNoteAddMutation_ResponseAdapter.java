/*
 * Converts the JSON response of CheckoutNoteAddMutation to and from its model classes. Data is the
 * entry point and reads checkoutUpdateNote through CheckoutUpdateNote. That adapter in turn reads
 * an optional checkout through Checkout and an optional list of field errors through Error. Each
 * nested adapter handles only the fields inside an object: the ObjectAdapter that wraps it where
 * it is used opens and closes the braces, and NullableAdapter handles a JSON null. Readers loop
 * over field names matched against RESPONSE_NAMES, so fields may arrive in any order.
 */
package mx.garsanex.storage.checkout.adapter;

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

import mx.garsanex.storage.checkout.CheckoutNoteAddMutation;
import mx.garsanex.storage.type.UUID;

import org.jetbrains.annotations.NotNull;

public class  CheckoutNoteAddMutation_ResponseAdapter {
  public enum Error implements Adapter<CheckoutNoteAddMutation.Error> {
    INSTANCE;

    /**
     * Each name's position in this list is the case number that selectName returns, so the order
     * must match the switch below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "field",
        "message"
    );
    @NotNull
    @Override
    public CheckoutNoteAddMutation.Error fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String field = null;

      String message = null;

      // Fields are read in whatever order they appear. Once selectName returns anything other than
      // 0 or 1, the loop ends and any field not seen stays null, which is accepted because both
      // fields are nullable.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            return new CheckoutNoteAddMutation.Error(field, message);
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutNoteAddMutation.Error value) throws IOException {
      // Writes the fields in the same order as RESPONSE_NAMES, each as a name followed by its
      // value, which may be null.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);

      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  public enum Checkout implements Adapter<CheckoutNoteAddMutation.Checkout> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "id",
        "token"
    );
    @NotNull
    @Override
    public CheckoutNoteAddMutation.Checkout fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;

      String token = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // token is a UUID custom scalar, so it is read through the adapter registered for
          // UUID.type, and the cast requires that adapter to produce a String.
          case 1: token = (String) customScalarAdapters.responseAdapterFor(UUID.type).fromJson(reader, customScalarAdapters); break;
          default:
            // Unlike in Error, both fields here are required: if either was never read and is
            // still null, the assertion fails instead of building a Checkout with a missing value.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(token, "token");
            return new CheckoutNoteAddMutation.Checkout(id, token);
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutNoteAddMutation.Checkout value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("token");
      // Uses the same UUID adapter registered for UUID.type that fromJson uses.
      customScalarAdapters.responseAdapterFor(UUID.type).toJson(writer, customScalarAdapters, value.token);
    }
  }

  public enum CheckoutUpdateNote implements Adapter<CheckoutNoteAddMutation.CheckoutUpdateNote> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "checkout",
        "errors"
    );
    @NotNull
    @Override
    public CheckoutNoteAddMutation.CheckoutUpdateNote fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutNoteAddMutation.Checkout checkout = null;

      List<CheckoutNoteAddMutation.Error> errors = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: checkout = new NullableAdapter<CheckoutNoteAddMutation.Checkout>(new ObjectAdapter<>(Checkout.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // errors is a nullable list of non-null Error objects: NullableAdapter accepts a null
          // list, but ListAdapter hands each element straight to ObjectAdapter, so every entry
          // must be a JSON object.
          case 1: errors = new NullableAdapter<List<CheckoutNoteAddMutation.Error>>(new ListAdapter<>(new ObjectAdapter<>(CheckoutNoteAddMutation_ResponseAdapter.Error.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          default:
            // checkout and errors are both optional, so a response with neither still yields a
            // CheckoutUpdateNote holding two nulls.
            return new CheckoutNoteAddMutation.CheckoutUpdateNote(checkout, errors);
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutNoteAddMutation.CheckoutUpdateNote value) throws IOException {
      writer.name("checkout");
      new NullableAdapter<CheckoutNoteAddMutation.Checkout>(new ObjectAdapter<>(Checkout.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkout);

      writer.name("errors");
      new NullableAdapter<List<CheckoutNoteAddMutation.Error>>(new ListAdapter<>(new ObjectAdapter<>(CheckoutNoteAddMutation_ResponseAdapter.Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Data implements Adapter<CheckoutNoteAddMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "checkoutUpdateNote"
    );
    @NotNull
    @Override
    public CheckoutNoteAddMutation.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutNoteAddMutation.CheckoutUpdateNote checkoutUpdateNote = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent checkoutUpdateNote becomes a null field in Data rather than an error.
          case 0: checkoutUpdateNote = new NullableAdapter<CheckoutNoteAddMutation.CheckoutUpdateNote>(new ObjectAdapter<>(CheckoutUpdateNote.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default:
            return new CheckoutNoteAddMutation.Data(checkoutUpdateNote);
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutNoteAddMutation.Data value) throws IOException {
      writer.name("checkoutUpdateNote");
      new NullableAdapter<CheckoutNoteAddMutation.CheckoutUpdateNote>(new ObjectAdapter<>(CheckoutUpdateNote.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutUpdateNote);
    }
  }
}
