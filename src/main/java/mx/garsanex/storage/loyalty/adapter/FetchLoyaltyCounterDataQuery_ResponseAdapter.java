/*
 * Converts the JSON response of the loyalty counter query to and from its nested models, with one
 * stateless singleton adapter for each object level. Reading starts at Data and goes down through
 * CMSloyaltyCounter and Data1 to Attributes. Attributes requires four user sub-objects. Each
 * sub-object is read by a User_* adapter, which takes __typename and then rewinds so the shared
 * counter fragment adapter can read the same object again. Each adapter handles only the fields
 * inside an object, while the ObjectAdapter wrapping it opens and closes that object, and writing
 * walks the same tree in the same order.
 */
package mx.garsanex.storage.loyalty.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.UserLoyaltyCounterFragment;
import mx.garsanex.storage.fragment.UserLoyaltyCounterFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.loyalty.FetchLoyaltyCounterDataQuery;

public class FetchLoyaltyCounterDataQuery_ResponseAdapter {
  /**
   * Reads one user_no_longer_loyalty object, which has only __typename of its own plus the counter
   * fragment's fields. Its fromJson rewinds the reader, so it relies on the buffered ObjectAdapter
   * that Attributes wraps around it.
   */
  public enum User_no_longer_loyalty implements Adapter<FetchLoyaltyCounterDataQuery.User_no_longer_loyalty> {
    INSTANCE;

