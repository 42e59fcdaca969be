/*
 * Models one GraphQL mutation that moves a checkout to a different shipping address. The two ID
 * variables are held in final fields and written out by a separate variables adapter. The
 * operation id, document and name are fixed constants returned by the Mutation methods. Response
 * parsing goes through a separate response adapter and a selection tree. The nested classes mirror
 * the response shape: Data holds CheckoutShippingAddressUpdate, which holds a Checkout (with
 * TotalPrice, and SubtotalPrice wrapping Gross) and a list of Error. Every class compares field by
 * field with nulls treated as equal, and caches its hashCode and toString after the first call.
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

import mx.garsanex.storage.checkout.adapter.UpdateCheckoutAddressMutation_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.UpdateCheckoutAddressMutation_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.UpdateCheckoutAddressMutationSelections;

public class UpdateCheckoutAddressMutation implements Mutation<UpdateCheckoutAddressMutation.Data> {
  /**
   * Returned as is by id(). Nothing in this class computes it from OPERATION_DOCUMENT, so editing
   * one leaves the other unchanged.
   */
  public static final String OPERATION_ID = "10c5bcd7f6757467cd91bd17a2e91b8b99a6edbf8b3391be383f73cac92b661e";

  /**
   * The selection set here matches the nested classes field for field, so a field added here needs
   * a matching field in Checkout and in the response adapter. Both variables are declared ID!, so
   * GraphQL treats them as non-null.
   */
  public static final String OPERATION_DOCUMENT = "mutation updateCheckoutAddress($checkoutId: ID!, $shippingAddressId: ID!) { checkoutShippingAddressUpdate(checkoutId: $checkoutId, shippingAddressId: $shippingAddressId) { checkout { id token quantity minAmountOrder minAmountOrderForDisplay totalPrice { currency } slotWithTolerance subtotalPrice { gross { amount } } } errors { field message } } }";

  public static final String OPERATION_NAME = "updateCheckoutAddress";

  /**
   * Written as $checkoutId by serializeVariables. It is final, so the inputs to equals and
   * hashCode on this class cannot change after construction.
   */
  public final String checkoutId;

  public final String shippingAddressId;

  /**
   * Stores both arguments without checking them, so null is accepted here and only surfaces once
   * the variables are sent.
   */
  public UpdateCheckoutAddressMutation(String checkoutId, String shippingAddressId) {
    this.checkoutId = checkoutId;
    this.shippingAddressId = shippingAddressId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof UpdateCheckoutAddressMutation) {
      UpdateCheckoutAddressMutation other = (UpdateCheckoutAddressMutation) o;
      // A field matches when both values are null or when equals holds, so two instances built
      // with no arguments set are equal to each other.
      return
        (this.checkoutId == null ? other.checkoutId == null : this.checkoutId.equals(other.checkoutId))
      && (this.shippingAddressId == null ? other.shippingAddressId == null : this.shippingAddressId.equals(other.shippingAddressId));
    }
    return false;
  }

  /**
   * The cached hash is transient, so Java serialization skips it. It is volatile, so a value
   * written by one thread is seen by others, and a race can only recompute the same number.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // The separate flag is checked rather than $hashCode != 0, so a real hash of 0 is still cached
    // instead of being recomputed on every call.
    if (!$hashCodeMemoized) {
      // Multiply-then-xor runs once per field in declaration order, and int overflow wraps. With
      // both fields null: 1 × 1000003 = 1000003, xor 0 keeps it, then × 1000003 = 1000006000009,
      // which wraps to -721379959.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (checkoutId == null) ? 0 : checkoutId.hashCode();
      h$ *= 1000003;
      h$ ^= (shippingAddressId == null) ? 0 : shippingAddressId.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built on the first call and reused after that. A null field prints as "null" through string
    // concatenation.
    if ($toString == null) {
      $toString = "UpdateCheckoutAddressMutation{"
        + "checkoutId=" + checkoutId + ", "
        + "shippingAddressId=" + shippingAddressId
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Delegates to the shared variables adapter, passing this instance so it can read checkoutId
    // and shippingAddressId.
    UpdateCheckoutAddressMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // A new ObjectAdapter wrapping the singleton Data response adapter is created on every call.
    return new ObjectAdapter<>(UpdateCheckoutAddressMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Root of the compiled selection tree: a field named "data" typed as the schema's Mutation
    // type, with the child selections taken from the selections class.
    return new CompiledField.Builder(
      "data", mx.garsanex.storage.type.Mutation.type
    )
    .selections(UpdateCheckoutAddressMutationSelections.__root)
    .build();
  }

  /**
   * The fields start as null and each setter returns the same builder, so calls can be chained in
   * any order. A later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private String checkoutId;

    private String shippingAddressId;

    Builder() {
    }

    public Builder checkoutId(String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }

    public Builder shippingAddressId(String shippingAddressId) {
      this.shippingAddressId = shippingAddressId;
      return this;
    }

    /**
     * Passes whatever was set to the constructor. A field never set becomes null, and build() does
     * not check for this.
     */
    public UpdateCheckoutAddressMutation build() {
      return new UpdateCheckoutAddressMutation(checkoutId, shippingAddressId);
    }
  }

  /**
   * The top-level response object. Its single field is null if the response carries no value for
   * checkoutShippingAddressUpdate.
   */
  public static class Data implements Mutation.Data {
    public CheckoutShippingAddressUpdate checkoutShippingAddressUpdate;

    public Data(CheckoutShippingAddressUpdate checkoutShippingAddressUpdate) {
      this.checkoutShippingAddressUpdate = checkoutShippingAddressUpdate;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data other = (Data) o;
        return
          (this.checkoutShippingAddressUpdate == null ? other.checkoutShippingAddressUpdate == null : this.checkoutShippingAddressUpdate.equals(other.checkoutShippingAddressUpdate));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // With a null field, the hash is 1 × 1000003 xor 0 = 1000003. The single-field classes
        // below follow the same formula.
        h$ ^= (checkoutShippingAddressUpdate == null) ? 0 : checkoutShippingAddressUpdate.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkoutShippingAddressUpdate=" + checkoutShippingAddressUpdate
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Payload of the update: the resulting checkout plus any errors. Each value can be present or
   * null on its own, so callers check both.
   */
  public static class CheckoutShippingAddressUpdate {
    public Checkout checkout;

    public List<Error> errors;

    public CheckoutShippingAddressUpdate(Checkout checkout, List<Error> errors) {
      this.checkout = checkout;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CheckoutShippingAddressUpdate) {
        CheckoutShippingAddressUpdate other = (CheckoutShippingAddressUpdate) o;
        return
          (this.checkout == null ? other.checkout == null : this.checkout.equals(other.checkout))
        && (this.errors == null ? other.errors == null : this.errors.equals(other.errors));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (checkout == null) ? 0 : checkout.hashCode();
        h$ *= 1000003;
        h$ ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckoutShippingAddressUpdate{"
          + "checkout=" + checkout + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One field per scalar or object in the checkout selection, in the same order. Wrapper types
   * such as Integer and Boolean let an absent value stay null instead of defaulting to 0 or false.
   */
  public static class Checkout {
    public String id;

    public String token;

    public Integer quantity;

    public Integer minAmountOrder;

    public String minAmountOrderForDisplay;

    public TotalPrice totalPrice;

    public Boolean slotWithTolerance;

    public SubtotalPrice subtotalPrice;

    public Checkout(String id, String token, Integer quantity, Integer minAmountOrder,
        String minAmountOrderForDisplay, TotalPrice totalPrice, Boolean slotWithTolerance,
        SubtotalPrice subtotalPrice) {
      this.id = id;
      this.token = token;
      this.quantity = quantity;
      this.minAmountOrder = minAmountOrder;
      this.minAmountOrderForDisplay = minAmountOrderForDisplay;
      this.totalPrice = totalPrice;
      this.slotWithTolerance = slotWithTolerance;
      this.subtotalPrice = subtotalPrice;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Checkout) {
        Checkout other = (Checkout) o;
        // All eight fields must match. A difference in any nested price object, compared through
        // its own equals, makes the whole checkout unequal.
        return
          (this.id == null ? other.id == null : this.id.equals(other.id))
        && (this.token == null ? other.token == null : this.token.equals(other.token))
        && (this.quantity == null ? other.quantity == null : this.quantity.equals(other.quantity))
        && (this.minAmountOrder == null ? other.minAmountOrder == null : this.minAmountOrder.equals(other.minAmountOrder))
        && (this.minAmountOrderForDisplay == null ? other.minAmountOrderForDisplay == null : this.minAmountOrderForDisplay.equals(other.minAmountOrderForDisplay))
        && (this.totalPrice == null ? other.totalPrice == null : this.totalPrice.equals(other.totalPrice))
        && (this.slotWithTolerance == null ? other.slotWithTolerance == null : this.slotWithTolerance.equals(other.slotWithTolerance))
        && (this.subtotalPrice == null ? other.subtotalPrice == null : this.subtotalPrice.equals(other.subtotalPrice));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        h$ *= 1000003;
        h$ ^= (quantity == null) ? 0 : quantity.hashCode();
        h$ *= 1000003;
        h$ ^= (minAmountOrder == null) ? 0 : minAmountOrder.hashCode();
        h$ *= 1000003;
        h$ ^= (minAmountOrderForDisplay == null) ? 0 : minAmountOrderForDisplay.hashCode();
        h$ *= 1000003;
        h$ ^= (totalPrice == null) ? 0 : totalPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (slotWithTolerance == null) ? 0 : slotWithTolerance.hashCode();
        h$ *= 1000003;
        h$ ^= (subtotalPrice == null) ? 0 : subtotalPrice.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Checkout{"
          + "id=" + id + ", "
          + "token=" + token + ", "
          + "quantity=" + quantity + ", "
          + "minAmountOrder=" + minAmountOrder + ", "
          + "minAmountOrderForDisplay=" + minAmountOrderForDisplay + ", "
          + "totalPrice=" + totalPrice + ", "
          + "slotWithTolerance=" + slotWithTolerance + ", "
          + "subtotalPrice=" + subtotalPrice
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds only currency, because the document selects nothing else under totalPrice.
   */
  public static class TotalPrice {
    public String currency;

    public TotalPrice(String currency) {
      this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof TotalPrice) {
        TotalPrice other = (TotalPrice) o;
        return
          (this.currency == null ? other.currency == null : this.currency.equals(other.currency));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (currency == null) ? 0 : currency.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalPrice{"
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps gross, the only field selected under subtotalPrice.
   */
  public static class SubtotalPrice {
    public Gross gross;

    public SubtotalPrice(Gross gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof SubtotalPrice) {
        SubtotalPrice other = (SubtotalPrice) o;
        return
          (this.gross == null ? other.gross == null : this.gross.equals(other.gross));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h$;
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
   * Holds gross.amount as a boxed Double, so a missing amount stays null rather than 0.0.
   */
  public static class Gross {
    public Double amount;

    public Gross(Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross) {
        Gross other = (Gross) o;
        return
          (this.amount == null ? other.amount == null : this.amount.equals(other.amount));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h$;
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
   * One entry of the errors list. The document selects only field and message.
   */
  public static class Error {
    public String field;

    public String message;

    public Error(String field, String message) {
      this.field = field;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Error) {
        Error other = (Error) o;
        return
          (this.field == null ? other.field == null : this.field.equals(other.field))
        && (this.message == null ? other.message == null : this.message.equals(other.message));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (field == null) ? 0 : field.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints both values in declaration order, for example Error{field=null, message=null}
        // when nothing was set.
        $toString = "Error{"
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
