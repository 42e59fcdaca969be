/*
 * Converts DiscountsFragment to and from Apollo 3 streaming JSON. The outer adapter reads "amount"
 * by handing the nested object to the Amount adapter, wrapped so that JSON null is allowed. It
 * reads "type" through DiscountTypes_ResponseAdapter. The Amount adapter reads two scalars and
 * rejects objects that lack either one. Both adapters are stateless enum singletons, so one
 * instance serves every call.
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

import mx.garsanex.storage.type.DiscountTypes;
import mx.garsanex.storage.type.adapter.DiscountTypes_ResponseAdapter;

public class DiscountsFragmentImpl_ResponseAdapter {
  public enum DiscountsFragment implements Adapter<mx.garsanex.storage.fragment.DiscountsFragment> {
    INSTANCE;

    /**
     * selectName returns an index into this list, and the switch cases 0 and 1 depend on this
     * exact order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "type");

    @Override
    public mx.garsanex.storage.fragment.DiscountsFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.DiscountsFragment.Amount amount = null;
      DiscountTypes type = null;
      // Keys are read until selectName gives a result other than 0 or 1, and then the fragment is
      // built from whatever was read. A key that never appeared leaves its local as null.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // NullableAdapter turns a JSON null into a null Amount instead of calling the Amount
          // adapter on it.
          case 0: amount = new NullableAdapter<>(new ObjectAdapter<>(Amount.INSTANCE,
          false)).fromJson(reader, customScalarAdapters); break;
          case 1: type = new NullableAdapter<DiscountTypes>(DiscountTypes_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters); break;
          // Unlike the Amount adapter, this branch runs no presence checks, so a missing amount or
          // type reaches the constructor as null.
          default: return new mx.garsanex.storage.fragment.DiscountsFragment(
            amount,
            type
          );
        }
      }
    }

    /**
     * Only name/value pairs are written here, so the caller must already have opened the enclosing
     * JSON object and must close it afterwards.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.DiscountsFragment value) throws IOException {
      writer.name("amount");
      new NullableAdapter<>(new ObjectAdapter<>(Amount.INSTANCE,
          false)).toJson(writer, customScalarAdapters, value.amount);
      writer.name("type");
      new NullableAdapter<DiscountTypes>(DiscountTypes_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.type);
    }
  }

  public enum Amount implements Adapter<mx.garsanex.storage.fragment.DiscountsFragment.Amount> {
    INSTANCE;

    /**
     * Index 0 maps to "amount" and index 1 to "localized" in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.DiscountsFragment.Amount fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Both values use non-nullable adapters, so this object expects real values rather than
          // JSON null.
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // If either key never appeared, its local is still null and the assertion fails. A
            // nested amount therefore always carries both values when parsing succeeds.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.DiscountsFragment.Amount(
              amount,
              localized
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.DiscountsFragment.Amount value) throws IOException {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }
}
