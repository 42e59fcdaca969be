/*
 * Converts the JSON response of the social-authentication mutation into nested SocialAuthMutation
 * objects and back. Data reads socialAuth, which holds an optional token, an optional Social
 * wrapper with a required user, and an optional list of errors. User and Checkout also hand the
 * same JSON object to fragment adapters after rewinding the reader. Each enum is a stateless
 * singleton. Its fromJson loops over field names and returns once selectName reports no further
 * listed field. Its toJson writes only names and values into an object opened by the wrapping
 * ObjectAdapter.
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
import java.util.List;

import mx.garsanex.storage.account.SocialAuthMutation;
import mx.garsanex.storage.fragment.CartCheckoutFragment;
import mx.garsanex.storage.fragment.CartCheckoutFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.UserFragment;
import mx.garsanex.storage.fragment.UserFragmentImpl_ResponseAdapter;

public class SocialAuthMutation_ResponseAdapter {
  public enum Error implements Adapter<SocialAuthMutation.Error> {
    INSTANCE;

    /**
     * The position of each name is the index selectName returns, so "message" maps to case 0;
     * reordering this list means renumbering the switch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("message");

    @Override
    public SocialAuthMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null both when the key is absent and when its value is JSON null, so either case
      // yields an Error with a null message.
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          // Reached when selectName finds no further name from the list, which ends the object;
          // the result is built from whatever was collected so far.
          default:
            return new SocialAuthMutation.Error(
              message
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SocialAuthMutation.Error value) throws IOException {
      // Only the name and value are written here; the enclosing braces come from the ObjectAdapter
      // that wraps this adapter inside the errors list.
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  public enum Checkout implements Adapter<SocialAuthMutation.Checkout> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public SocialAuthMutation.Checkout fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Read with the non-null string adapter, unlike the nullable message in Error.
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Moves the reader back to the start of this object so the fragment adapter can read
            // every field again, including __typename already consumed by this loop; this works
            // because User reads checkout through a buffered ObjectAdapter.
            reader.rewind();
            CartCheckoutFragment cartCheckoutFragment = CartCheckoutFragmentImpl_ResponseAdapter.CartCheckoutFragment.INSTANCE.fromJson(reader,
                customScalarAdapters);
            // Checked only after the fragment has been read; throws when the object had no
            // __typename key, so a Checkout is never built with a null type name.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new SocialAuthMutation.Checkout(
              __typename,
              cartCheckoutFragment
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SocialAuthMutation.Checkout value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment adapter writes its fields into the same open object right after __typename,
      // giving one flat object, the same shape fromJson reads both parts from.
      CartCheckoutFragmentImpl_ResponseAdapter.CartCheckoutFragment.INSTANCE.toJson(writer, customScalarAdapters, value.cartCheckoutFragment);
    }
  }

  public enum User implements Adapter<SocialAuthMutation.User> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename",
        "checkout");

    @Override
    public SocialAuthMutation.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Optional: left null when the key is missing or JSON null; only __typename is enforced
      // below.
      SocialAuthMutation.Checkout checkout = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // The true flag buffers the checkout object so the rewind inside Checkout.fromJson can
            // replay it.
            checkout = new NullableAdapter<SocialAuthMutation.Checkout>(new ObjectAdapter<>(Checkout.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          default:
            // Same replay as in Checkout: the user fragment reads the whole user object, including
            // the fields this loop has already taken.
            reader.rewind();
            UserFragment userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.fromJson(reader,
                customScalarAdapters);
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new SocialAuthMutation.User(
              __typename,
              checkout,
              userFragment
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SocialAuthMutation.User value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("checkout");
      // Built with the same adapter chain used for reading, so a written checkout reads back the
      // same way.
      new NullableAdapter<SocialAuthMutation.Checkout>(new ObjectAdapter<>(Checkout.INSTANCE, true)).toJson(writer, customScalarAdapters, value.checkout);
      UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userFragment);
    }
  }

  public enum Social implements Adapter<SocialAuthMutation.Social> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("user");

    @Override
    public SocialAuthMutation.Social fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      SocialAuthMutation.User user = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Buffered (true) because User.fromJson rewinds; a non-buffered reader could not
            // replay the user object for its fragment.
            user = new ObjectAdapter<>(User.INSTANCE, true).fromJson(reader, customScalarAdapters);
            break;
          default:
            // For example, a social object without a user key, such as {}, leaves user null and
            // makes this check throw instead of returning a Social.
            Assertions.checkFieldNotMissing(user, "user");
            return new SocialAuthMutation.Social(
              user
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SocialAuthMutation.Social value) throws IOException {
      writer.name("user");
      new ObjectAdapter<>(User.INSTANCE, true).toJson(writer, customScalarAdapters, value.user);
    }
  }

  public enum SocialAuth implements Adapter<SocialAuthMutation.SocialAuth> {
    INSTANCE;

    /**
     * Indices follow this order: 0 token, 1 social, 2 errors.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("token", "social",
        "errors");

    @Override
    public SocialAuthMutation.SocialAuth fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String token = null;
      SocialAuthMutation.Social social = null;
      List<SocialAuthMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            token = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // Not buffered (false) because Social never rewinds; NullableAdapter turns a JSON null
            // into a null field.
            social = new NullableAdapter<SocialAuthMutation.Social>(new ObjectAdapter<>(Social.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // For example, "errors":[{"message":"x"},{"message":null}] gives a two-element list
            // whose second Error has a null message, and "errors":null gives a null list.
            errors = new NullableAdapter<List<SocialAuthMutation.Error>>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          default:
            // All three fields are optional; for example {"token":"t"} returns SocialAuth("t",
            // null, null).
            return new SocialAuthMutation.SocialAuth(
              token,
              social,
              errors
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SocialAuthMutation.SocialAuth value) throws IOException {
      writer.name("token");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.token);
      writer.name("social");
      new NullableAdapter<SocialAuthMutation.Social>(new ObjectAdapter<>(Social.INSTANCE, false)).toJson(writer, customScalarAdapters, value.social);
      writer.name("errors");
      new NullableAdapter<List<SocialAuthMutation.Error>>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Data implements Adapter<SocialAuthMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("socialAuth");

    @Override
    public SocialAuthMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      SocialAuthMutation.SocialAuth socialAuth = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Top-level data field, null when the key is missing or JSON null.
            socialAuth = new NullableAdapter<SocialAuthMutation.SocialAuth>(new ObjectAdapter<>(SocialAuth.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            return new SocialAuthMutation.Data(
              socialAuth
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SocialAuthMutation.Data value) throws IOException {
      writer.name("socialAuth");
      new NullableAdapter<SocialAuthMutation.SocialAuth>(new ObjectAdapter<>(SocialAuth.INSTANCE, false)).toJson(writer, customScalarAdapters, value.socialAuth);
    }
  }
}
