/*
 * Translates the JSON result of the sign-in mutation to SignInMutation objects and back. Data
 * reads tokenCreate; TokenCreate reads an optional token, an optional user and a required errors
 * list. User and Checkout each read their own keys and then rewind, so a shared fragment adapter
 * can parse the same object again into a UserFragment or CartCheckoutFragment. That rewind relies
 * on User and Checkout being wrapped in ObjectAdapter with buffering turned on, so the buffering
 * flag and the rewind calls have to change together.
 */
package mx.garsanex.storage.account.adapter;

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

import mx.garsanex.storage.account.SignInMutation;
import mx.garsanex.storage.fragment.CartCheckoutFragment;
import mx.garsanex.storage.fragment.CartCheckoutFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.UserFragment;
import mx.garsanex.storage.fragment.UserFragmentImpl_ResponseAdapter;

public class SignInMutation_ResponseAdapter {
  public enum Data implements Adapter<SignInMutation.Data> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("tokenCreate");

    @Override
    public SignInMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      SignInMutation.TokenCreate tokenCreate = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        tokenCreate = new NullableAdapter<>(new ObjectAdapter<>(TokenCreate.INSTANCE,
        		false)).fromJson(reader, customScalarAdapters);
      }
      return new SignInMutation.Data(tokenCreate);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignInMutation.Data value) throws IOException {
      writer.name("tokenCreate");
      // A null tokenCreate is written as JSON null, mirroring how fromJson accepts it.
      new NullableAdapter<>(new ObjectAdapter<>(TokenCreate.INSTANCE, false)).toJson(writer, customScalarAdapters, value.tokenCreate);
    }
  }

  public enum TokenCreate implements Adapter<SignInMutation.TokenCreate> {
    INSTANCE;

    /**
     * Indexes 0, 1 and 2 in this list are the case labels used in fromJson.
     */
    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("token", "user", "errors");

    @Override
    public SignInMutation.TokenCreate fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String token = null;
      SignInMutation.User user = null;
      java.util.List<SignInMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: token = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // true buffers the user object, which User.fromJson relies on when it rewinds.
          case 1: user = new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // Unlike the other fields, errors has no outer NullableAdapter, so the list itself may
          // not be null while its entries may be.
          case 2: errors = new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          default:
            // Runs once no listed key remains; a response lacking errors fails here, whereas a
            // missing token or user simply stays null.
            Assertions.checkFieldNotMissing(errors, "errors");
            return new SignInMutation.TokenCreate(token, user, errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignInMutation.TokenCreate value) throws IOException {
      writer.name("token");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.token);
      writer.name("user");
      new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, true)).toJson(writer, customScalarAdapters, value.user);
      writer.name("errors");
      new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum User implements Adapter<SignInMutation.User> {
    INSTANCE;

    /**
     * Only __typename and checkout are read directly here; the rest of the user comes from the
     * fragment pass after the rewind.
     */
    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("__typename", "checkout");

    @Override
    public SignInMutation.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      SignInMutation.Checkout checkout = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rather than the nullable variant, since __typename is required.
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: checkout = new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          default:
            // Re-read the whole object for the fragment fields.
            reader.rewind();
            // After the rewind the fragment adapter reads from the first key of the same object
            // the switch just consumed.
            UserFragment userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // Checked only after both passes, so a fragment parse failure is raised before a
            // missing-typename failure.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new SignInMutation.User(__typename, checkout, userFragment);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignInMutation.User value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("checkout");
      new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, true)).toJson(writer, customScalarAdapters, value.checkout);
      // No writer.name precedes this call: the fragment adapter writes its fields directly into
      // the already open user object, after __typename and checkout.
      UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userFragment);
    }
  }

  public enum Checkout implements Adapter<SignInMutation.Checkout> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public SignInMutation.Checkout fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Consumes keys while selectName returns 0; the first non-zero result ends the loop, after
      // which the rewind returns to the start of the object for the fragment.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Re-read the whole object for the fragment fields.
      reader.rewind();
      // The cart fragment is parsed from the rewound object, so it depends on Checkout being read
      // through a buffered ObjectAdapter.
      CartCheckoutFragment cartCheckoutFragment = CartCheckoutFragmentImpl_ResponseAdapter.CartCheckoutFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new SignInMutation.Checkout(__typename, cartCheckoutFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignInMutation.Checkout value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Writes the fragment's fields inline after __typename, inside the same checkout object.
      CartCheckoutFragmentImpl_ResponseAdapter.CartCheckoutFragment.INSTANCE.toJson(writer, customScalarAdapters, value.cartCheckoutFragment);
    }
  }

  public enum Error implements Adapter<SignInMutation.Error> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("message");

    @Override
    public SignInMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String message = null;
      // Each error carries only a message, which may be null; if the key repeats, the last value
      // is kept.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
      }
      return new SignInMutation.Error(message);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignInMutation.Error value) throws IOException {
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
