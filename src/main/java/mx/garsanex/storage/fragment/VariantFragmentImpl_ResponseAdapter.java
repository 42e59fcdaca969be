/*
 * Converts a product variant's JSON response to and from a tree of VariantFragment value objects,
 * using one singleton enum adapter per object level. The VariantFragment adapter at the bottom
 * reads the top-level fields and hands nested objects down a chain: Pricing goes to Price,
 * PriceUndiscounted and Discount, and these go to the Gross, Gross1 and Gross2 leaves. Bundle goes
 * to DiscountPrice, and each maturation option goes to MaturationOption. When reading, a required
 * field is checked only after its whole object has been consumed, and an optional field stays null
 * if it is absent. When writing, every field is emitted in a fixed order, nulls included.
 */
package mx.garsanex.storage.fragment;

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

/**
 * Contains only nested enum adapters, each with a single INSTANCE. They keep no state between
 * calls beyond method locals, so one instance serves every read and write.
 */
public class VariantFragmentImpl_ResponseAdapter {
  /**
   * Reads an object that holds __typename plus the fields of a separate maturation-option
   * fragment. The list adapter in VariantFragment wraps this adapter in a buffering ObjectAdapter,
   * and the rewind below depends on that buffering.
   */
  public enum MaturationOption implements Adapter<mx.garsanex.storage.fragment.VariantFragment.MaturationOption> {
    INSTANCE;

