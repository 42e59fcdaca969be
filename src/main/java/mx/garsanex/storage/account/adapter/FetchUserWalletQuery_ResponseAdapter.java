/*
 * Converts the JSON response of the user wallet query into FetchUserWalletQuery model objects and
 * back, using one stateless singleton enum adapter per response object. Data reads the nullable me
 * object, Me reads myWallet, MyWallet reads a nullable list of nullable History entries, and each
 * History nests optional Created, ExpiryDate and Operation objects. Every fromJson matches names
 * against its RESPONSE_NAMES list until selectName gives an index outside it, so fields may arrive
 * in any order; required fields are checked only after the loop. Me and MyWallet also fill a
 * fragment from the same JSON object by rewinding the reader, which relies on their objects being
 * wrapped by ObjectAdapter with buffering on.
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

import mx.garsanex.storage.account.FetchUserWalletQuery;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyaltyImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.FragmentWalletBalance;
import mx.garsanex.storage.fragment.FragmentWalletBalanceImpl_ResponseAdapter;
import mx.garsanex.storage.type.DateTime;

public class FetchUserWalletQuery_ResponseAdapter {

  public enum Operation implements Adapter<FetchUserWalletQuery.Operation> {
    INSTANCE;

    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson: 0 is amount, 1 is currency, 2 is localized.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "currency", "localized");

    @Override
    public FetchUserWalletQuery.Operation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      // Locals start null so that a field absent from the JSON can be detected by the checks after
      // the loop.
      Double amount = null;
      String currency = null;
      String localized = null;
      // Runs until selectName yields an index outside RESPONSE_NAMES; if a name appears twice, the
      // later value overwrites the earlier one.
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 1) {
          currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 2) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // All three fields are non-null in this type, so a missing or null one fails here instead of
      // producing a half-filled Operation.
      Assertions.checkFieldNotMissing(amount, "amount");
      Assertions.checkFieldNotMissing(currency, "currency");
      Assertions.checkFieldNotMissing(localized, "localized");
      return new FetchUserWalletQuery.Operation(
          amount,
          currency,
          localized
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserWalletQuery.Operation value) throws IOException {
      // Writes only name/value pairs; the enclosing ObjectAdapter opens and closes the JSON object
      // around them.
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  public enum ExpiryDate implements Adapter<FetchUserWalletQuery.ExpiryDate> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    public FetchUserWalletQuery.ExpiryDate fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String localized = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      Assertions.checkFieldNotMissing(localized, "localized");
      return new FetchUserWalletQuery.ExpiryDate(
          localized
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserWalletQuery.ExpiryDate value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  public enum Created implements Adapter<FetchUserWalletQuery.Created> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("date", "localized");

    @Override
    public FetchUserWalletQuery.Created fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String date = null;
      String localized = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          // The DateTime custom scalar is decoded by whatever adapter is registered in
          // customScalarAdapters, and the result is cast to String, so a registered adapter
          // returning any other type throws ClassCastException here.
          date = (String) customScalarAdapters.responseAdapterFor(DateTime.type).fromJson(reader, customScalarAdapters);
        } else if (index == 1) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      Assertions.checkFieldNotMissing(date, "date");
      Assertions.checkFieldNotMissing(localized, "localized");
      return new FetchUserWalletQuery.Created(
          date,
          localized
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserWalletQuery.Created value) throws IOException {
      writer.name("date");
      // Uses the same registered DateTime adapter as fromJson, so changing that registration
      // changes both reading and writing of date.
      customScalarAdapters.responseAdapterFor(DateTime.type).toJson(writer, customScalarAdapters, value.date);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  public enum History implements Adapter<FetchUserWalletQuery.History> {
    INSTANCE;

    /**
     * This order fixes the indices 0 to 5 tested in fromJson, from description through operation.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("description", "order", "isExpired", "created", "expiryDate", "operation");

    @Override
    public FetchUserWalletQuery.History fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      // Every History field is nullable, so unlike the other adapters no checkFieldNotMissing runs
      // and absent fields simply stay null.
      String description = null;
      String order = null;
      Boolean isExpired = null;
      FetchUserWalletQuery.Created created = null;
      FetchUserWalletQuery.ExpiryDate expiryDate = null;
      FetchUserWalletQuery.Operation operation = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 1) {
          order = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 2) {
          isExpired = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 3) {
          // Each nested object goes through ObjectAdapter with buffering off, since Created,
          // ExpiryDate and Operation never rewind; NullableAdapter turns a JSON null into a null
          // field.
          created = new NullableAdapter<>(new ObjectAdapter<>(Created.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (index == 4) {
          expiryDate = new NullableAdapter<>(new ObjectAdapter<>(ExpiryDate.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (index == 5) {
          operation = new NullableAdapter<>(new ObjectAdapter<>(Operation.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new FetchUserWalletQuery.History(
          description,
          order,
          isExpired,
          created,
          expiryDate,
          operation
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserWalletQuery.History value) throws IOException {
      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("order");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.order);
      writer.name("isExpired");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired);
      writer.name("created");
      new NullableAdapter<>(new ObjectAdapter<>(Created.INSTANCE, false)).toJson(writer, customScalarAdapters, value.created);
      writer.name("expiryDate");
      new NullableAdapter<>(new ObjectAdapter<>(ExpiryDate.INSTANCE, false)).toJson(writer, customScalarAdapters, value.expiryDate);
      writer.name("operation");
      new NullableAdapter<>(new ObjectAdapter<>(Operation.INSTANCE, false)).toJson(writer, customScalarAdapters, value.operation);
    }
  }

  public enum MyWallet implements Adapter<FetchUserWalletQuery.MyWallet> {
    INSTANCE;

    /**
     * Only __typename is checked as required; history may be missing or null.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "history");

    @Override
    public FetchUserWalletQuery.MyWallet fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String __typename = null;
      List<FetchUserWalletQuery.History> history = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 1) {
          // Both the list and each element may be null, so an array such as [null, {...}] keeps
          // its null entry at the same position.
          history = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(History.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // The fragment fields are read from the same object, so the reader starts over
      reader.rewind();
      // The wallet balance fragment reads its own fields from the restarted object; the rewind
      // above works only because Me wraps MyWallet in ObjectAdapter with buffering on.
      FragmentWalletBalance fragmentWalletBalance = FragmentWalletBalanceImpl_ResponseAdapter.FragmentWalletBalance.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchUserWalletQuery.MyWallet(
          __typename,
          history,
          fragmentWalletBalance
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserWalletQuery.MyWallet value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("history");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(History.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.history);
      // The fragment adapter writes its fields into the same open object with no name of its own,
      // so they end up beside __typename and history.
      FragmentWalletBalanceImpl_ResponseAdapter.FragmentWalletBalance.INSTANCE.toJson(writer, customScalarAdapters, value.fragmentWalletBalance);
    }
  }

  public enum Me implements Adapter<FetchUserWalletQuery.Me> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "myWallet");

    @Override
    public FetchUserWalletQuery.Me fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String __typename = null;
      FetchUserWalletQuery.MyWallet myWallet = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 1) {
          // Buffering is on here because MyWallet.fromJson rewinds its reader to read the wallet
          // balance fragment.
          myWallet = new NullableAdapter<>(new ObjectAdapter<>(MyWallet.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // The fragment fields are read from the same object, so the reader starts over
      reader.rewind();
      // Reads the loyalty fragment from the same me object after the rewind; this depends on Data
      // wrapping Me with buffering on.
      FragmentUserInfoLoyalty fragmentUserInfoLoyalty = FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchUserWalletQuery.Me(
          __typename,
          myWallet,
          fragmentUserInfoLoyalty
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchUserWalletQuery.Me value)
        throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("myWallet");
      new NullableAdapter<>(new ObjectAdapter<>(MyWallet.INSTANCE, true)).toJson(writer, customScalarAdapters, value.myWallet);
      // As in MyWallet, the fragment's fields are written into the same me object rather than
      // under a separate name.
      FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.toJson(writer, customScalarAdapters, value.fragmentUserInfoLoyalty);
    }
  }

  public enum Data implements Adapter<FetchUserWalletQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("me");

    @Override
    public FetchUserWalletQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      FetchUserWalletQuery.Me me = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          // Buffering is on because Me.fromJson rewinds its reader for the loyalty fragment; a
          // null or absent me gives a Data whose me is null.
          me = new NullableAdapter<>(new ObjectAdapter<>(Me.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new FetchUserWalletQuery.Data(
          me
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserWalletQuery.Data value) throws IOException {
      writer.name("me");
      new NullableAdapter<>(new ObjectAdapter<>(Me.INSTANCE, true)).toJson(writer, customScalarAdapters, value.me);
    }
  }
}
