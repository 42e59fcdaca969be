/*
 * Converts a JSON response tree to and from nested model objects and back again, with one
 * singleton enum adapter per object type. The root Data holds an optional result that pairs a
 * checkout summary with a list of modified variants. The checkout summary carries quantities,
 * price blocks, a wallet, discounts, cashback and a user. Each fromJson loops over the object's
 * keys with selectName, fills locals, checks the required ones and builds the model. Nested
 * objects go to the other enums through ObjectAdapter, NullableAdapter and ListAdapter wrappers.
 * The only shared state is each enum's static RESPONSE_NAMES and the customScalarAdapters passed
 * down every call. The fragment-backed types User, Cashback and Discount rewind the reader, so
 * their callers must wrap them in a buffered ObjectAdapter.
 */
package mx.garsanex.storage.checkout.adapter;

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

import mx.garsanex.storage.checkout.CheckoutRemoveUnavailableVariantsMutation;
import mx.garsanex.storage.fragment.CashbackFragment;
import mx.garsanex.storage.fragment.CashbackFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.DiscountsFragment;
import mx.garsanex.storage.fragment.DiscountsFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyaltyImpl_ResponseAdapter;
import mx.garsanex.storage.type.JSONString;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only the adapter enums; no adapter keeps per-call state, so each INSTANCE can be reused
 * for any number of reads and writes.
 */
public class CheckoutRemoveUnavailableVariantsMutation_ResponseAdapter {
  /**
   * Reads one entry of the modifiedVariants list, a flat object of scalars with no nested
   * adapters.
   */
  public enum ModifiedVariant implements Adapter<CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant> {
    INSTANCE;

    /**
     * Each position is the case label used in fromJson, so reordering or inserting a name without
     * renumbering the switch would put values into the wrong variables.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("name", "type", "imageUrl", "quantity", "maturationOptions", "priceForDisplay");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String name = null;
      String type = null;
      String imageUrl = null;
      Double quantity = null;
      String maturationOptions = null;
      String priceForDisplay = null;
      // selectName yields the index of the next listed key, and any other result falls to default,
      // which ends the loop. Fields may therefore arrive in any order, and a repeated key
      // overwrites the earlier value.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: imageUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: quantity = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          // The JSONString scalar is read through whatever adapter is registered for it in
          // customScalarAdapters. The NullableAdapter wrapper turns a JSON null into null before
          // that adapter is asked. The result is cast to String to match the local's type.
          case 4: maturationOptions = (String) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(JSONString.type)).fromJson(reader, customScalarAdapters); break;
          case 5: priceForDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // Only the first four fields are required. An object that has name, type and imageUrl
          // but no quantity fails at the quantity check instead of producing a variant with a null
          // quantity. maturationOptions and priceForDisplay may stay null.
          default: {
            Assertions.checkFieldNotMissing(name, "name");
            Assertions.checkFieldNotMissing(type, "type");
            Assertions.checkFieldNotMissing(imageUrl, "imageUrl");
            Assertions.checkFieldNotMissing(quantity, "quantity");

            return new CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant(name, type, imageUrl, quantity, maturationOptions, priceForDisplay);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant value) throws IOException {
      // Writes the fields only; the enclosing ObjectAdapter opens and closes the JSON object
      // around them. All six names are always written, and nullable values are emitted as JSON
      // null rather than omitted.
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("type");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type);
      writer.name("imageUrl");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl);
      writer.name("quantity");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("maturationOptions");
      // Uses the same registered scalar adapter lookup as fromJson, so a value written here can be
      // read back by the same path.
      new NullableAdapter<>(customScalarAdapters.responseAdapterFor(JSONString.type)).toJson(writer, customScalarAdapters, value.maturationOptions);
      writer.name("priceForDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceForDisplay);
    }
  }

  /**
   * Reads the user object as a __typename plus a fragment built from the same JSON keys. Checkout
   * passes true as ObjectAdapter's buffered flag for this adapter, and the rewind below depends on
   * that.
   */
  public enum User implements Adapter<CheckoutRemoveUnavailableVariantsMutation.User> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.User fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is listed here; the rest of the object's keys are left for the
          // fragment adapter's own pass after the rewind.
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // The fragment adapter reads the same object again from its start
            reader.rewind();
            FragmentUserInfoLoyalty fragmentUserInfoLoyalty = FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.fromJson(reader, customScalarAdapters);
            // The check runs after the fragment read. A missing __typename is therefore reported
            // only once the fragment adapter has gone through the whole object.
            Assertions.checkFieldNotMissing(__typename, "__typename");

