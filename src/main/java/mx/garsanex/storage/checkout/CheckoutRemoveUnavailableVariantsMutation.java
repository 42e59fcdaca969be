/*
 * Describes a GraphQL mutation that is sent with no variables, together with the typed classes its
 * response is read into. The response carries checkout totals, discounts, cashback, user loyalty
 * data and a list of modified variants. The Mutation methods give the client a fixed id, the query
 * text, a name, a response adapter and a root field, and the adapter fills a Data object whose one
 * field leads to a Checkout and a ModifiedVariant list. Each response class is a holder with
 * public fields and null-aware equals, and it caches its hashCode and toString on first use, so
 * those values reflect the fields as they stood at that first call.
 */
package mx.garsanex.storage.checkout;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.checkout.adapter.CheckoutRemoveUnavailableVariantsMutation_ResponseAdapter;
import mx.garsanex.storage.checkout.selections.CheckoutRemoveUnavailableVariantsMutationSelections;
import mx.garsanex.storage.fragment.CashbackFragment;
import mx.garsanex.storage.fragment.DiscountsFragment;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty;

/**
 * Implements the client's Mutation contract with no instance fields apart from caches, so any two
 * instances are equal and all of them hash to 1.
 */
public class CheckoutRemoveUnavailableVariantsMutation implements Mutation<CheckoutRemoveUnavailableVariantsMutation.Data> {

  /**
   * Returned as-is by id(); nothing in this class derives it from OPERATION_DOCUMENT, so editing
   * the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "aa6da3cee4ac39f25245d5ae9ddd2edbe2010f36ff6f3682566132031ebc6ad2";

  /**
   * Query text returned by document(): the top-level field takes no arguments, and the three
   * fragments at the end supply the fields behind the discounts, cashback and user selections,
   * which is why those nested classes each hold a __typename plus one fragment object. The nested
   * classes below follow this selection set field for field, with one holder per object level.
   */
  public static final String OPERATION_DOCUMENT = "mutation checkoutRemoveUnavailableVariants { checkoutRemoveUnavailableVariants { checkout { quantity quantityDiscountedProducts totalDiscounts { localized } minAmountOrder minAmountOrderForDisplay subtotalPrice { gross { amount } } shippingPrice { gross { amount } } discountAmount { amount } totalPrice { gross { amount } } wallet { amount } discounts { __typename ...discountsFragment } cashback { __typename ...cashbackFragment } user { __typename ...fragmentUserInfoLoyalty } } modifiedVariants { name type imageUrl quantity maturationOptions priceForDisplay } } }  fragment discountsFragment on Discount { amount { amount localized } type }  fragment cashbackFragment on Cashback { label condition amount { amount localized } }  fragment fragmentUserInfoLoyalty on User { loyalty { status ordersCounter ordersPercent } }";

  /**
   * Reported by name(); it is the same name that follows the mutation keyword in
   * OPERATION_DOCUMENT.
   */
  public static final String OPERATION_NAME = "checkoutRemoveUnavailableVariants";

  /**
   * Hands the client the constant rather than building a value, so every call returns the same
   * string.
   */
  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String name() {
    return OPERATION_NAME;
  }

