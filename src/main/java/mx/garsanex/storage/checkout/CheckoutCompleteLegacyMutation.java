/*
 * Holds everything the Apollo client needs to send one GraphQL mutation and read its reply: the
 * fixed operation text, its id and name, the two variables, and a tree of plain classes the
 * response fills. Apollo reads the id, text and name through the accessors, writes the variables
 * through a separate variables adapter, and parses the reply with the adapter from adapter(),
 * starting at Data. Data leads to checkoutComplete, which carries the order and a list of field
 * errors. The order branches into prices, lines, the user's order count and the latest payment
 * action, each a small class matching one selection in the text. The mutation and every response
 * class compare by all their fields and cache their hash code and string after the first call.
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

/**
 * GraphQL mutation that places the order of a checkout, with the payment data the gateway needs.
 */
public class CheckoutCompleteLegacyMutation implements Mutation<CheckoutCompleteLegacyMutation.Data> {
  /**
   * Returned by id(); Apollo can send this value instead of the whole document when persisted
   * queries are used.
   */
  public static final String OPERATION_ID = "074443cda4fbc135b6cda121e24221edc483937f2f4eebde8c75a823ec2d43e7";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation checkoutCompleteLegacy($checkoutId: ID!, $additionalData: AdditionalData) { checkoutComplete(additionalData: $additionalData, checkoutId: $checkoutId) { order { id number isPaid status userEmail discountAmount { amount } discountName shippingPriceDiscounted { gross { amount } } total { currency } subtotal { gross { amount } } shippingPrice { gross { amount } } lines { id quantity quantityForDisplay total { gross { amount } } thumbnail { url } variant { sku product { id name category { id name } } } } user { totalOrders } lastPayment { lastTransaction { lastGatewayAction { qrCodeData expirationDate } } } } errors { field message } } }";

  /**
   * Must match the operation name written after the mutation keyword in OPERATION_DOCUMENT; it is
   * returned by name().
   */
  public static final String OPERATION_NAME = "checkoutCompleteLegacy";

  /**
   * Sent as $checkoutId, which the document declares ID!, so the request needs a value here; the
   * constructor stores whatever it receives.
   */
  public final String checkoutId;

  /**
   * Sent as $additionalData, which the document leaves nullable, so null is an accepted value
   * here.
   */
  public final mx.garsanex.storage.type.AdditionalData additionalData;

  /**
   * Both fields are final, so a mutation built here never changes, and its cached hash and string
   * stay valid.
   */
  public CheckoutCompleteLegacyMutation(String checkoutId, mx.garsanex.storage.type.AdditionalData additionalData) {
    this.checkoutId = checkoutId;
    this.additionalData = additionalData;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance skips the field checks.
    if (o == this) return true;
    // instanceof rejects null and objects of other types; because the class is not final, an
    // instance of a subclass also passes.
    if (o instanceof CheckoutCompleteLegacyMutation) {
      CheckoutCompleteLegacyMutation that = (CheckoutCompleteLegacyMutation) o;
      // Each field is compared with nulls allowed: two nulls are equal, a null and a value are
      // not, and two values use their own equals.
      return ((this.checkoutId == null) ? (that.checkoutId == null) : this.checkoutId.equals(that.checkoutId))
        && ((this.additionalData == null) ? (that.additionalData == null) : this.additionalData.equals(that.additionalData));
    }
    return false;
  }

