/*
 * Converts between JSON for an available day and the AvailableDayFragment object tree, with one
 * stateless singleton enum adapter for each nested object type. The top-level adapter reads the
 * day's scalar fields and passes nested objects to the MaxCashbackMoney, Hour and ShippingMethod
 * adapters. Hour passes its nested objects to Price, MaxPrice and Cashback, and Cashback passes
 * its nested object to CashbackMoney. The three money-shaped adapters read __typename, rewind the
 * reader and let the MoneyFragment adapter parse the same object again, so every call site wraps
 * them in buffered ObjectAdapters. Writing mirrors reading: each field name is followed by its
 * value, in list order.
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
 * A pure container with no fields of its own. Each nested enum's only state is a static final list
 * of names, so its single INSTANCE can be reused for every call.
 */
public class AvailableDayFragmentImpl_ResponseAdapter {
  public enum AvailableDayFragment implements Adapter<mx.garsanex.storage.fragment.AvailableDayFragment> {
    INSTANCE;

    /**
     * A key's position in this list is its case label in fromJson: "year" is 0 and
     * "shippingMethod" is 8. Inserting or reordering a name means renumbering the switch to match.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("year", "month", "day", "weekDay", "maxCashbackMoney", "hasAvailableSlots", "priceDescription", "hours", "shippingMethod");

    @Override
    public mx.garsanex.storage.fragment.AvailableDayFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Each field starts as null and stays null if its key never appears. An object holding only
      // "day" therefore yields a fragment whose other eight fields are null.
      String year = null;
      String month = null;
      Integer day = null;
      String weekDay = null;
      mx.garsanex.storage.fragment.AvailableDayFragment.MaxCashbackMoney maxCashbackMoney = null;
      Boolean hasAvailableSlots = null;
      String priceDescription = null;
      List<mx.garsanex.storage.fragment.AvailableDayFragment.Hour> hours = null;
      mx.garsanex.storage.fragment.AvailableDayFragment.ShippingMethod shippingMethod = null;
      // Runs once per key. selectName returns the key's index in RESPONSE_NAMES and skips values
      // whose key is not listed. It returns -1 once the object has no more keys, which falls
      // through to default.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            year = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            month = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            // For example, "day": 5 arrives as index 2 and stores Integer 5. A JSON null stores
            // null.
            day = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            weekDay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            // The adapter is buffered (true) because MaxCashbackMoney.fromJson rewinds the reader
            // to read this object a second time, which a plain forward-only stream cannot do.
            // NullableAdapter turns a JSON null into a null field before the object adapter is
            // reached.
            maxCashbackMoney = new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.MaxCashbackMoney>(new ObjectAdapter<>(MaxCashbackMoney.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 5: {
            hasAvailableSlots = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 6: {
            priceDescription = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 7: {
            // Both the list and each element may be null, so [null, {...}] gives a two-element
            // list whose first entry is null. Hour objects are not buffered because Hour.fromJson
            // never rewinds.
            hours = new NullableAdapter<List<mx.garsanex.storage.fragment.AvailableDayFragment.Hour>>(new ListAdapter<>(new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.Hour>(new ObjectAdapter<>(Hour.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            break;
          }
          case 8: {
            // Not buffered, since ShippingMethod.fromJson only reads forward. A JSON null yields a
            // null shippingMethod.
            shippingMethod = new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.ShippingMethod>(new ObjectAdapter<>(ShippingMethod.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // No field is required at this level, so any subset of the nine keys, including none,
            // still builds a fragment. Whatever was last assigned to a repeated key wins.
            return new mx.garsanex.storage.fragment.AvailableDayFragment(year, month, day, weekDay, maxCashbackMoney, hasAvailableSlots, priceDescription, hours, shippingMethod);
          }
        }
      }
    }

    /**
     * Writes all nine names and values, nulls included, in RESPONSE_NAMES order. A round trip of
     * input with fewer keys therefore produces all nine. The method never opens or closes an
     * object itself, so the caller must already have begun one.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailableDayFragment value) throws IOException {
      writer.name("year");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.year);
      writer.name("month");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.month);
      writer.name("day");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.day);
      writer.name("weekDay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.weekDay);
      writer.name("maxCashbackMoney");
      // The ObjectAdapter wrapper opens and closes the nested object around what MaxCashbackMoney
      // writes, and NullableAdapter writes a JSON null instead when the value is null.
      new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.MaxCashbackMoney>(new ObjectAdapter<>(MaxCashbackMoney.INSTANCE, true)).toJson(writer, customScalarAdapters, value.maxCashbackMoney);
      writer.name("hasAvailableSlots");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAvailableSlots);
      writer.name("priceDescription");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceDescription);
      writer.name("hours");
      // An element that is null is written as null inside the array, so a list read as [null,
      // {...}] is written back in the same shape.
      new NullableAdapter<List<mx.garsanex.storage.fragment.AvailableDayFragment.Hour>>(new ListAdapter<>(new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.Hour>(new ObjectAdapter<>(Hour.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.hours);
      writer.name("shippingMethod");
      new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.ShippingMethod>(new ObjectAdapter<>(ShippingMethod.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingMethod);
    }
  }

  /**
   * Reads an object with at most one known key, "id". An absent or null id produces a
   * ShippingMethod whose id is null, and unknown keys are skipped.
   */
  public enum ShippingMethod implements Adapter<mx.garsanex.storage.fragment.AvailableDayFragment.ShippingMethod> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public mx.garsanex.storage.fragment.AvailableDayFragment.ShippingMethod fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Reached as soon as selectName finds no further keys. The enclosing ObjectAdapter
            // then closes the object.
            return new mx.garsanex.storage.fragment.AvailableDayFragment.ShippingMethod(id);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailableDayFragment.ShippingMethod value) throws IOException {
      writer.name("id");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Reads the same JSON object twice: once for __typename, then again after rewinding through the
   * MoneyFragment adapter. The money fields therefore sit beside __typename rather than under a
   * nested key.
   */
  public enum MaxCashbackMoney implements Adapter<mx.garsanex.storage.fragment.AvailableDayFragment.MaxCashbackMoney> {
    INSTANCE;

    /**
     * Only __typename is selected on the first pass. Every other key is skipped here and picked up
     * by the MoneyFragment adapter after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.AvailableDayFragment.MaxCashbackMoney fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // Uses the non-nullable StringAdapter, so unlike the nullable adapters used elsewhere,
            // a JSON null here is not accepted as a null value.
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Moves the reader back to the start of this object so the fragment adapter sees every
            // key, including those already passed. This works only because every caller wraps this
            // adapter in ObjectAdapter with buffering on.
            reader.rewind();
            MoneyFragment moneyFragment = MoneyFragmentImpl_ResponseAdapter.MoneyFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // Checked after the fragment is parsed. An object lacking __typename fails with a
            // missing-field error naming "__typename" instead of producing a MaxCashbackMoney with
            // a null type name.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new mx.garsanex.storage.fragment.AvailableDayFragment.MaxCashbackMoney(__typename, moneyFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailableDayFragment.MaxCashbackMoney value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment adapter appends its fields into the object already open for __typename. This
      // keeps the flat layout that the two-pass read expects.
      MoneyFragmentImpl_ResponseAdapter.MoneyFragment.INSTANCE.toJson(writer, customScalarAdapters, value.moneyFragment);
    }
  }

  /**
   * Reads one slot of the day's "hours" array. Every field is optional, and the three nested
   * objects each go to their own adapter.
   */
  public enum Hour implements Adapter<mx.garsanex.storage.fragment.AvailableDayFragment.Hour> {
    INSTANCE;

    /**
     * Indices 0 to 7 map to the case labels below. For example, "slot" is 2 and "cashback" is 7.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("available", "availableForLoyaltyUser", "slot", "startInterval", "endInterval", "price", "maxPrice", "cashback");

    @Override
    public mx.garsanex.storage.fragment.AvailableDayFragment.Hour fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean available = null;
      Boolean availableForLoyaltyUser = null;
      String slot = null;
      String startInterval = null;
      String endInterval = null;
      mx.garsanex.storage.fragment.AvailableDayFragment.Price price = null;
      mx.garsanex.storage.fragment.AvailableDayFragment.MaxPrice maxPrice = null;
      mx.garsanex.storage.fragment.AvailableDayFragment.Cashback cashback = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            available = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            availableForLoyaltyUser = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            slot = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            startInterval = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            endInterval = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 5: {
            // Only price is buffered, because Price.fromJson rewinds. maxPrice and cashback are
            // read straight from the stream since their adapters never go back.
            price = new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.Price>(new ObjectAdapter<>(Price.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 6: {
            maxPrice = new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.MaxPrice>(new ObjectAdapter<>(MaxPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 7: {
            cashback = new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.Cashback>(new ObjectAdapter<>(Cashback.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // As at the top level, missing keys leave their fields null. An empty slot object {}
            // thus yields an Hour with eight nulls.
            return new mx.garsanex.storage.fragment.AvailableDayFragment.Hour(available, availableForLoyaltyUser, slot, startInterval, endInterval, price, maxPrice, cashback);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailableDayFragment.Hour value) throws IOException {
      writer.name("available");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available);
      writer.name("availableForLoyaltyUser");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.availableForLoyaltyUser);
      writer.name("slot");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.slot);
      writer.name("startInterval");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startInterval);
      writer.name("endInterval");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endInterval);
      writer.name("price");
      new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.Price>(new ObjectAdapter<>(Price.INSTANCE, true)).toJson(writer, customScalarAdapters, value.price);
      writer.name("maxPrice");
      new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.MaxPrice>(new ObjectAdapter<>(MaxPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.maxPrice);
      writer.name("cashback");
      new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.Cashback>(new ObjectAdapter<>(Cashback.INSTANCE, false)).toJson(writer, customScalarAdapters, value.cashback);
    }
  }

  /**
   * Shares MaxCashbackMoney's two-pass shape. __typename is read first, then the reader is rewound
   * so MoneyFragment parses the same object.
   */
  public enum Price implements Adapter<mx.garsanex.storage.fragment.AvailableDayFragment.Price> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.AvailableDayFragment.Price fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Depends on the buffered ObjectAdapter(Price.INSTANCE, true) in Hour. An unbuffered
            // wrapper would have nothing to rewind to.
            reader.rewind();
            MoneyFragment moneyFragment = MoneyFragmentImpl_ResponseAdapter.MoneyFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // A price object without __typename is rejected here even if its money fields parsed.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new mx.garsanex.storage.fragment.AvailableDayFragment.Price(__typename, moneyFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailableDayFragment.Price value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      MoneyFragmentImpl_ResponseAdapter.MoneyFragment.INSTANCE.toJson(writer, customScalarAdapters, value.moneyFragment);
    }
  }

  /**
   * Reads an object whose single known key, "localized", is required.
   */
  public enum MaxPrice implements Adapter<mx.garsanex.storage.fragment.AvailableDayFragment.MaxPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    public mx.garsanex.storage.fragment.AvailableDayFragment.MaxPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // Non-nullable read, so a JSON null for localized is not accepted as a null value.
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // With {} the loop ends with localized still null, and this check fails with a
            // missing-field error. With {"localized": "x"} it builds MaxPrice("x").
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.AvailableDayFragment.MaxPrice(localized);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailableDayFragment.MaxPrice value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Reads the cashback details of a slot: an optional flag, an optional message and an optional
   * money object.
   */
  public enum Cashback implements Adapter<mx.garsanex.storage.fragment.AvailableDayFragment.Cashback> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("available", "message", "cashbackMoney");

    @Override
    public mx.garsanex.storage.fragment.AvailableDayFragment.Cashback fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean available = null;
      String message = null;
      mx.garsanex.storage.fragment.AvailableDayFragment.CashbackMoney cashbackMoney = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            available = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            // Buffered because CashbackMoney.fromJson rewinds the reader. A JSON null skips that
            // adapter entirely and leaves cashbackMoney null.
            cashbackMoney = new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.CashbackMoney>(new ObjectAdapter<>(CashbackMoney.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // None of the three keys is required, so {} yields a Cashback with all fields null.
            return new mx.garsanex.storage.fragment.AvailableDayFragment.Cashback(available, message, cashbackMoney);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailableDayFragment.Cashback value) throws IOException {
      writer.name("available");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
      writer.name("cashbackMoney");
      // Uses the same buffered, nullable wrapper as the read path, so a null cashbackMoney is
      // written as a JSON null.
      new NullableAdapter<mx.garsanex.storage.fragment.AvailableDayFragment.CashbackMoney>(new ObjectAdapter<>(CashbackMoney.INSTANCE, true)).toJson(writer, customScalarAdapters, value.cashbackMoney);
    }
  }

  /**
   * The third money-shaped adapter, with the same two-pass read of __typename followed by
   * MoneyFragment over the same object.
   */
  public enum CashbackMoney implements Adapter<mx.garsanex.storage.fragment.AvailableDayFragment.CashbackMoney> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.AvailableDayFragment.CashbackMoney fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Rewinding needs the buffered ObjectAdapter(CashbackMoney.INSTANCE, true) that
            // Cashback wraps around this adapter.
            reader.rewind();
            MoneyFragment moneyFragment = MoneyFragmentImpl_ResponseAdapter.MoneyFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // Enforced last, after the fragment read. A missing __typename fails with a
            // missing-field error rather than returning a partial CashbackMoney.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new mx.garsanex.storage.fragment.AvailableDayFragment.CashbackMoney(__typename, moneyFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailableDayFragment.CashbackMoney value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Writes the fragment's fields directly after __typename in the same object, not under a
      // nested name.
      MoneyFragmentImpl_ResponseAdapter.MoneyFragment.INSTANCE.toJson(writer, customScalarAdapters, value.moneyFragment);
    }
  }
}
