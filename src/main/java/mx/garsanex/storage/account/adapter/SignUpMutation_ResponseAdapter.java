/*
 * Converts the JSON result of the sign-up mutation to SignUpMutation objects and back. Data reads
 * customerRegister and hands its object to CustomerRegister, which collects token, user and
 * errors. User reads its typename, then rewinds so UserFragmentImpl_ResponseAdapter can parse the
 * same user object into a UserFragment, and Error reads a single message. The ObjectAdapter around
 * User is created with buffering on, which is what makes that rewind possible.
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

import mx.garsanex.storage.account.SignUpMutation;
import mx.garsanex.storage.fragment.UserFragment;
import mx.garsanex.storage.fragment.UserFragmentImpl_ResponseAdapter;

public class SignUpMutation_ResponseAdapter {
  public enum Data implements Adapter<SignUpMutation.Data> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("customerRegister");

    @Override
    public SignUpMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      SignUpMutation.CustomerRegister customerRegister = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        customerRegister = new NullableAdapter<>(new ObjectAdapter<>(CustomerRegister.INSTANCE,
        		false)).fromJson(reader, customScalarAdapters);
      }
      return new SignUpMutation.Data(customerRegister);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignUpMutation.Data value) throws IOException {
      writer.name("customerRegister");
      // A null customerRegister is written as JSON null rather than being left out.
      new NullableAdapter<>(new ObjectAdapter<>(CustomerRegister.INSTANCE, false)).toJson(writer, customScalarAdapters, value.customerRegister);
    }
  }

  public enum CustomerRegister implements Adapter<SignUpMutation.CustomerRegister> {
    INSTANCE;

    /**
     * fromJson matches these by position: 0 token, 1 user, 2 errors.
     */
    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("token", "user", "errors");

    @Override
    public SignUpMutation.CustomerRegister fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String token = null;
      SignUpMutation.User user = null;
      java.util.List<SignUpMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: token = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // true buffers the user object, which User.fromJson relies on when it rewinds.
          case 1: user = new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // Here the list as a whole is nullable and its entries are not, the reverse of how the
          // sign-in adapter wraps its errors list.
          case 2: errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          // No field is checked on exit, so a response missing any of the three keys still yields
          // a CustomerRegister holding nulls.
          default: return new SignUpMutation.CustomerRegister(token, user, errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignUpMutation.CustomerRegister value) throws IOException {
      writer.name("token");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.token);
      writer.name("user");
      new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, true)).toJson(writer, customScalarAdapters, value.user);
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum User implements Adapter<SignUpMutation.User> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public SignUpMutation.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Reads __typename while it is the next matched key; the first non-zero result from
      // selectName ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Re-read the whole object for the fragment fields.
      reader.rewind();
      // After the rewind, the fragment adapter parses the same user object again from its first
      // key, including the keys this loop has just passed over.
      UserFragment userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Placed after the fragment read, so a fragment parse error surfaces first; a user without
      // __typename then fails here instead of being returned.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new SignUpMutation.User(__typename, userFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignUpMutation.User value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Writes the fragment's fields straight into the open user object after __typename, with no
      // name of its own.
      UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userFragment);
    }
  }

  public enum Error implements Adapter<SignUpMutation.Error> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("message");

    @Override
    public SignUpMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String message = null;
      // message is nullable, so {"message":null} yields an Error whose message is null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
      }
      return new SignUpMutation.Error(message);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SignUpMutation.Error value) throws IOException {
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