  /**
   * Holds the computed hash; transient keeps it out of Java serialisation, and volatile makes a
   * value written by one thread visible to others.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash and so cannot mean "not computed yet".
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
      // hash, so the order of fields changes the result. With both fields null: 1 × 1000003 =
      // 1000003, XOR 0, × 1000003 = 1000006000009. That wraps in 32-bit int arithmetic to
      // -721379959, and XOR 0 leaves -721379959.
      int h = 1;
      h *= 1000003;
      h ^= (checkoutId == null) ? 0 : checkoutId.hashCode();
      h *= 1000003;
      h ^= (additionalData == null) ? 0 : additionalData.hashCode();
      $hashCode = h;
      // The flag is set after the value, so under volatile ordering a thread that sees true also
      // sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Cached string; null means it has not been built yet, which works because a built string is
   * never null.
   */
  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CheckoutCompleteLegacyMutation{"
        + "checkoutId=" + checkoutId + ", "
        + "additionalData=" + additionalData
        + "}";
    }
    return $toString;
  }

  /**
   * Fields left unset on the builder stay null in the built mutation.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * id(), document() and name() return the class constants, so every instance reports the same
   * operation whatever its variables.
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

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Writing the variables is handed to a separate adapter singleton, which receives this whole
    // instance.
    mx.garsanex.storage.checkout.adapter.CheckoutCompleteLegacyMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the Data response adapter; false leaves the reply unbuffered, so it is read straight
    // from the JSON reader.
    return new ObjectAdapter<>(mx.garsanex.storage.checkout.adapter.CheckoutCompleteLegacyMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Roots the compiled selection tree at the schema's Mutation type under the response's data
    // key, for parts of Apollo that walk the selections at runtime.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.checkout.selections.CheckoutCompleteLegacyMutationSelections.__root)
    .build();
  }

  /**
   * build() passes the fields through unchecked, so any field never set arrives in the mutation as
   * null.
   */
  public static final class Builder {
    private String checkoutId;

    private mx.garsanex.storage.type.AdditionalData additionalData;

    /**
     * Package-private, so code outside this package gets a builder through builder().
     */
    Builder() {
    }

    public Builder checkoutId(String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }

    public Builder additionalData(mx.garsanex.storage.type.AdditionalData additionalData) {
      this.additionalData = additionalData;
      return this;
    }

    /**
     * Each call makes a new mutation from the current values, so one builder can produce several
     * mutations.
     */
    public CheckoutCompleteLegacyMutation build() {
      return new CheckoutCompleteLegacyMutation(checkoutId, additionalData);
    }
  }

  /**
   * Root of the reply: the data object with its single checkoutComplete field. Fields in the
   * response classes are public and can be reassigned, while hashCode and toString keep the result
   * of their first call.
   */
  public static class Data implements Mutation.Data {
    public CheckoutComplete checkoutComplete;

    public Data(CheckoutComplete checkoutComplete) {
      this.checkoutComplete = checkoutComplete;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.checkoutComplete == null) ? (that.checkoutComplete == null) : this.checkoutComplete.equals(that.checkoutComplete));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, h = 1 × 1000003 XOR that field's hash, so a Data whose checkoutComplete
        // is null hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (checkoutComplete == null) ? 0 : checkoutComplete.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkoutComplete=" + checkoutComplete
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Payload of the checkoutComplete field: the order and a list of errors. The errors compare
   * through List.equals, so two lists holding the same errors in a different order are not equal.
   */
  public static class CheckoutComplete {
    public Order order;

    /**
     * An empty list and null are different values for equals and hashCode.
     */
    public List<Error> errors;

    public CheckoutComplete(Order order, List<Error> errors) {
      this.order = order;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CheckoutComplete) {
        CheckoutComplete that = (CheckoutComplete) o;
        return ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
          && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckoutComplete{"
          + "order=" + order + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The placed order as selected in the document. Money amounts sit in small wrapper classes, one
   * for each selection path, while the currency is selected only under total.
   */
  public static class Order {
    public java.lang.String id;

    public java.lang.String number;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null here throws
     * NullPointerException.
     */
    public java.lang.Boolean isPaid;

    public java.lang.String status;

    /**
     * toString includes this field, so logging an Order, or anything that holds one, writes the
     * address out.
     */
    public java.lang.String userEmail;

    public DiscountAmount discountAmount;

    public java.lang.String discountName;

    public ShippingPriceDiscounted shippingPriceDiscounted;

    public Total total;

    public Subtotal subtotal;

    public ShippingPrice shippingPrice;

    /**
     * Kept in the order the reply lists them; equals compares lines position by position.
     */
    public List<Line> lines;

    public User user;

    public LastPayment lastPayment;

    /**
     * Argument order follows the field order of the order selection in the document; several
     * arguments share the String type, so swapping two of them still compiles.
     */
    public Order(java.lang.String id, java.lang.String number, java.lang.Boolean isPaid, java.lang.String status, java.lang.String userEmail, DiscountAmount discountAmount, java.lang.String discountName, ShippingPriceDiscounted shippingPriceDiscounted, Total total, Subtotal subtotal, ShippingPrice shippingPrice, List<Line> lines, User user, LastPayment lastPayment) {
      this.id = id;
      this.number = number;
      this.isPaid = isPaid;
      this.status = status;
      this.userEmail = userEmail;
      this.discountAmount = discountAmount;
      this.discountName = discountName;
      this.shippingPriceDiscounted = shippingPriceDiscounted;
      this.total = total;
      this.subtotal = subtotal;
      this.shippingPrice = shippingPrice;
      this.lines = lines;
      this.user = user;
      this.lastPayment = lastPayment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Order) {
        Order that = (Order) o;
        // Compares all fourteen fields with nulls allowed; nested fields use their own equals, so
        // two orders are equal only when their whole subtrees are.
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.number == null) ? (that.number == null) : this.number.equals(that.number))
          && ((this.isPaid == null) ? (that.isPaid == null) : this.isPaid.equals(that.isPaid))
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
          && ((this.userEmail == null) ? (that.userEmail == null) : this.userEmail.equals(that.userEmail))
          && ((this.discountAmount == null) ? (that.discountAmount == null) : this.discountAmount.equals(that.discountAmount))
          && ((this.discountName == null) ? (that.discountName == null) : this.discountName.equals(that.discountName))
          && ((this.shippingPriceDiscounted == null) ? (that.shippingPriceDiscounted == null) : this.shippingPriceDiscounted.equals(that.shippingPriceDiscounted))
          && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
          && ((this.subtotal == null) ? (that.subtotal == null) : this.subtotal.equals(that.subtotal))
          && ((this.shippingPrice == null) ? (that.shippingPrice == null) : this.shippingPrice.equals(that.shippingPrice))
          && ((this.lines == null) ? (that.lines == null) : this.lines.equals(that.lines))
          && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
          && ((this.lastPayment == null) ? (that.lastPayment == null) : this.lastPayment.equals(that.lastPayment));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same multiply-and-XOR pass as the mutation's hash, run once for each of the fourteen
        // fields, so every nested value feeds into the result.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (number == null) ? 0 : number.hashCode();
        h *= 1000003;
        h ^= (isPaid == null) ? 0 : isPaid.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (userEmail == null) ? 0 : userEmail.hashCode();
        h *= 1000003;
        h ^= (discountAmount == null) ? 0 : discountAmount.hashCode();
        h *= 1000003;
        h ^= (discountName == null) ? 0 : discountName.hashCode();
        h *= 1000003;
        h ^= (shippingPriceDiscounted == null) ? 0 : shippingPriceDiscounted.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (subtotal == null) ? 0 : subtotal.hashCode();
        h *= 1000003;
        h ^= (shippingPrice == null) ? 0 : shippingPrice.hashCode();
        h *= 1000003;
        h ^= (lines == null) ? 0 : lines.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (lastPayment == null) ? 0 : lastPayment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built from the nested classes' own toString, so the text covers the whole order tree,
        // lines included.
        $toString = "Order{"
          + "id=" + id + ", "
          + "number=" + number + ", "
          + "isPaid=" + isPaid + ", "
          + "status=" + status + ", "
          + "userEmail=" + userEmail + ", "
          + "discountAmount=" + discountAmount + ", "
          + "discountName=" + discountName + ", "
          + "shippingPriceDiscounted=" + shippingPriceDiscounted + ", "
          + "total=" + total + ", "
          + "subtotal=" + subtotal + ", "
          + "shippingPrice=" + shippingPrice + ", "
          + "lines=" + lines + ", "
          + "user=" + user + ", "
          + "lastPayment=" + lastPayment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wrapper for the discountAmount selection, which asks only for amount.
   */
  public static class DiscountAmount {
    /**
     * Double.equals compares bit patterns, so 0.0 and -0.0 are unequal and NaN equals NaN. Amounts
     * are binary floating point, so 0.1 + 0.2 sums to 0.30000000000000004.
     */
    public java.lang.Double amount;

    public DiscountAmount(java.lang.Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof DiscountAmount) {
        DiscountAmount that = (DiscountAmount) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null amount, h = 1 × 1000003 XOR 0 = 1000003, the same value as every other
        // one-field class here whose field is null.
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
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
   * Shipping price after discount; its gross amount sits in Gross.
   */
  public static class ShippingPriceDiscounted {
    public Gross gross;

    public ShippingPriceDiscounted(Gross gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ShippingPriceDiscounted) {
        ShippingPriceDiscounted that = (ShippingPriceDiscounted) o;
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShippingPriceDiscounted{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Gross, Gross1, Gross2 and Gross3 share one shape but are separate types, one for each place
   * gross is selected. Because of the instanceof check in equals, an instance of one never equals
   * an instance of another, even with the same amount.
   */
  public static class Gross {
    public java.lang.Double amount;

    public Gross(java.lang.Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross) {
        Gross that = (Gross) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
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
   * Only currency is selected for the order total, so the order's amounts come from subtotal,
   * shipping price and line totals.
   */
  public static class Total {
    /**
     * The currency as the server sent it, kept as plain text.
     */
    public java.lang.String currency;

    public Total(java.lang.String currency) {
      this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Total) {
        Total that = (Total) o;
        return ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Total{"
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Subtotal of the order; its gross amount sits in Gross1.
   */
  public static class Subtotal {
    public Gross1 gross;

    public Subtotal(Gross1 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Subtotal) {
        Subtotal that = (Subtotal) o;
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subtotal{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Gross amount of the order subtotal.
   */
  public static class Gross1 {
    public java.lang.Double amount;

    public Gross1(java.lang.Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross1) {
        Gross1 that = (Gross1) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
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
   * Shipping price before discount, holding Gross2; the discounted value is under
   * ShippingPriceDiscounted.
   */
  public static class ShippingPrice {
    public Gross2 gross;

    public ShippingPrice(Gross2 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ShippingPrice) {
        ShippingPrice that = (ShippingPrice) o;
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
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
   * Gross amount of the undiscounted shipping price.
   */
  public static class Gross2 {
    public java.lang.Double amount;

    public Gross2(java.lang.Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross2) {
        Gross2 that = (Gross2) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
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
   * One order line: its quantities, total, thumbnail and the variant that was bought.
   */
  public static class Line {
    public java.lang.String id;

    /**
     * Boxed, so a missing quantity is null rather than 0.
     */
    public java.lang.Integer quantity;

    /**
     * A separate text form of the quantity; nothing here checks it against the numeric quantity.
     */
    public java.lang.String quantityForDisplay;

    public Total1 total;

    public Thumbnail thumbnail;

    public Variant variant;

    /**
     * Argument order follows the line selection: id, quantity, quantityForDisplay, total,
     * thumbnail, variant.
     */
    public Line(java.lang.String id, java.lang.Integer quantity, java.lang.String quantityForDisplay, Total1 total, Thumbnail thumbnail, Variant variant) {
      this.id = id;
      this.quantity = quantity;
      this.quantityForDisplay = quantityForDisplay;
      this.total = total;
      this.thumbnail = thumbnail;
      this.variant = variant;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Line) {
        Line that = (Line) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
          && ((this.quantityForDisplay == null) ? (that.quantityForDisplay == null) : this.quantityForDisplay.equals(that.quantityForDisplay))
          && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
          && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
          && ((this.variant == null) ? (that.variant == null) : this.variant.equals(that.variant));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        h *= 1000003;
        h ^= (quantityForDisplay == null) ? 0 : quantityForDisplay.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= (variant == null) ? 0 : variant.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the nested variant, product and category text, so one line's string can be
        // long.
        $toString = "Line{"
          + "id=" + id + ", "
          + "quantity=" + quantity + ", "
          + "quantityForDisplay=" + quantityForDisplay + ", "
          + "total=" + total + ", "
          + "thumbnail=" + thumbnail + ", "
          + "variant=" + variant
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Total of one line, distinct from the order-level Total, which holds only a currency.
   */
  public static class Total1 {
    public Gross3 gross;

    public Total1(Gross3 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Total1) {
        Total1 that = (Total1) o;
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Total1{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Gross amount of one line's total.
   */
  public static class Gross3 {
    public java.lang.Double amount;

    public Gross3(java.lang.Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross3) {
        Gross3 that = (Gross3) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross3{"
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Line thumbnail; the url is kept as the string the server sent.
   */
  public static class Thumbnail {
    public java.lang.String url;

    public Thumbnail(java.lang.String url) {
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        return ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thumbnail{"
          + "url=" + url
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The purchased variant: its sku and the product it belongs to.
   */
  public static class Variant {
    public java.lang.String sku;

    public Product product;

    public Variant(java.lang.String sku, Product product) {
      this.sku = sku;
      this.product = product;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Variant) {
        Variant that = (Variant) o;
        return ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku))
          && ((this.product == null) ? (that.product == null) : this.product.equals(that.product));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (sku == null) ? 0 : sku.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Variant{"
          + "sku=" + sku + ", "
          + "product=" + product
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Product of a line's variant, with its id, name and category.
   */
  public static class Product {
    public java.lang.String id;

    public java.lang.String name;

    public Category category;

    /**
     * Argument order is id, name, category, matching the product selection.
     */
    public Product(java.lang.String id, java.lang.String name, Category category) {
      this.id = id;
      this.name = name;
      this.category = category;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Product) {
        Product that = (Product) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.category == null) ? (that.category == null) : this.category.equals(that.category));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "category=" + category
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Category of the product, with only id and name; a nested type of its own, separate from any
   * other class called Category.
   */
  public static class Category {
    public java.lang.String id;

    public java.lang.String name;

    public Category(java.lang.String id, java.lang.String name) {
      this.id = id;
      this.name = name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Category) {
        Category that = (Category) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds only the user's order count; a null user and a user with a null count are different
   * values for equals.
   */
  public static class User {
    public java.lang.Integer totalOrders;

    public User(java.lang.Integer totalOrders) {
      this.totalOrders = totalOrders;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof User) {
        User that = (User) o;
        return ((this.totalOrders == null) ? (that.totalOrders == null) : this.totalOrders.equals(that.totalOrders));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (totalOrders == null) ? 0 : totalOrders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "totalOrders=" + totalOrders
          + "}";
      }
      return $toString;
    }
  }

  /**
   * First of three nested levels that lead to the gateway action; any level may be null, so
   * reading qrCodeData needs a null check at each step.
   */
  public static class LastPayment {
    public LastTransaction lastTransaction;

    public LastPayment(LastTransaction lastTransaction) {
      this.lastTransaction = lastTransaction;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof LastPayment) {
        LastPayment that = (LastPayment) o;
        return ((this.lastTransaction == null) ? (that.lastTransaction == null) : this.lastTransaction.equals(that.lastTransaction));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (lastTransaction == null) ? 0 : lastTransaction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastPayment{"
          + "lastTransaction=" + lastTransaction
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Latest transaction of the payment, holding its last gateway action.
   */
  public static class LastTransaction {
    public LastGatewayAction lastGatewayAction;

    public LastTransaction(LastGatewayAction lastGatewayAction) {
      this.lastGatewayAction = lastGatewayAction;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof LastTransaction) {
        LastTransaction that = (LastTransaction) o;
        return ((this.lastGatewayAction == null) ? (that.lastGatewayAction == null) : this.lastGatewayAction.equals(that.lastGatewayAction));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (lastGatewayAction == null) ? 0 : lastGatewayAction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastTransaction{"
          + "lastGatewayAction=" + lastGatewayAction
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Data from the gateway's last action: the QR code content and its expiry.
   */
  public static class LastGatewayAction {
    public java.lang.String qrCodeData;

    /**
     * Kept as the text the server sent; nothing here parses it as a date.
     */
    public java.lang.String expirationDate;

    public LastGatewayAction(java.lang.String qrCodeData, java.lang.String expirationDate) {
      this.qrCodeData = qrCodeData;
      this.expirationDate = expirationDate;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof LastGatewayAction) {
        LastGatewayAction that = (LastGatewayAction) o;
        // Both the QR data and the expiry must match for two actions to be equal.
        return ((this.qrCodeData == null) ? (that.qrCodeData == null) : this.qrCodeData.equals(that.qrCodeData))
          && ((this.expirationDate == null) ? (that.expirationDate == null) : this.expirationDate.equals(that.expirationDate));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (qrCodeData == null) ? 0 : qrCodeData.hashCode();
        h *= 1000003;
        h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastGatewayAction{"
          + "qrCodeData=" + qrCodeData + ", "
          + "expirationDate=" + expirationDate
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of the errors list: the input field it concerns and a message. The name Error hides
   * java.lang.Error inside this outer class, so the JDK type needs its full name here.
   */
  public static class Error {
    public java.lang.String field;

    public java.lang.String message;

    public Error(java.lang.String field, java.lang.String message) {
      this.field = field;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Error) {
        Error that = (Error) o;
        return ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // As in the other classes, the text is built once, so later changes to field or message do
      // not show in it.
      if ($toString == null) {
        $toString = "Error{"
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