            return new CheckoutRemoveUnavailableVariantsMutation.User(__typename, fragmentUserInfoLoyalty);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.User value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // No name precedes the fragment: its fields land in the same JSON object as __typename,
      // mirroring how fromJson reads both from one object.
      FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.toJson(writer, customScalarAdapters, value.fragmentUserInfoLoyalty);
    }
  }

  /**
   * Same two-pass pattern as User, for the cashback object. Checkout also wraps it with buffering
   * enabled so the rewind can replay the object.
   */
  public enum Cashback implements Adapter<CheckoutRemoveUnavailableVariantsMutation.Cashback> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.Cashback fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The first pass keeps only __typename; all other keys are read by the fragment adapter
          // after rewinding.
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // The fragment adapter reads the same object again from its start
            reader.rewind();
            CashbackFragment cashbackFragment = CashbackFragmentImpl_ResponseAdapter.CashbackFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // The object is built only when __typename was present, even though the fragment has
            // already been parsed by this point.
            Assertions.checkFieldNotMissing(__typename, "__typename");

            return new CheckoutRemoveUnavailableVariantsMutation.Cashback(__typename, cashbackFragment);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.Cashback value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment writes its fields directly after __typename inside the same object, with no
      // separate key of its own.
      CashbackFragmentImpl_ResponseAdapter.CashbackFragment.INSTANCE.toJson(writer, customScalarAdapters, value.cashbackFragment);
    }
  }

  /**
   * Reads one element of the discounts list. Buffering is enabled on each element's ObjectAdapter,
   * so every element can be rewound on its own.
   */
  public enum Discount implements Adapter<CheckoutRemoveUnavailableVariantsMutation.Discount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.Discount fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // As in User and Cashback, this pass keeps only __typename and leaves every other key to
          // the fragment.
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // The fragment adapter reads the same object again from its start
            reader.rewind();
            DiscountsFragment discountsFragment = DiscountsFragmentImpl_ResponseAdapter.DiscountsFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            Assertions.checkFieldNotMissing(__typename, "__typename");

            return new CheckoutRemoveUnavailableVariantsMutation.Discount(__typename, discountsFragment);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.Discount value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Emits __typename and then the fragment's fields into one object, matching the single
      // object that fromJson consumed twice.
      DiscountsFragmentImpl_ResponseAdapter.DiscountsFragment.INSTANCE.toJson(writer, customScalarAdapters, value.discountsFragment);
    }
  }

  /**
   * Reads an object with a single required numeric amount. For example, {"amount": 12.5} gives a
   * Wallet holding 12.5, while {} fails at the check.
   */
  public enum Wallet implements Adapter<CheckoutRemoveUnavailableVariantsMutation.Wallet> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.Wallet fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is not nullable, so amount must be a JSON number here rather than null.
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(amount, "amount");

            return new CheckoutRemoveUnavailableVariantsMutation.Wallet(amount);
          }
        }
      }
    }

    /**
     * Writes amount without any null handling, relying on fromJson having rejected objects without
     * it.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.Wallet value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Has the same shape as Gross and Gross1 but is a distinct model type. Only TotalPrice uses it,
   * so the three adapters cannot be swapped for one another.
   */
  public enum Gross2 implements Adapter<CheckoutRemoveUnavailableVariantsMutation.Gross2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.Gross2 fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(amount, "amount");

            return new CheckoutRemoveUnavailableVariantsMutation.Gross2(amount);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.Gross2 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  public enum TotalPrice implements Adapter<CheckoutRemoveUnavailableVariantsMutation.TotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.TotalPrice fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutRemoveUnavailableVariantsMutation.Gross2 gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // gross has no NullableAdapter around it, so the value must be a JSON object. Buffering
          // is off because Gross2 never rewinds the reader.
          case 0: gross = new ObjectAdapter<>(Gross2.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            // A totalPrice object that lacks gross is rejected here. The totalPrice itself may
            // still be null, because Checkout wraps this adapter as nullable.
            Assertions.checkFieldNotMissing(gross, "gross");

            return new CheckoutRemoveUnavailableVariantsMutation.TotalPrice(gross);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.TotalPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross2.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Reads the discountAmount block: a required amount with no gross level, unlike the three price
   * blocks.
   */
  public enum DiscountAmount implements Adapter<CheckoutRemoveUnavailableVariantsMutation.DiscountAmount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.DiscountAmount fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(amount, "amount");

            return new CheckoutRemoveUnavailableVariantsMutation.DiscountAmount(amount);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.DiscountAmount value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Amount holder used only by ShippingPrice. It reads and writes exactly like Gross and Gross2.
   */
  public enum Gross1 implements Adapter<CheckoutRemoveUnavailableVariantsMutation.Gross1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.Gross1 fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(amount, "amount");

            return new CheckoutRemoveUnavailableVariantsMutation.Gross1(amount);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.Gross1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  public enum ShippingPrice implements Adapter<CheckoutRemoveUnavailableVariantsMutation.ShippingPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.ShippingPrice fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutRemoveUnavailableVariantsMutation.Gross1 gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Non-nullable and unbuffered, like the gross fields of TotalPrice and SubtotalPrice. A
          // null gross is not turned into a null model value.
          case 0: gross = new ObjectAdapter<>(Gross1.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(gross, "gross");

            return new CheckoutRemoveUnavailableVariantsMutation.ShippingPrice(gross);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.ShippingPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross1.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Amount holder used only by SubtotalPrice.
   */
  public enum Gross implements Adapter<CheckoutRemoveUnavailableVariantsMutation.Gross> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.Gross fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(amount, "amount");

            return new CheckoutRemoveUnavailableVariantsMutation.Gross(amount);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.Gross value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  public enum SubtotalPrice implements Adapter<CheckoutRemoveUnavailableVariantsMutation.SubtotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.SubtotalPrice fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutRemoveUnavailableVariantsMutation.Gross gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Reads the nested object straight from the stream. No rewind happens below this point,
          // so no buffer is needed.
          case 0: gross = new ObjectAdapter<>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(gross, "gross");

            return new CheckoutRemoveUnavailableVariantsMutation.SubtotalPrice(gross);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.SubtotalPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Reads a discount total that arrives as a single required string under localized, not as a
   * number.
   */
  public enum TotalDiscounts implements Adapter<CheckoutRemoveUnavailableVariantsMutation.TotalDiscounts> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.TotalDiscounts fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so localized must be a JSON string when the
          // totalDiscounts object is present.
          case 0: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(localized, "localized");

            return new CheckoutRemoveUnavailableVariantsMutation.TotalDiscounts(localized);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.TotalDiscounts value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Reads the checkout summary. quantity is the only required field; every nested block and the
   * remaining scalars may be null.
   */
  public enum Checkout implements Adapter<CheckoutRemoveUnavailableVariantsMutation.Checkout> {
    INSTANCE;

    /**
     * Thirteen names map to cases 0 through 12, and the order must stay aligned with the switch
     * below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("quantity", "quantityDiscountedProducts", "totalDiscounts", "minAmountOrder", "minAmountOrderForDisplay", "subtotalPrice", "shippingPrice", "discountAmount", "totalPrice", "wallet", "discounts", "cashback", "user");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.Checkout fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer quantity = null;
      Integer quantityDiscountedProducts = null;
      CheckoutRemoveUnavailableVariantsMutation.TotalDiscounts totalDiscounts = null;
      Integer minAmountOrder = null;
      String minAmountOrderForDisplay = null;
      CheckoutRemoveUnavailableVariantsMutation.SubtotalPrice subtotalPrice = null;
      CheckoutRemoveUnavailableVariantsMutation.ShippingPrice shippingPrice = null;
      CheckoutRemoveUnavailableVariantsMutation.DiscountAmount discountAmount = null;
      CheckoutRemoveUnavailableVariantsMutation.TotalPrice totalPrice = null;
      CheckoutRemoveUnavailableVariantsMutation.Wallet wallet = null;
      List<CheckoutRemoveUnavailableVariantsMutation.Discount> discounts = null;
      CheckoutRemoveUnavailableVariantsMutation.Cashback cashback = null;
      CheckoutRemoveUnavailableVariantsMutation.User user = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          // NullableIntAdapter lets a JSON null arrive as null here, unlike quantity, which goes
          // through IntAdapter.
          case 1: quantityDiscountedProducts = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          // Each optional object field is parsed as NullableAdapter over ObjectAdapter. A JSON
          // null gives null, and an object is delegated to the matching enum.
          case 2: totalDiscounts = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.TotalDiscounts>(new ObjectAdapter<>(TotalDiscounts.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 3: minAmountOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: minAmountOrderForDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: subtotalPrice = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.SubtotalPrice>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 6: shippingPrice = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.ShippingPrice>(new ObjectAdapter<>(ShippingPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 7: discountAmount = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.DiscountAmount>(new ObjectAdapter<>(DiscountAmount.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 8: totalPrice = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.TotalPrice>(new ObjectAdapter<>(TotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 9: wallet = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.Wallet>(new ObjectAdapter<>(Wallet.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // The list and each of its elements are nullable. For example, [null, {...}] yields a
          // two-element list whose first entry is null, and a JSON null yields a null list. Each
          // element is buffered so Discount can rewind.
          case 10: discounts = new NullableAdapter<List<CheckoutRemoveUnavailableVariantsMutation.Discount>>(new ListAdapter<>(new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.Discount>(new ObjectAdapter<>(Discount.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          // cashback and user are buffered for the same reason as the discount elements: their
          // adapters rewind to read a fragment from the same object.
          case 11: cashback = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.Cashback>(new ObjectAdapter<>(Cashback.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          case 12: user = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.User>(new ObjectAdapter<>(User.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          default: {
            // Every other field may be absent, so an object containing only a quantity of, for
            // example, 3 yields a Checkout whose other twelve fields are null.
            Assertions.checkFieldNotMissing(quantity, "quantity");

            return new CheckoutRemoveUnavailableVariantsMutation.Checkout(quantity, quantityDiscountedProducts, totalDiscounts, minAmountOrder, minAmountOrderForDisplay, subtotalPrice, shippingPrice, discountAmount, totalPrice, wallet, discounts, cashback, user);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.Checkout value) throws IOException {
      // Writes all thirteen keys in the same order as RESPONSE_NAMES. Null values are emitted as
      // JSON null, so the written object always has every key.
      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("quantityDiscountedProducts");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityDiscountedProducts);

      writer.name("totalDiscounts");
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.TotalDiscounts>(new ObjectAdapter<>(TotalDiscounts.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalDiscounts);
      writer.name("minAmountOrder");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.minAmountOrder);
      writer.name("minAmountOrderForDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.minAmountOrderForDisplay);
      writer.name("subtotalPrice");
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.SubtotalPrice>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.subtotalPrice);
      writer.name("shippingPrice");
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.ShippingPrice>(new ObjectAdapter<>(ShippingPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPrice);
      writer.name("discountAmount");
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.DiscountAmount>(new ObjectAdapter<>(DiscountAmount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discountAmount);
      writer.name("totalPrice");
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.TotalPrice>(new ObjectAdapter<>(TotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalPrice);
      writer.name("wallet");
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.Wallet>(new ObjectAdapter<>(Wallet.INSTANCE, false)).toJson(writer, customScalarAdapters, value.wallet);
      writer.name("discounts");
      // Writing uses the same wrapper chain as reading, including the buffered flag. Each Discount
      // is therefore written by the same fragment adapter that read it.
      new NullableAdapter<List<CheckoutRemoveUnavailableVariantsMutation.Discount>>(new ListAdapter<>(new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.Discount>(new ObjectAdapter<>(Discount.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.discounts);
      writer.name("cashback");
      // When value.cashback is null, the NullableAdapter writes JSON null and the Cashback adapter
      // is never reached.
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.Cashback>(new ObjectAdapter<>(Cashback.INSTANCE, true)).toJson(writer, customScalarAdapters, value.cashback);
      writer.name("user");
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.User>(new ObjectAdapter<>(User.INSTANCE, true)).toJson(writer, customScalarAdapters, value.user);
    }
  }

  /**
   * Reads the result object that pairs the updated checkout with the list of modified variants.
   */
  public enum CheckoutRemoveUnavailableVariants implements Adapter<CheckoutRemoveUnavailableVariantsMutation.CheckoutRemoveUnavailableVariants> {
    INSTANCE;

    /**
     * Index 0 is checkout and index 1 is modifiedVariants, matching the case labels.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkout", "modifiedVariants");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.CheckoutRemoveUnavailableVariants fromJson(
        @NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutRemoveUnavailableVariantsMutation.Checkout checkout = null;
      List<CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant> modifiedVariants = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered, because neither Checkout nor any adapter it reads through an unbuffered
          // wrapper rewinds. The fragment-backed children set up their own buffering.
          case 0: checkout = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.Checkout>(new ObjectAdapter<>(Checkout.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // The list and its elements are both nullable. ModifiedVariant needs no buffering
          // because it reads its keys in one pass.
          case 1: modifiedVariants = new NullableAdapter<List<CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant>>(new ListAdapter<>(new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant>(new ObjectAdapter<>(ModifiedVariant.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          // Neither field is required. An empty object yields a result whose checkout and
          // modifiedVariants are both null.
          default: return new CheckoutRemoveUnavailableVariantsMutation.CheckoutRemoveUnavailableVariants(checkout, modifiedVariants);
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.CheckoutRemoveUnavailableVariants value) throws IOException {
      writer.name("checkout");
      // Mirrors the read side; a null checkout is written as JSON null under its key.
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.Checkout>(new ObjectAdapter<>(Checkout.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkout);
      writer.name("modifiedVariants");
      // Each variant is written through the same nullable, unbuffered chain used in fromJson.
      new NullableAdapter<List<CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant>>(new ListAdapter<>(new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant>(new ObjectAdapter<>(ModifiedVariant.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.modifiedVariants);
    }
  }

  /**
   * Root adapter for the response data, holding the single result object.
   */
  public enum Data implements Adapter<CheckoutRemoveUnavailableVariantsMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkoutRemoveUnavailableVariants");

    @Override
    @NotNull
    public CheckoutRemoveUnavailableVariantsMutation.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutRemoveUnavailableVariantsMutation.CheckoutRemoveUnavailableVariants checkoutRemoveUnavailableVariants = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null result is read as null rather than rejected, so callers must handle a Data
          // whose only field is null.
          case 0: checkoutRemoveUnavailableVariants = new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.CheckoutRemoveUnavailableVariants>(new ObjectAdapter<>(CheckoutRemoveUnavailableVariants.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // For example, {"checkoutRemoveUnavailableVariants": null} and {} both end here with a
          // Data holding null.
          default: return new CheckoutRemoveUnavailableVariantsMutation.Data(checkoutRemoveUnavailableVariants);
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull CheckoutRemoveUnavailableVariantsMutation.Data value) throws IOException {
      writer.name("checkoutRemoveUnavailableVariants");
      // Writes the single key; a null result is emitted as JSON null, so the root object always
      // contains the key.
      new NullableAdapter<CheckoutRemoveUnavailableVariantsMutation.CheckoutRemoveUnavailableVariants>(new ObjectAdapter<>(CheckoutRemoveUnavailableVariants.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutRemoveUnavailableVariants);
    }
  }
}
