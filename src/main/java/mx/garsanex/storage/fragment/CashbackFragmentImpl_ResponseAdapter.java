/*
 * Reads and writes CashbackFragment JSON through two singleton adapters: the outer one takes
 * label, condition and amount and hands amount to Amount. Nothing in the outer object is required,
 * so an object with none of the keys yields a CashbackFragment with three nulls. An amount object
 * that is present must carry both its numeric amount and its localized string. Both toJson methods
 * write only name/value pairs, leaving object opening and closing to the caller or to
 * ObjectAdapter.
 */
package mx.garsanex.storage.fragment;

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

public class CashbackFragmentImpl_ResponseAdapter {
  public enum CashbackFragment implements Adapter<mx.garsanex.storage.fragment.CashbackFragment> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("label", "condition", "amount");

    @Override
    public mx.garsanex.storage.fragment.CashbackFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String label = null;
      String condition = null;
      mx.garsanex.storage.fragment.CashbackFragment.Amount amount = null;
      while (true) {
        // selectName gives the index of the key in RESPONSE_NAMES, 0 to 2; any other result ends
        // the loop.
        int selectName = reader.selectName(RESPONSE_NAMES);
        switch (selectName) {
          case 0: label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: condition = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // amount may be JSON null; Amount reads straight through without rewinding, so its
          // ObjectAdapter passes false.
          case 2: amount = new NullableAdapter<>(new ObjectAdapter<>(Amount.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // No field checks: missing keys simply leave nulls in the built object.
          default: return new mx.garsanex.storage.fragment.CashbackFragment(label, condition, amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CashbackFragment value) throws IOException {
      // A null label or condition is written as JSON null, not skipped.
      writer.name("label");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
      writer.name("condition");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.condition);
      writer.name("amount");
      new NullableAdapter<>(new ObjectAdapter<>(Amount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.amount);
    }
  }

  public enum Amount implements Adapter<mx.garsanex.storage.fragment.CashbackFragment.Amount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CashbackFragment.Amount fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        int selectName = reader.selectName(RESPONSE_NAMES);
        switch (selectName) {
          // The non-nullable Double and String adapters are used here because both Amount fields
          // are required.
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // A missing key leaves its local null, and the check then fails naming that field;
            // amount is checked before localized.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.CashbackFragment.Amount(amount, localized);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CashbackFragment.Amount value) throws IOException {
      writer.name("amount");
      // Writes amount before localized, matching RESPONSE_NAMES order.
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }
}