    /**
     * Only __typename is selected here, so it is the sole name that yields index 0. The fragment's
     * fields are not listed and are left for the fragment adapter after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchLoyaltyCounterDataQuery.User_no_longer_loyalty fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Loops until selectName gives anything other than 0, meaning no further __typename key is
      // found. A repeated key overwrites the earlier value.
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Resets the buffered reader to the start of this object, so the fragment adapter sees every
      // field, including those passed over while searching for __typename. Without the rewind, the
      // fragment adapter would start where this loop stopped.
      reader.rewind();
      UserLoyaltyCounterFragment userLoyaltyCounterFragment = UserLoyaltyCounterFragmentImpl_ResponseAdapter.UserLoyaltyCounterFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Checked only after the fragment is parsed, so an object missing __typename still runs the
      // fragment adapter before the missing-field error is raised.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchLoyaltyCounterDataQuery.User_no_longer_loyalty(__typename, userLoyaltyCounterFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyCounterDataQuery.User_no_longer_loyalty value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      UserLoyaltyCounterFragmentImpl_ResponseAdapter.UserLoyaltyCounterFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userLoyaltyCounterFragment);
    }
  }

  /**
   * Same read and write scheme as User_no_longer_loyalty, building a User_elegible model from the
   * user_elegible key of Attributes.
   */
  public enum User_elegible implements Adapter<FetchLoyaltyCounterDataQuery.User_elegible> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchLoyaltyCounterDataQuery.User_elegible fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      reader.rewind();
      UserLoyaltyCounterFragment userLoyaltyCounterFragment = UserLoyaltyCounterFragmentImpl_ResponseAdapter.UserLoyaltyCounterFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchLoyaltyCounterDataQuery.User_elegible(__typename, userLoyaltyCounterFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyCounterDataQuery.User_elegible value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      UserLoyaltyCounterFragmentImpl_ResponseAdapter.UserLoyaltyCounterFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userLoyaltyCounterFragment);
    }
  }

  /**
   * Same scheme again, for the user_no_loyalty key; only the model type it builds differs.
   */
  public enum User_no_loyalty implements Adapter<FetchLoyaltyCounterDataQuery.User_no_loyalty> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchLoyaltyCounterDataQuery.User_no_loyalty fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      reader.rewind();
      UserLoyaltyCounterFragment userLoyaltyCounterFragment = UserLoyaltyCounterFragmentImpl_ResponseAdapter.UserLoyaltyCounterFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchLoyaltyCounterDataQuery.User_no_loyalty(__typename, userLoyaltyCounterFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyCounterDataQuery.User_no_loyalty value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      UserLoyaltyCounterFragmentImpl_ResponseAdapter.UserLoyaltyCounterFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userLoyaltyCounterFragment);
    }
  }

  /**
   * Same scheme for the user_loyalty key.
   */
  public enum User_loyalty implements Adapter<FetchLoyaltyCounterDataQuery.User_loyalty> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchLoyaltyCounterDataQuery.User_loyalty fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rewinding works because Attributes.fromJson wraps this adapter in an ObjectAdapter whose
      // second argument is true, which buffers the object first.
      reader.rewind();
      UserLoyaltyCounterFragment userLoyaltyCounterFragment = UserLoyaltyCounterFragmentImpl_ResponseAdapter.UserLoyaltyCounterFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchLoyaltyCounterDataQuery.User_loyalty(__typename, userLoyaltyCounterFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyCounterDataQuery.User_loyalty value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      UserLoyaltyCounterFragmentImpl_ResponseAdapter.UserLoyaltyCounterFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userLoyaltyCounterFragment);
    }
  }

  /**
   * Reads the attributes object, which must contain all four user sub-objects. The keys may arrive
   * in any order because each one is matched by its index in RESPONSE_NAMES.
   */
  public enum Attributes implements Adapter<FetchLoyaltyCounterDataQuery.Attributes> {
    INSTANCE;

    /**
     * Positions here drive the branches below. For example, the key user_elegible gives index 2
     * and is parsed by User_elegible, so reordering this list without the branches would send keys
     * to the wrong adapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("user_loyalty", "user_no_loyalty", "user_elegible", "user_no_longer_loyalty");

    @Override
    public FetchLoyaltyCounterDataQuery.Attributes fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyCounterDataQuery.User_loyalty user_loyalty = null;
      FetchLoyaltyCounterDataQuery.User_no_loyalty user_no_loyalty = null;
      FetchLoyaltyCounterDataQuery.User_elegible user_elegible = null;
      FetchLoyaltyCounterDataQuery.User_no_longer_loyalty user_no_longer_loyalty = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          // Passing true buffers the whole sub-object, so the User_* adapter can rewind and let
          // the fragment adapter read it a second time.
          user_loyalty = new ObjectAdapter<>(User_loyalty.INSTANCE, true).fromJson(reader, customScalarAdapters);
        } else if (index == 1) {
          user_no_loyalty = new ObjectAdapter<>(User_no_loyalty.INSTANCE, true).fromJson(reader, customScalarAdapters);
        } else if (index == 2) {
          user_elegible = new ObjectAdapter<>(User_elegible.INSTANCE, true).fromJson(reader, customScalarAdapters);
        } else if (index == 3) {
          user_no_longer_loyalty = new ObjectAdapter<>(User_no_longer_loyalty.INSTANCE, true).fromJson(reader, customScalarAdapters);
        } else {
          // Any index outside 0 to 3 means there are no more listed keys in this object.
          break;
        }
      }
      // None of the four sub-objects is optional. An absent key leaves its variable null, and the
      // parse fails here rather than returning a partial Attributes.
      Assertions.checkFieldNotMissing(user_loyalty, "user_loyalty");
      Assertions.checkFieldNotMissing(user_no_loyalty, "user_no_loyalty");
      Assertions.checkFieldNotMissing(user_elegible, "user_elegible");
      Assertions.checkFieldNotMissing(user_no_longer_loyalty, "user_no_longer_loyalty");
      return new FetchLoyaltyCounterDataQuery.Attributes(user_loyalty, user_no_loyalty, user_elegible, user_no_longer_loyalty);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                       FetchLoyaltyCounterDataQuery.Attributes value) throws IOException {
      // Written in the same order as RESPONSE_NAMES, each through a buffered ObjectAdapter like
      // the one used for reading.
      writer.name("user_loyalty");
      new ObjectAdapter<>(User_loyalty.INSTANCE, true).toJson(writer, customScalarAdapters, value.user_loyalty);
      writer.name("user_no_loyalty");
      new ObjectAdapter<>(User_no_loyalty.INSTANCE, true).toJson(writer, customScalarAdapters, value.user_no_loyalty);
      writer.name("user_elegible");
      new ObjectAdapter<>(User_elegible.INSTANCE, true).toJson(writer, customScalarAdapters, value.user_elegible);
      writer.name("user_no_longer_loyalty");
      new ObjectAdapter<>(User_no_longer_loyalty.INSTANCE, true).toJson(writer, customScalarAdapters, value.user_no_longer_loyalty);
    }
  }

  /**
   * Reads the data object inside CMSloyaltyCounter, whose only field is attributes.
   */
  public enum Data1 implements Adapter<FetchLoyaltyCounterDataQuery.Data1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public FetchLoyaltyCounterDataQuery.Data1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyCounterDataQuery.Attributes attributes = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        // attributes may be JSON null, which NullableAdapter turns into null without calling the
        // Attributes adapter. An absent key also leaves it null, and neither case is checked.
        attributes = new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchLoyaltyCounterDataQuery.Data1(attributes);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyCounterDataQuery.Data1 value) throws IOException {
      writer.name("attributes");
      // A null attributes is written as JSON null rather than being omitted.
      new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  /**
   * Reads the CMSloyaltyCounter object, which wraps the optional data object.
   */
  public enum CMSloyaltyCounter implements Adapter<FetchLoyaltyCounterDataQuery.CMSloyaltyCounter> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public FetchLoyaltyCounterDataQuery.CMSloyaltyCounter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyCounterDataQuery.Data1 data = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        // Unbuffered wrapping (false) is enough here because Data1 never rewinds the reader.
        data = new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchLoyaltyCounterDataQuery.CMSloyaltyCounter(data);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyCounterDataQuery.CMSloyaltyCounter value) throws IOException {
      writer.name("data");
      new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  /**
   * Root adapter for the query response; every other adapter in this class is reached from here.
   */
  public enum Data implements Adapter<FetchLoyaltyCounterDataQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("CMSloyaltyCounter");

    @Override
    public FetchLoyaltyCounterDataQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyCounterDataQuery.CMSloyaltyCounter counter = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        // A null or absent CMSloyaltyCounter yields a Data whose counter is null, so callers must
        // check it before going deeper.
        counter = new NullableAdapter<>(new ObjectAdapter<>(CMSloyaltyCounter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchLoyaltyCounterDataQuery.Data(counter);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyCounterDataQuery.Data value) throws IOException {
      writer.name("CMSloyaltyCounter");
      // Writes the same key name that fromJson selects, taking the value from the model's
      // CMSloyaltyCounter field.
      new NullableAdapter<>(new ObjectAdapter<>(CMSloyaltyCounter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.CMSloyaltyCounter);
    }
  }
}
