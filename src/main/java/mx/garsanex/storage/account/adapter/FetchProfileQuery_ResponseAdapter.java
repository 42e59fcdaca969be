/*
 * Converts the profile query's JSON response into FetchProfileQuery objects and back, with one
 * singleton enum adapter per level. Data reads the nullable "me" object through Me, and Me reads
 * the nullable "checkout" object through Checkout. Me and Checkout each read __typename, rewind
 * the reader to the start of their object, and hand the same fields to a fragment adapter
 * (UserFragment or CartCheckoutFragment). Both are therefore wrapped in buffered ObjectAdapters,
 * which make that rewind possible. Writing follows the same nesting: __typename goes first, then
 * the fragment adapter adds its fields to the same object.
 */
package mx.garsanex.storage.account.adapter;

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

import mx.garsanex.storage.account.FetchProfileQuery;
import mx.garsanex.storage.fragment.CartCheckoutFragment;
import mx.garsanex.storage.fragment.CartCheckoutFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.UserFragment;
import mx.garsanex.storage.fragment.UserFragmentImpl_ResponseAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Adapters for the response objects
 */
public class FetchProfileQuery_ResponseAdapter {
  public enum Checkout implements Adapter<FetchProfileQuery.Checkout> {
    INSTANCE;

    /**
     * Positions in this list are the case labels of the switch below. selectName returns 0 for
     * "__typename", so any new name needs a matching case at its index.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public FetchProfileQuery.Checkout fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Reads the known keys in whatever order they arrive; the default branch ends the loop once
      // selectName reports no further matching name.
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      // Goes back to the start of this object so the fragment adapter can read its fields,
      // __typename included, a second time. This works only because callers read Checkout through
      // a buffered ObjectAdapter.
      reader.rewind();
      CartCheckoutFragment cartCheckoutFragment = CartCheckoutFragmentImpl_ResponseAdapter.CartCheckoutFragment.INSTANCE.fromJson(reader, customScalarAdapters);

      // Checked after the fragment has been read, so an object without __typename fails here with
      // a missing-field error instead of producing a Checkout with a null type name.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchProfileQuery.Checkout(
        __typename,
        cartCheckoutFragment
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchProfileQuery.Checkout value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Writes no object start of its own, so the fragment's fields land in the same JSON object
      // as __typename, mirroring how fromJson read them.
      CartCheckoutFragmentImpl_ResponseAdapter.CartCheckoutFragment.INSTANCE.toJson(writer, customScalarAdapters, value.cartCheckoutFragment);
    }
  }

  public enum Me implements Adapter<FetchProfileQuery.Me> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "checkout");

    @NotNull
    @Override
    public FetchProfileQuery.Me fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      FetchProfileQuery.Checkout checkout = null;
      loop:
      while (true) {
        // Example: for {"__typename":"User","checkout":null,...} selectName yields 0 and then 1.
        // The NullableAdapter turns the JSON null into a null checkout, and a missing "checkout"
        // key also leaves it null.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // buffered is true because Checkout.fromJson rewinds the reader for its fragment.
          checkout = new NullableAdapter<>(
            new ObjectAdapter<FetchProfileQuery.Checkout>(
              Checkout.INSTANCE,
              true
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      // Same rewind-then-fragment step as Checkout. It rereads the whole Me object, "checkout" key
      // included, so Me must itself be read through a buffered ObjectAdapter, as Data does below.
      reader.rewind();
      UserFragment userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.fromJson(reader, customScalarAdapters);

      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchProfileQuery.Me(
        __typename,
        checkout,
        userFragment
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchProfileQuery.Me value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("checkout");
      new NullableAdapter<>(
        new ObjectAdapter<FetchProfileQuery.Checkout>(
          Checkout.INSTANCE,
          true
        )
      ).toJson(writer, customScalarAdapters, value.checkout);
      UserFragmentImpl_ResponseAdapter.UserFragment.INSTANCE.toJson(writer, customScalarAdapters, value.userFragment);
    }
  }

  public enum Data implements Adapter<FetchProfileQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("me");

    @NotNull
    @Override
    public FetchProfileQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null both when "me" is JSON null and when the key never appears. Data has no
      // required field, so nothing is asserted.
      FetchProfileQuery.Me me = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          me = new NullableAdapter<>(
            new ObjectAdapter<FetchProfileQuery.Me>(
              Me.INSTANCE,
              true
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      return new FetchProfileQuery.Data(
        me
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchProfileQuery.Data value) throws IOException {
      writer.name("me");
      new NullableAdapter<>(
        new ObjectAdapter<FetchProfileQuery.Me>(
          Me.INSTANCE,
          true
        )
      ).toJson(writer, customScalarAdapters, value.me);
    }
  }
}