    /**
     * Only __typename is matched here; every other name in the object is skipped and left for the
     * fragment adapter to read after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.MaturationOption fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // selectName returns the index of the next name found in RESPONSE_NAMES and skips unknown
      // names together with their values. It returns -1 at the end of the object, so this loop
      // walks the whole object and keeps only __typename.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Moves the reader back to the start of the object so that the fragment adapter sees every
      // field again. Without this step the fragment adapter would start at the end of the object
      // and find nothing.
      reader.rewind();
      mx.garsanex.storage.fragment.MaturationOptionFragment maturationOptionFragment = MaturationOptionFragmentImpl_ResponseAdapter.MaturationOptionFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // The check runs after the fragment read, so a missing __typename is reported only after the
      // object has been read twice.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new mx.garsanex.storage.fragment.VariantFragment.MaturationOption(
          __typename,
          maturationOptionFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.MaturationOption value)
        throws IOException {
      // __typename is written first, and then the fragment value is passed to its own adapter with
      // the same writer.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      MaturationOptionFragmentImpl_ResponseAdapter.MaturationOptionFragment.INSTANCE.toJson(writer, customScalarAdapters, value.maturationOptionFragment);
    }
  }

  public enum DiscountPrice implements Adapter<mx.garsanex.storage.fragment.VariantFragment.DiscountPrice> {
    INSTANCE;

    /**
     * Each name's position in this list is its case number in fromJson, so reordering the names
     * without changing the cases would store values in the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.DiscountPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while(true) {
        // For example, reading {"amount":12.5,"localized":"$12.50"} gives case 0, which sets
        // amount to 12.5, then case 1, which sets localized. The next call returns -1 at the end
        // of the object, and the default branch builds the result.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Both fields are required. If either is absent, or was read as null,
            // checkFieldNotMissing throws an exception that names the field.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.VariantFragment.DiscountPrice(
                amount,
                localized);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.DiscountPrice value)
        throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  public enum Bundle implements Adapter<mx.garsanex.storage.fragment.VariantFragment.Bundle> {
    INSTANCE;

    /**
     * All three fields are optional, so fromJson performs no missing-field checks before building
     * the Bundle.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("discountPrice", "discountMinQuantity", "discountLabel");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.Bundle fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.VariantFragment.DiscountPrice discountPrice = null;
      Integer discountMinQuantity = null;
      String discountLabel = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // NullableAdapter turns a JSON null into a Java null. Any other value is read by the
          // unbuffered ObjectAdapter, which opens the nested object and delegates its fields to
          // DiscountPrice.INSTANCE.
          case 0: discountPrice = new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.DiscountPrice>(new ObjectAdapter<>(DiscountPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 1: discountMinQuantity = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: discountLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Any field that never appeared stays null here, so a Bundle read from an empty object
            // has three null fields.
            return new mx.garsanex.storage.fragment.VariantFragment.Bundle(
                discountPrice,
                discountMinQuantity,
                discountLabel);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.Bundle value)
        throws IOException {
      writer.name("discountPrice");
      // A null discountPrice is written as a JSON null and not skipped, so the written object
      // always has all three keys.
      new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.DiscountPrice>(new ObjectAdapter<>(DiscountPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discountPrice);
      writer.name("discountMinQuantity");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountMinQuantity);
      writer.name("discountLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountLabel);
    }
  }

  public enum Gross2 implements Adapter<mx.garsanex.storage.fragment.VariantFragment.Gross2> {
    INSTANCE;

    /**
     * Holds the amount leaf; Price reads the same field through Gross, and Discount reads it
     * through this adapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.Gross2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      // If the key appears more than once, each pass overwrites amount, so the last value wins.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      }
      Assertions.checkFieldNotMissing(amount, "amount");
      return new mx.garsanex.storage.fragment.VariantFragment.Gross2(
          amount);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.Gross2 value)
        throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  public enum Discount implements Adapter<mx.garsanex.storage.fragment.VariantFragment.Discount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.Discount fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.VariantFragment.Gross2 gross = null;
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // The ObjectAdapter uses false, so it reads straight from the stream without buffering,
        // because Gross2 never rewinds.
        gross = new ObjectAdapter<mx.garsanex.storage.fragment.VariantFragment.Gross2>(Gross2.INSTANCE, false)
        .fromJson(reader, customScalarAdapters);
      }
      Assertions.checkFieldNotMissing(gross, "gross");
      return new mx.garsanex.storage.fragment.VariantFragment.Discount(
          gross);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.Discount value)
        throws IOException {
      writer.name("gross");
      // The gross object is required, so it is written without a nullable wrapper, and the value
      // passed in must not be null.
      new ObjectAdapter<mx.garsanex.storage.fragment.VariantFragment.Gross2>(Gross2.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  public enum Gross1 implements Adapter<mx.garsanex.storage.fragment.VariantFragment.Gross1> {
    INSTANCE;

    /**
     * Reads only the localized text. PriceUndiscounted uses this adapter, so its gross object
     * carries no amount or currency.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.Gross1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String localized = null;
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.VariantFragment.Gross1(
          localized);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.Gross1 value)
        throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  public enum PriceUndiscounted implements Adapter<mx.garsanex.storage.fragment.VariantFragment.PriceUndiscounted> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.PriceUndiscounted fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.VariantFragment.Gross1 gross = null;
      // The gross object is consumed by Gross1.INSTANCE. Unknown keys next to it are skipped by
      // selectName until the end of the object.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        gross = new ObjectAdapter<mx.garsanex.storage.fragment.VariantFragment.Gross1>(Gross1.INSTANCE, false)
        .fromJson(reader, customScalarAdapters);
      }
      Assertions.checkFieldNotMissing(gross, "gross");
      return new mx.garsanex.storage.fragment.VariantFragment.PriceUndiscounted(
          gross);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.PriceUndiscounted value)
        throws IOException {
      writer.name("gross");
      new ObjectAdapter<mx.garsanex.storage.fragment.VariantFragment.Gross1>(Gross1.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  public enum Gross implements Adapter<mx.garsanex.storage.fragment.VariantFragment.Gross> {
    INSTANCE;

    /**
     * Unlike Gross1 and Gross2, this leaf reads amount, currency and localized together, and Price
     * uses it.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "currency", "localized");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.Gross fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String currency = null;
      String localized = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Reached only when selectName returns -1, after the closing brace. All three fields
          // must then be non-null, or the first missing one is reported.
          default: {
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(currency, "currency");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.VariantFragment.Gross(
                amount,
                currency,
                localized);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.Gross value)
        throws IOException {
      // The three fields are written in the same order as RESPONSE_NAMES, so reading back what
      // toJson wrote fills case 0, then case 1, then case 2.
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  public enum Price implements Adapter<mx.garsanex.storage.fragment.VariantFragment.Price> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.Price fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.VariantFragment.Gross gross = null;
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        gross = new ObjectAdapter<mx.garsanex.storage.fragment.VariantFragment.Gross>(Gross.INSTANCE, false)
        .fromJson(reader, customScalarAdapters);
      }
      Assertions.checkFieldNotMissing(gross, "gross");
      return new mx.garsanex.storage.fragment.VariantFragment.Price(
          gross);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.Price value)
        throws IOException {
      writer.name("gross");
      new ObjectAdapter<mx.garsanex.storage.fragment.VariantFragment.Gross>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  public enum Pricing implements Adapter<mx.garsanex.storage.fragment.VariantFragment.Pricing> {
    INSTANCE;

    /**
     * All three pricing parts are optional, and each is read through its own nullable object
     * adapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("price", "priceUndiscounted", "discount");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment.Pricing fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.VariantFragment.Price price = null;
      mx.garsanex.storage.fragment.VariantFragment.PriceUndiscounted priceUndiscounted = null;
      mx.garsanex.storage.fragment.VariantFragment.Discount discount = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent price key leaves price as null. Otherwise Price.INSTANCE
          // reads the nested object, and its own gross check can still throw.
          case 0: price = new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.Price>(new ObjectAdapter<>(Price.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 1: priceUndiscounted = new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.PriceUndiscounted>(new ObjectAdapter<>(PriceUndiscounted.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 2: discount = new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.Discount>(new ObjectAdapter<>(Discount.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // No field here is required, so a pricing object with only a discount produces a Pricing
          // with price and priceUndiscounted set to null.
          default: {
            return new mx.garsanex.storage.fragment.VariantFragment.Pricing(
                price,
                priceUndiscounted,
                discount);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment.Pricing value)
        throws IOException {
      // Each nullable part is written either as a JSON null or as a nested object opened by
      // ObjectAdapter.
      writer.name("price");
      new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.Price>(new ObjectAdapter<>(Price.INSTANCE, false)).toJson(writer, customScalarAdapters, value.price);
      writer.name("priceUndiscounted");
      new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.PriceUndiscounted>(new ObjectAdapter<>(PriceUndiscounted.INSTANCE, false)).toJson(writer, customScalarAdapters, value.priceUndiscounted);
      writer.name("discount");
      new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.Discount>(new ObjectAdapter<>(Discount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discount);
    }
  }

  public enum VariantFragment implements Adapter<mx.garsanex.storage.fragment.VariantFragment> {
    INSTANCE;

    /**
     * Of these eight names, id, sku and name are required. isPiece, weightUnit, pricing, bundle
     * and maturationOptions may be null or absent.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "sku", "name", "isPiece", "weightUnit", "pricing", "bundle", "maturationOptions");

    @Override
    public mx.garsanex.storage.fragment.VariantFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String sku = null;
      String name = null;
      Boolean isPiece = null;
      String weightUnit = null;
      mx.garsanex.storage.fragment.VariantFragment.Pricing pricing = null;
      mx.garsanex.storage.fragment.VariantFragment.Bundle bundle = null;
      List<mx.garsanex.storage.fragment.VariantFragment.MaturationOption> maturationOptions = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: sku = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The nullable adapters accept a JSON null, while the StringAdapter used for id, sku and
          // name expects a string value.
          case 3: isPiece = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: weightUnit = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: pricing = new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.Pricing>(new ObjectAdapter<>(Pricing.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 6: bundle = new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.Bundle>(new ObjectAdapter<>(Bundle.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Reads the list in layers from the outside in: the list itself may be null, each
          // element may be null, and each non-null element is buffered with true so that
          // MaturationOption can rewind over it.
          case 7: maturationOptions = new NullableAdapter<List<mx.garsanex.storage.fragment.VariantFragment.MaturationOption>>(new ListAdapter<>(new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.MaturationOption>(new ObjectAdapter<>(MaturationOption.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          default: {
            // The check happens only at the end of the object, so for input
            // {"sku":"A1","name":"Cheese"} the whole object is read before the missing id throws.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(sku, "sku");
            Assertions.checkFieldNotMissing(name, "name");
            return new mx.garsanex.storage.fragment.VariantFragment(
                id,
                sku,
                name,
                isPiece,
                weightUnit,
                pricing,
                bundle,
                maturationOptions);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.VariantFragment value)
        throws IOException {
      // Writes the fields in RESPONSE_NAMES order. Nulls in optional fields are emitted as JSON
      // nulls, so the output always contains all eight keys.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("sku");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sku);
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("isPiece");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPiece);
      writer.name("weightUnit");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.weightUnit);
      writer.name("pricing");
      new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.Pricing>(new ObjectAdapter<>(Pricing.INSTANCE, false)).toJson(writer, customScalarAdapters, value.pricing);
      writer.name("bundle");
      new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.Bundle>(new ObjectAdapter<>(Bundle.INSTANCE, false)).toJson(writer, customScalarAdapters, value.bundle);
      writer.name("maturationOptions");
      // Uses the same nesting as the read path, including buffering, so each element is written
      // through MaturationOption.INSTANCE.
      new NullableAdapter<List<mx.garsanex.storage.fragment.VariantFragment.MaturationOption>>(new ListAdapter<>(new NullableAdapter<mx.garsanex.storage.fragment.VariantFragment.MaturationOption>(new ObjectAdapter<>(MaturationOption.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.maturationOptions);
    }
  }
}
