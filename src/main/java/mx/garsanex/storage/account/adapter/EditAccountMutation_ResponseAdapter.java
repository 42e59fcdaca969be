/*
 * Decodes and encodes the response of the logged-user update mutation. Data reads
 * "loggedUserUpdate", which holds an optional "user" and an optional "errors" list. The user
 * object is read in two passes. First User collects its own "__typename" and "id". Then, after
 * rewinding, the shared user-fragment adapter reads the fragment's fields from that same object.
 * That replay depends on LoggedUserUpdate reading the user through a buffered ObjectAdapter. On
 * write, the fragment adapter adds its keys into the same JSON object after __typename and id, so
 * both passes' fields land in one object.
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

import mx.garsanex.storage.account.EditAccountMutation;
import mx.garsanex.storage.fragment.UserFragment;
import mx.garsanex.storage.fragment.UserFragmentImpl_ResponseAdapter;

public class EditAccountMutation_ResponseAdapter {
  public enum LoggedUserUpdate implements Adapter<EditAccountMutation.LoggedUserUpdate> {
    INSTANCE;

    /**
     * Index 0 is "user" and index 1 is "errors", matching the case labels below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("user", "errors");

    @Override
    public EditAccountMutation.LoggedUserUpdate fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      EditAccountMutation.User _user = null;
      List<EditAccountMutation.Error> _errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the user object so the rewind inside User.fromJson can replay
          // it. Errors do not need this and stay unbuffered.
          case 0:_user = new NullableAdapter<EditAccountMutation.User>(new ObjectAdapter<EditAccountMutation.User>(User.INSTANCE, true)).fromJson(reader, customScalarAdapters);break;
          // Each error element is a plain object, read once, with both values nullable.
          case 1:_errors = new NullableAdapter<List<EditAccountMutation.Error>>(new ListAdapter<EditAccountMutation.Error>(new ObjectAdapter<EditAccountMutation.Error>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);break;
          default: return new EditAccountMutation.LoggedUserUpdate(_user, _errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        EditAccountMutation.LoggedUserUpdate value) throws IOException {
      writer.name("user");
      // The write side keeps the same buffered flag as the read side for the user object.
      new NullableAdapter<EditAccountMutation.User>(new ObjectAdapter<EditAccountMutation.User>(User.INSTANCE, true)).toJson(writer, customScalarAdapters, value.user);
      writer.name("errors");
      new NullableAdapter<List<EditAccountMutation.Error>>(new ListAdapter<EditAccountMutation.Error>(new ObjectAdapter<EditAccountMutation.Error>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<EditAccountMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public EditAccountMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _field = null;
      String _message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "field" gives null here without failing the error entry.
          case 0:_field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          case 1:_message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          default: return new EditAccountMutation.Error(_field, _message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        EditAccountMutation.Error value) throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  public enum User implements Adapter<EditAccountMutation.User> {
    INSTANCE;

    /**
     * Only these two keys are collected directly. The fragment's other keys are left for the
     * fragment adapter on the second pass.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public EditAccountMutation.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:__typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          case 1:_id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          default: {
            // Moves the reader back to the start of the buffered user object, so the fragment
            // adapter sees every key, including those this loop already consumed, such as "id".
            reader.rewind();
            UserFragment userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // The required checks run after the fragment read. A missing __typename or id
            // therefore still fails the whole user, even when the fragment parsed.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            Assertions.checkFieldNotMissing(_id, "id");
            return new EditAccountMutation.User(__typename, _id, userFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        EditAccountMutation.User value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      // No name is written before this call. The fragment adapter writes its own keys straight
      // into the open user object, next to __typename and id.
      UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userFragment);
    }
  }

  public enum Data implements Adapter<EditAccountMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("loggedUserUpdate");

    @Override
    public EditAccountMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      EditAccountMutation.LoggedUserUpdate _loggedUserUpdate = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The top-level payload is read once without buffering. Only the nested user needs a
          // replayable reader.
          case 0:_loggedUserUpdate = new NullableAdapter<EditAccountMutation.LoggedUserUpdate>(new ObjectAdapter<EditAccountMutation.LoggedUserUpdate>(LoggedUserUpdate.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: return new EditAccountMutation.Data(_loggedUserUpdate);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        EditAccountMutation.Data value) throws IOException {
      writer.name("loggedUserUpdate");
      // A null loggedUserUpdate is written as JSON null. Otherwise its user and errors keys are
      // nested inside it.
      new NullableAdapter<EditAccountMutation.LoggedUserUpdate>(new ObjectAdapter<EditAccountMutation.LoggedUserUpdate>(LoggedUserUpdate.INSTANCE, false)).toJson(writer, customScalarAdapters, value.loggedUserUpdate
      );
    }
  }
}
