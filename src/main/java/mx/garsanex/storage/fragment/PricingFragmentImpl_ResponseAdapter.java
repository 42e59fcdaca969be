/*
 * Read and write the pricing fragment as JSON, with one singleton adapter per data class, nested
 * the same way as the data. Parsing starts at the PricingFragment adapter. It hands each nested
 * object to the matching adapter wrapped in ObjectAdapter, which opens and closes the JSON object
 * around the call, and, where the field may be null, in NullableAdapter, which turns a JSON null
 * into null. Each fromJson loops over the keys, keeps the last value seen for each, and builds the
 * object once selectName returns an index outside its list. toJson writes the same keys in list
 * order.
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

public class PricingFragmentImpl_ResponseAdapter {
  /**
   * This enum shares its name with the data class it handles, which is why every data type in this
   * file is written with its full package name.
   */
  public enum PricingFragment implements Adapter<mx.garsanex.storage.fragment.PricingFragment> {
    INSTANCE;

    /**
     * Position in this list is the case number in fromJson, so reordering the entries without
     * reordering the cases would put values into the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "onSale",
        "priceRange",
        "priceRangeUndiscounted"
    );

    @Override
    public mx.garsanex.storage.fragment.PricingFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Locals start null, so a key absent from the response leaves that field null; none of these
      // three is checked for presence.
      Boolean onSale = null;
      mx.garsanex.storage.fragment.PricingFragment.PriceRange priceRange = null;
      mx.garsanex.storage.fragment.PricingFragment.PriceRangeUndiscounted priceRangeUndiscounted = null;
      while (true) {
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Bare
        // names such as PriceRange.INSTANCE here refer to the sibling adapter enums, not the data
        // classes.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            onSale = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            priceRange = new NullableAdapter<mx.garsanex.storage.fragment.PricingFragment.PriceRange>(new ObjectAdapter<>(PriceRange.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            priceRangeUndiscounted = new NullableAdapter<mx.garsanex.storage.fragment.PricingFragment.PriceRangeUndiscounted>(new ObjectAdapter<>(PriceRangeUndiscounted.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          // Any index outside 0 to 2 ends the loop and returns whatever was collected.
          default: return new mx.garsanex.storage.fragment.PricingFragment(
            onSale,
            priceRange,
            priceRangeUndiscounted
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.PricingFragment value) throws IOException {
      // Each field is written as a name followed by its value, nulls included, so the output
      // always contains all three keys.
      writer.name("onSale");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onSale);
      writer.name("priceRange");
      new NullableAdapter<mx.garsanex.storage.fragment.PricingFragment.PriceRange>(new ObjectAdapter<>(PriceRange.INSTANCE, false)).toJson(writer, customScalarAdapters, value.priceRange);
      writer.name("priceRangeUndiscounted");
      new NullableAdapter<mx.garsanex.storage.fragment.PricingFragment.PriceRangeUndiscounted>(new ObjectAdapter<>(PriceRangeUndiscounted.INSTANCE, false)).toJson(writer, customScalarAdapters, value.priceRangeUndiscounted);
    }
  }

  /**
   * Adapter for the discounted range; stop is optional, and an absent key or a JSON null both
   * leave it null.
   */
  public enum PriceRange implements Adapter<mx.garsanex.storage.fragment.PricingFragment.PriceRange> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "stop"
    );

    @Override
    public mx.garsanex.storage.fragment.PricingFragment.PriceRange fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.PricingFragment.Stop stop = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            stop = new NullableAdapter<mx.garsanex.storage.fragment.PricingFragment.Stop>(new ObjectAdapter<>(Stop.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: return new mx.garsanex.storage.fragment.PricingFragment.PriceRange(
            stop
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.PricingFragment.PriceRange value) throws IOException {
      writer.name("stop");
      new NullableAdapter<mx.garsanex.storage.fragment.PricingFragment.Stop>(new ObjectAdapter<>(Stop.INSTANCE, false)).toJson(writer, customScalarAdapters, value.stop);
    }
  }

  /**
   * Adapter for Stop; unlike the range adapters it treats its field as required.
   */
  public enum Stop implements Adapter<mx.garsanex.storage.fragment.PricingFragment.Stop> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "gross"
    );

    @Override
    public mx.garsanex.storage.fragment.PricingFragment.Stop fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.PricingFragment.Gross gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // No NullableAdapter wraps this field: gross is required, so ObjectAdapter alone reads
            // it as an object.
            gross = new ObjectAdapter<>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Throws when the response had no gross key, so parsing never yields a Stop with a
            // null gross.
            Assertions.checkFieldNotMissing(gross, "gross");
            return new mx.garsanex.storage.fragment.PricingFragment.Stop(
              gross
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.PricingFragment.Stop value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Adapter for the amount-bearing gross; both of its fields are required.
   */
  public enum Gross implements Adapter<mx.garsanex.storage.fragment.PricingFragment.Gross> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "amount",
        "localized"
    );

    @Override
    public mx.garsanex.storage.fragment.PricingFragment.Gross fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // DoubleAdapter and StringAdapter are the non-null adapters, unlike
            // NullableBooleanAdapter in the root adapter.
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // The checks run in this order, so when both keys are missing the error names amount.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.PricingFragment.Gross(
              amount,
              localized
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.PricingFragment.Gross value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for the undiscounted range; it mirrors PriceRange but delegates to Stop1, so a null or
   * absent stop is accepted.
   */
  public enum PriceRangeUndiscounted implements Adapter<mx.garsanex.storage.fragment.PricingFragment.PriceRangeUndiscounted> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "stop"
    );

    @Override
    public mx.garsanex.storage.fragment.PricingFragment.PriceRangeUndiscounted fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.PricingFragment.Stop1 stop = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            stop = new NullableAdapter<mx.garsanex.storage.fragment.PricingFragment.Stop1>(new ObjectAdapter<>(Stop1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: return new mx.garsanex.storage.fragment.PricingFragment.PriceRangeUndiscounted(
            stop
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.PricingFragment.PriceRangeUndiscounted value) throws IOException {
      writer.name("stop");
      new NullableAdapter<mx.garsanex.storage.fragment.PricingFragment.Stop1>(new ObjectAdapter<>(Stop1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.stop);
    }
  }

  /**
   * Adapter for Stop1, which requires gross like Stop but reads it with the Gross1 adapter, so no
   * amount is expected.
   */
  public enum Stop1 implements Adapter<mx.garsanex.storage.fragment.PricingFragment.Stop1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "gross"
    );

    @Override
    public mx.garsanex.storage.fragment.PricingFragment.Stop1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.PricingFragment.Gross1 gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            gross = new ObjectAdapter<>(Gross1.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Throws when gross never appeared, so a parsed Stop1 always has a gross.
            Assertions.checkFieldNotMissing(gross, "gross");
            return new mx.garsanex.storage.fragment.PricingFragment.Stop1(
              gross
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.PricingFragment.Stop1 value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross1.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Adapter for the localized-only gross; its single field is required.
   */
  public enum Gross1 implements Adapter<mx.garsanex.storage.fragment.PricingFragment.Gross1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "localized"
    );

    @Override
    public mx.garsanex.storage.fragment.PricingFragment.Gross1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Throws when localized was absent from the object.
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.PricingFragment.Gross1(
              localized
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.PricingFragment.Gross1 value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }
}