  /**
   * Builds a new ObjectAdapter on each call around the shared Data instance of the response
   * adapter; that adapter is what turns the response JSON into the Data tree declared below.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(CheckoutRemoveUnavailableVariantsMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Writes nothing and leaves the writer untouched, because the document declares no variables for
   * this operation.
   */
  @Override
  public void serializeVariables(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  /**
   * Describes the response root as a field named data of the schema's Mutation type, with its
   * selection tree taken from the __root entry of the selections class.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Mutation.type)
      .selections(CheckoutRemoveUnavailableVariantsMutationSelections.__root)
      .build();
  }

  /**
   * Needs no field comparison because the mutation has no variables; null and objects of other
   * types fail the instanceof test and give false.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof CheckoutRemoveUnavailableVariantsMutation)) {
      return false;
    }
    return true;
  }

  /**
   * Transient keeps the cache out of Java serialization, and volatile makes a value written by one
   * thread visible to readers in others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * With no fields to mix in, the result is always 1, and the memo flag only skips setting it
   * again.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Cached text for toString(); it stays null until the first call fills it.
   */
  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CheckoutRemoveUnavailableVariantsMutation{}";
    }
    return $toString;
  }

  /**
   * Entry point for building instances from outside this package, since the Builder constructor
   * has package access only.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so code in other packages must go through builder() to get a Builder.
     */
    Builder() {
    }

    /**
     * Takes no inputs, so every build returns a fresh instance that is equal to every other one.
     */
    public CheckoutRemoveUnavailableVariantsMutation build() {
      return new CheckoutRemoveUnavailableVariantsMutation();
    }
  }

  /**
   * Holds the checkout selection, with one field per field of the document's checkout block in the
   * same order. Numbers are boxed Integer values and the rest are object types, so any of them can
   * hold null.
   */
  public static class Checkout {
    public Integer quantity;

    public Integer quantityDiscountedProducts;

    public TotalDiscounts totalDiscounts;

    public Integer minAmountOrder;

    public String minAmountOrderForDisplay;

    public SubtotalPrice subtotalPrice;

    public ShippingPrice shippingPrice;

    public DiscountAmount discountAmount;

    public TotalPrice totalPrice;

    public Wallet wallet;

    public List<Discount> discounts;

    public Cashback cashback;

    public User user;

    /**
     * Stores all thirteen values as given, with no checks or copies; the discounts list is kept by
     * reference, so later changes to that list are seen through this object.
     */
    public Checkout(Integer quantity, Integer quantityDiscountedProducts,
        TotalDiscounts totalDiscounts, Integer minAmountOrder, String minAmountOrderForDisplay,
        SubtotalPrice subtotalPrice, ShippingPrice shippingPrice, DiscountAmount discountAmount,
        TotalPrice totalPrice, Wallet wallet, List<Discount> discounts, Cashback cashback,
        User user) {
      this.quantity = quantity;
      this.quantityDiscountedProducts = quantityDiscountedProducts;
      this.totalDiscounts = totalDiscounts;
      this.minAmountOrder = minAmountOrder;
      this.minAmountOrderForDisplay = minAmountOrderForDisplay;
      this.subtotalPrice = subtotalPrice;
      this.shippingPrice = shippingPrice;
      this.discountAmount = discountAmount;
      this.totalPrice = totalPrice;
      this.wallet = wallet;
      this.discounts = discounts;
      this.cashback = cashback;
      this.user = user;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof Checkout)) {
        return false;
      }
      Checkout that = (Checkout)o;
      // Compares every field with the same null-aware test: two nulls match, a null against a
      // value does not, and otherwise the field's own equals decides, so nested holders and the
      // discounts list are compared by content.
      return (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity))
       && (this.quantityDiscountedProducts == null ? that.quantityDiscountedProducts == null : this.quantityDiscountedProducts.equals(that.quantityDiscountedProducts))
       && (this.totalDiscounts == null ? that.totalDiscounts == null : this.totalDiscounts.equals(that.totalDiscounts))
       && (this.minAmountOrder == null ? that.minAmountOrder == null : this.minAmountOrder.equals(that.minAmountOrder))
       && (this.minAmountOrderForDisplay == null ? that.minAmountOrderForDisplay == null : this.minAmountOrderForDisplay.equals(that.minAmountOrderForDisplay))
       && (this.subtotalPrice == null ? that.subtotalPrice == null : this.subtotalPrice.equals(that.subtotalPrice))
       && (this.shippingPrice == null ? that.shippingPrice == null : this.shippingPrice.equals(that.shippingPrice))
       && (this.discountAmount == null ? that.discountAmount == null : this.discountAmount.equals(that.discountAmount))
       && (this.totalPrice == null ? that.totalPrice == null : this.totalPrice.equals(that.totalPrice))
       && (this.wallet == null ? that.wallet == null : this.wallet.equals(that.wallet))
       && (this.discounts == null ? that.discounts == null : this.discounts.equals(that.discounts))
       && (this.cashback == null ? that.cashback == null : this.cashback.equals(that.cashback))
       && (this.user == null ? that.user == null : this.user.equals(that.user));
    }

    /**
     * Holds the computed hash; a separate flag is kept because 0 is a legal hash and could not
     * mark an empty cache.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, using 0 for null; int overflow wraps silently, and the result
        // depends on field order.
        int h = 1;
        h *= 1000003;
        h ^= this.quantity == null ? 0 : this.quantity.hashCode();
        h *= 1000003;
        h ^= this.quantityDiscountedProducts == null ? 0 : this.quantityDiscountedProducts.hashCode();
        h *= 1000003;
        h ^= this.totalDiscounts == null ? 0 : this.totalDiscounts.hashCode();
        h *= 1000003;
        h ^= this.minAmountOrder == null ? 0 : this.minAmountOrder.hashCode();
        h *= 1000003;
        h ^= this.minAmountOrderForDisplay == null ? 0 : this.minAmountOrderForDisplay.hashCode();
        h *= 1000003;
        h ^= this.subtotalPrice == null ? 0 : this.subtotalPrice.hashCode();
        h *= 1000003;
        h ^= this.shippingPrice == null ? 0 : this.shippingPrice.hashCode();
        h *= 1000003;
        h ^= this.discountAmount == null ? 0 : this.discountAmount.hashCode();
        h *= 1000003;
        h ^= this.totalPrice == null ? 0 : this.totalPrice.hashCode();
        h *= 1000003;
        h ^= this.wallet == null ? 0 : this.wallet.hashCode();
        h *= 1000003;
        h ^= this.discounts == null ? 0 : this.discounts.hashCode();
        h *= 1000003;
        h ^= this.cashback == null ? 0 : this.cashback.hashCode();
        h *= 1000003;
        h ^= this.user == null ? 0 : this.user.hashCode();
        // The value is written before the flag, and both are volatile, so a thread that reads the
        // flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from the fields' own toString results, with null fields printed as null;
        // later calls return this same string even if a public field has since been reassigned.
        $toString = "Checkout{"
          + "quantity=" + quantity + ", "
          + "quantityDiscountedProducts=" + quantityDiscountedProducts + ", "
          + "totalDiscounts=" + totalDiscounts + ", "
          + "minAmountOrder=" + minAmountOrder + ", "
          + "minAmountOrderForDisplay=" + minAmountOrderForDisplay + ", "
          + "subtotalPrice=" + subtotalPrice + ", "
          + "shippingPrice=" + shippingPrice + ", "
          + "discountAmount=" + discountAmount + ", "
          + "totalPrice=" + totalPrice + ", "
          + "wallet=" + wallet + ", "
          + "discounts=" + discounts + ", "
          + "cashback=" + cashback + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Payload of the top-level mutation field: the checkout block and the list from
   * modifiedVariants, either of which can be null.
   */
  public static class CheckoutRemoveUnavailableVariants {
    public Checkout checkout;

    public List<ModifiedVariant> modifiedVariants;

    /**
     * Keeps the modifiedVariants list by reference, without copying it.
     */
    public CheckoutRemoveUnavailableVariants(Checkout checkout,
        List<ModifiedVariant> modifiedVariants) {
      this.checkout = checkout;
      this.modifiedVariants = modifiedVariants;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof CheckoutRemoveUnavailableVariants)) {
        return false;
      }
      CheckoutRemoveUnavailableVariants that = (CheckoutRemoveUnavailableVariants)o;
      // Lists are compared with List.equals, so two payloads match only when their variants are
      // equal element by element and in the same order.
      return (this.checkout == null ? that.checkout == null : this.checkout.equals(that.checkout))
       && (this.modifiedVariants == null ? that.modifiedVariants == null : this.modifiedVariants.equals(that.modifiedVariants));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example with both fields null: 1 * 1000003 = 1000003, then 1000003 * 1000003 =
        // 1000006000009, which wraps to -721379959 as an int; XOR with 0 leaves that value.
        int h = 1;
        h *= 1000003;
        h ^= this.checkout == null ? 0 : this.checkout.hashCode();
        h *= 1000003;
        h ^= this.modifiedVariants == null ? 0 : this.modifiedVariants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckoutRemoveUnavailableVariants{"
          + "checkout=" + checkout + ", "
          + "modifiedVariants=" + modifiedVariants
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Root object the response adapter fills; implementing Mutation.Data ties it to this operation's
   * type parameter so the client can return it as the result.
   */
  public static class Data implements Mutation.Data {
    public CheckoutRemoveUnavailableVariants checkoutRemoveUnavailableVariants;

    public Data(CheckoutRemoveUnavailableVariants checkoutRemoveUnavailableVariants) {
      this.checkoutRemoveUnavailableVariants = checkoutRemoveUnavailableVariants;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof Data)) {
        return false;
      }
      Data that = (Data)o;
      // Equality rests on the single payload field, so two Data objects match whenever their
      // payloads are equal or both are null.
      return (this.checkoutRemoveUnavailableVariants == null ? that.checkoutRemoveUnavailableVariants == null : this.checkoutRemoveUnavailableVariants.equals(that.checkoutRemoveUnavailableVariants));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null payload the hash is 1 * 1000003 XOR 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.checkoutRemoveUnavailableVariants == null ? 0 : this.checkoutRemoveUnavailableVariants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested holders print through their own toString, so this string spells out the whole
        // response tree on one line.
        $toString = "Data{"
          + "checkoutRemoveUnavailableVariants=" + checkoutRemoveUnavailableVariants
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of the discounts list: __typename holds the type name sent for that entry, and
   * discountsFragment holds the fields picked out by the discountsFragment fragment.
   */
  public static class Discount {
    public String __typename;

    public DiscountsFragment discountsFragment;

    public Discount(String __typename, DiscountsFragment discountsFragment) {
      this.__typename = __typename;
      this.discountsFragment = discountsFragment;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof Discount)) {
        return false;
      }
      Discount that = (Discount)o;
      // __typename takes part in equality, so two entries with equal fragment data but different
      // type names are not equal.
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
       && (this.discountsFragment == null ? that.discountsFragment == null : this.discountsFragment.equals(that.discountsFragment));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The type name is mixed in first, so swapping the values of the two fields changes the
        // hash.
        h ^= this.__typename == null ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= this.discountsFragment == null ? 0 : this.discountsFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Discount{"
          + "__typename=" + __typename + ", "
          + "discountsFragment=" + discountsFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holder for the single cashback object, not a list; its fields come from the cashbackFragment
   * fragment, next to the __typename sent with it.
   */
  public static class Cashback {
    public String __typename;

    public CashbackFragment cashbackFragment;

    public Cashback(String __typename, CashbackFragment cashbackFragment) {
      this.__typename = __typename;
      this.cashbackFragment = cashbackFragment;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof Cashback)) {
        return false;
      }
      Cashback that = (Cashback)o;
      // A Cashback whose cashbackFragment is null equals another only if that one's fragment is
      // also null and the type names match.
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
       && (this.cashbackFragment == null ? that.cashbackFragment == null : this.cashbackFragment.equals(that.cashbackFragment));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename == null ? 0 : this.__typename.hashCode();
        h *= 1000003;
        // Mixes in the fragment's own hashCode, so the result follows whatever that class computes
        // from its fields.
        h ^= this.cashbackFragment == null ? 0 : this.cashbackFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cashback{"
          + "__typename=" + __typename + ", "
          + "cashbackFragment=" + cashbackFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holder for the checkout's user, pairing its __typename with the loyalty fields selected by
   * fragmentUserInfoLoyalty.
   */
  public static class User {
    public String __typename;

    public FragmentUserInfoLoyalty fragmentUserInfoLoyalty;

    public User(String __typename, FragmentUserInfoLoyalty fragmentUserInfoLoyalty) {
      this.__typename = __typename;
      this.fragmentUserInfoLoyalty = fragmentUserInfoLoyalty;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof User)) {
        return false;
      }
      User that = (User)o;
      // Two users with the same loyalty fragment but a null type name on one side are not equal,
      // because null matches only null.
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
       && (this.fragmentUserInfoLoyalty == null ? that.fragmentUserInfoLoyalty == null : this.fragmentUserInfoLoyalty.equals(that.fragmentUserInfoLoyalty));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename == null ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragmentUserInfoLoyalty == null ? 0 : this.fragmentUserInfoLoyalty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The fragment prints through its own toString, so loyalty details show inside the braces
        // of this string.
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "fragmentUserInfoLoyalty=" + fragmentUserInfoLoyalty
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of modifiedVariants; quantity is a Double, so fractional amounts are kept, while the
   * price is held only as display text in priceForDisplay.
   */
  public static class ModifiedVariant {
    public String name;

    public String type;

    public String imageUrl;

    public Double quantity;

    public String maturationOptions;

    public String priceForDisplay;

    /**
     * Assigns the six values in parameter order with no checks; name and type are both plain
     * strings, so mixing up their order compiles without error.
     */
    public ModifiedVariant(String name, String type, String imageUrl, Double quantity,
        String maturationOptions, String priceForDisplay) {
      this.name = name;
      this.type = type;
      this.imageUrl = imageUrl;
      this.quantity = quantity;
      this.maturationOptions = maturationOptions;
      this.priceForDisplay = priceForDisplay;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof ModifiedVariant)) {
        return false;
      }
      ModifiedVariant that = (ModifiedVariant)o;
      // Double.equals compares bit patterns, so a quantity of 0.0 does not equal -0.0 here, and
      // NaN does equal NaN, unlike the == operator.
      return (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.type == null ? that.type == null : this.type.equals(that.type))
       && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
       && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity))
       && (this.maturationOptions == null ? that.maturationOptions == null : this.maturationOptions.equals(that.maturationOptions))
       && (this.priceForDisplay == null ? that.priceForDisplay == null : this.priceForDisplay.equals(that.priceForDisplay));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.name == null ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= this.type == null ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        // Double.hashCode folds the high and low halves of the 64-bit pattern together, so 0.0
        // gives 0, the same value used for a null quantity.
        h ^= this.quantity == null ? 0 : this.quantity.hashCode();
        h *= 1000003;
        h ^= this.maturationOptions == null ? 0 : this.maturationOptions.hashCode();
        h *= 1000003;
        h ^= this.priceForDisplay == null ? 0 : this.priceForDisplay.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The imageUrl string is printed as it is stored, so the cached text grows with long URLs.
        $toString = "ModifiedVariant{"
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "imageUrl=" + imageUrl + ", "
          + "quantity=" + quantity + ", "
          + "maturationOptions=" + maturationOptions + ", "
          + "priceForDisplay=" + priceForDisplay
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wrapper for wallet { amount }; the amount is a Double that can be null.
   */
  public static class Wallet {
    public Double amount;

    public Wallet(Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof Wallet)) {
        return false;
      }
      Wallet that = (Wallet)o;
      // Two wallets with null amounts are equal, while a null amount never equals a stored 0.0.
      return (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null amount: 1 * 1000003 XOR 0 = 1000003.
        h ^= this.amount == null ? 0 : this.amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Wallet{"
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds totalPrice.gross. Gross, Gross1 and Gross2 share one shape but are separate classes, and
   * each equals checks its own class, so a Gross and a Gross2 with the same amount are never
   * equal.
   */
  public static class Gross2 {
    public Double amount;

    public Gross2(Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof Gross2)) {
        return false;
      }
      Gross2 that = (Gross2)o;
      // The instanceof test comes first, so passing a Gross or Gross1 returns false before any
      // amount is read.
      return (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.amount == null ? 0 : this.amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross2{"
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps totalPrice { gross { amount } }; its gross field is typed Gross2, the holder used only
   * on this path.
   */
  public static class TotalPrice {
    public Gross2 gross;

    public TotalPrice(Gross2 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof TotalPrice)) {
        return false;
      }
      TotalPrice that = (TotalPrice)o;
      // Equality goes down to the amount through Gross2.equals, so two totals match when their
      // amounts do or when both gross values are null.
      return (this.gross == null ? that.gross == null : this.gross.equals(that.gross));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.gross == null ? 0 : this.gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalPrice{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Reads discountAmount as one amount with no gross level between, unlike the three price fields.
   */
  public static class DiscountAmount {
    public Double amount;

    public DiscountAmount(Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof DiscountAmount)) {
        return false;
      }
      DiscountAmount that = (DiscountAmount)o;
      // Compared with Double.equals, so amounts that print the same but differ in sign, such as
      // 0.0 and -0.0, do not match.
      return (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.amount == null ? 0 : this.amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DiscountAmount{"
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds shippingPrice.gross; the same shape as Gross and Gross2, but typed apart so each price
   * path keeps its own class.
   */
  public static class Gross1 {
    public Double amount;

    public Gross1(Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof Gross1)) {
        return false;
      }
      Gross1 that = (Gross1)o;
      // Fails for any object that is not a Gross1, even one that holds the same amount.
      return (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.amount == null ? 0 : this.amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross1{"
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps shippingPrice { gross { amount } }, with its gross field typed Gross1.
   */
  public static class ShippingPrice {
    public Gross1 gross;

    public ShippingPrice(Gross1 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof ShippingPrice)) {
        return false;
      }
      ShippingPrice that = (ShippingPrice)o;
      return (this.gross == null ? that.gross == null : this.gross.equals(that.gross));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null gross gives 1000003, which is also the hash of a ShippingPrice whose Gross1
        // hashes to 0, though equals still tells the two apart.
        h ^= this.gross == null ? 0 : this.gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShippingPrice{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds subtotalPrice.gross, the first of the three single-amount price holders.
   */
  public static class Gross {
    public Double amount;

    public Gross(Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof Gross)) {
        return false;
      }
      Gross that = (Gross)o;
      return (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: Gross(0.0) and Gross(null) both hash to 1000003, since Double.hashCode(0.0) is
        // 0, yet equals keeps them apart, which is allowed because equal hashes need not mean
        // equal objects.
        h ^= this.amount == null ? 0 : this.amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross{"
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps subtotalPrice { gross { amount } }, with its gross field typed Gross.
   */
  public static class SubtotalPrice {
    public Gross gross;

    public SubtotalPrice(Gross gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof SubtotalPrice)) {
        return false;
      }
      SubtotalPrice that = (SubtotalPrice)o;
      return (this.gross == null ? that.gross == null : this.gross.equals(that.gross));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Only one field is mixed in, so the result is 1000003 XOR the Gross hash.
        h ^= this.gross == null ? 0 : this.gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubtotalPrice{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds only the localized text of totalDiscounts; no numeric amount is selected for it, unlike
   * discountAmount.
   */
  public static class TotalDiscounts {
    public String localized;

    public TotalDiscounts(String localized) {
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(!(o instanceof TotalDiscounts)) {
        return false;
      }
      TotalDiscounts that = (TotalDiscounts)o;
      // Strings are compared with String.equals, which is case-sensitive, so texts that differ
      // only in case do not match.
      return (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Uses String.hashCode, so equal texts always give equal hashes, in line with equals
        // above.
        h ^= this.localized == null ? 0 : this.localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The localized text is placed between the braces as it is, with no quoting, so text that
        // is null and the word null print the same.
        $toString = "TotalDiscounts{"
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }
}
