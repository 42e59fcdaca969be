/*
 * Holds a GraphQL mutation that adds a payment to a checkout, and the typed tree its response is
 * read into. A caller builds the operation from a checkout ID and a PaymentInput, directly or
 * through Builder. The client then calls id(), document() and name() to identify it,
 * serializeVariables() to write the two variables, and adapter() to parse the reply into Data.
 * Data leads to CheckoutPaymentCreate, which holds GatewayResponse, Payment and a list of Error.
 * Every class caches its hashCode and toString in volatile transient fields after the first call.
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

import mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.CheckoutPaymentAddLegacyMutationSelections;
import mx.garsanex.storage.type.OrderAction;
import mx.garsanex.storage.type.PaymentChargeStatusEnum;
import mx.garsanex.storage.type.PaymentInput;

/**
 * Immutable operation value. Its two final fields are the only input, and the query text, ID and
 * name are shared constants, so equal field values give interchangeable operations.
 */
public class CheckoutPaymentAddLegacyMutation implements Mutation<CheckoutPaymentAddLegacyMutation.Data> {
  /**
   * Fixed identifier returned by id(). It is kept beside the document text and is not computed at
   * runtime, so it must be changed whenever OPERATION_DOCUMENT changes.
   */
  public static final String OPERATION_ID="86fd490442a023323511eb34b00ba3f5c3a2b157c251fba9af41058620d4d9a3";

  /**
   * Declares two non-null variables, $checkoutId of type ID! and $input of type PaymentInput!. The
   * nested classes below mirror this selection set field for field: gatewayResponse holds action
   * and redirect, payment holds total, transactions and creditCard, and errors holds field and
   * message.
   */
  public static final String OPERATION_DOCUMENT="mutation checkoutPaymentAddLegacy($checkoutId: ID!, $input: PaymentInput!) { checkoutPaymentCreate(checkoutId: $checkoutId, input: $input) { gatewayResponse { resultCode paymentData initPoint action { paymentData paymentMethodType url method type } redirect { url method } } payment { id chargeStatus actions total { amount } transactions { id gatewayResponse token } creditCard { brand firstDigits lastDigits expMonth expYear } } errors { field message } } }";

  public static final String OPERATION_NAME="checkoutPaymentAddLegacy";

  /**
   * Built on the first toString() call and reused afterwards. Because it is volatile, a cached
   * string written by one thread is seen by the others.
   */
  private volatile transient String $toString;

  /**
   * Read only after $hashCodeMemoized is true. Together the two volatile fields let one thread's
   * computed hash be reused by any thread.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Sent as the $checkoutId variable. The schema marks it non-null, but the constructor does not
   * check for null.
   */
  public final String checkoutId;

  public final PaymentInput input;

  /**
   * Stores both arguments as given, with no null or format checks. A null here only shows up when
   * the variables are serialized or the server replies.
   */
  public CheckoutPaymentAddLegacyMutation(String checkoutId, PaymentInput input) {
    this.checkoutId = checkoutId;
    this.input = input;
  }

  /**
   * Two operations are equal when both fields are equal, and two null fields count as a match. The
   * document constants are static, so they never make two instances differ.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckoutPaymentAddLegacyMutation) {
      CheckoutPaymentAddLegacyMutation that = (CheckoutPaymentAddLegacyMutation) o;
      // Null-safe comparison of each field: null equals only null, and otherwise the field's own
      // equals() decides.
      return ((this.checkoutId == null) ? (that.checkoutId == null) : this.checkoutId.equals(that.checkoutId))
                && ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
    }
    return false;
  }

  /**
   * Combines the field hashes the same way equals() compares them, so equal operations give equal
   * hashes. The fields are final, so caching the result cannot go stale.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply then XOR for each field in declaration order. With both fields null, 1 times
      // 1000003 is 1000003, XOR 0 leaves it unchanged, and times 1000003 again is 1000006000009.
      // That wraps in int arithmetic to -721379959, and XOR 0 leaves -721379959.
      h *= 1000003;
      h ^= ((checkoutId == null) ? 0 : checkoutId.hashCode());
      h *= 1000003;
      h ^= ((input == null) ? 0 : input.hashCode());
      // The hash is stored before the flag is set. A thread that sees the volatile flag as true
      // therefore also sees the finished hash and never reads the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    // Two threads racing here may each build the string. Both results are identical, so whichever
    // write wins is correct.
    if ($toString == null) {
      $toString = "CheckoutPaymentAddLegacyMutation{"
        + "checkoutId=" + checkoutId + ", "
        + "input=" + input
      + "}";
    }
    return $toString;
  }

  /**
   * The Builder constructor is package-private, so code outside this package gets a Builder only
   * through this method.
   */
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
    // Delegates to the generated variables adapter and passes this operation, so the adapter
    // writes checkoutId and input from this instance's fields. The given customScalarAdapters are
    // used for any custom scalar inside input.
    CheckoutPaymentAddLegacyMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<CheckoutPaymentAddLegacyMutation.Data> adapter() {
    // A new ObjectAdapter wrapping the shared Data adapter is created on each call. The client
    // uses it to read the JSON "data" object into a Data instance.
    return new ObjectAdapter<>(CheckoutPaymentAddLegacyMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the response root as a field named "data" of the schema's Mutation type. Its child
    // selections come from the generated selections class, which has to match OPERATION_DOCUMENT.
    return new CompiledField.Builder(
      "data",
      mx.garsanex.storage.type.Mutation.type)
      .selections(CheckoutPaymentAddLegacyMutationSelections.__root)
      .build();
  }

  /**
   * Mutable collector for the two constructor arguments. Setters may be called in any order and
   * any number of times, and the last value set wins.
   */
  public static final class Builder {
    private String checkoutId;

    private PaymentInput input;

    /**
     * Left package-private so that builder() is the public way to get one.
     */
    Builder() {
    }

    public Builder checkoutId(String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }

    public Builder input(PaymentInput input) {
      this.input = input;
      return this;
    }

    /**
     * Passes whatever is currently set. If a setter was never called, that field is null in the
     * built operation.
     */
    public CheckoutPaymentAddLegacyMutation build() {
      return new CheckoutPaymentAddLegacyMutation(checkoutId, input);
    }
  }

  /**
   * Top of the parsed response. It wraps the single checkoutPaymentCreate result under "data".
   */
  public static class Data implements Mutation.Data {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Public and non-final. Reassigning it after hashCode() or toString() has run leaves the
     * cached values unchanged.
     */
    public CheckoutPaymentCreate checkoutPaymentCreate;

    public Data(CheckoutPaymentCreate checkoutPaymentCreate) {
      this.checkoutPaymentCreate = checkoutPaymentCreate;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutPaymentAddLegacyMutation.Data) {
        CheckoutPaymentAddLegacyMutation.Data that = (CheckoutPaymentAddLegacyMutation.Data) o;
        return ((this.checkoutPaymentCreate == null) ? (that.checkoutPaymentCreate == null) : this.checkoutPaymentCreate.equals(that.checkoutPaymentCreate));
      }
      return false;
    }

    /**
     * Caches the hash like the outer class does. With checkoutPaymentCreate null, the hash is 1
     * times 1000003 XOR 0, which is 1000003.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((checkoutPaymentCreate == null) ? 0 : checkoutPaymentCreate.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkoutPaymentCreate=" + checkoutPaymentCreate
        + "}";
      }
      return $toString;
    }
  }

  /**
   * Result of checkoutPaymentCreate. It groups what the gateway replied, the created payment, and
   * any errors the server reported.
   */
  public static class CheckoutPaymentCreate {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public GatewayResponse gatewayResponse;

    public Payment payment;

    /**
     * Each element carries the input field name and a message. List equality and hashing follow
     * element order, so the same errors in a different order compare unequal.
     */
    public List<Error> errors;

    public CheckoutPaymentCreate(GatewayResponse gatewayResponse, Payment payment, List<Error> errors) {
      this.gatewayResponse = gatewayResponse;
      this.payment = payment;
      this.errors = errors;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutPaymentCreate) {
        CheckoutPaymentCreate that = (CheckoutPaymentCreate) o;
        return ((this.gatewayResponse == null) ? (that.gatewayResponse == null) : this.gatewayResponse.equals(that.gatewayResponse))
                && ((this.payment == null) ? (that.payment == null) : this.payment.equals(that.payment))
                && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((gatewayResponse == null) ? 0 : gatewayResponse.hashCode());
        h *= 1000003;
        h ^= ((payment == null) ? 0 : payment.hashCode());
        h *= 1000003;
        h ^= ((errors == null) ? 0 : errors.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "CheckoutPaymentCreate{"
          + "gatewayResponse=" + gatewayResponse + ", "
          + "payment=" + payment + ", "
          + "errors=" + errors
        + "}";
      }
      return $toString;
    }
  }

  /**
   * The payment gateway's reply. Next steps for the client are given either by action or by
   * redirect, and either may be null.
   */
  public static class GatewayResponse {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public String resultCode;

    public String paymentData;

    public String initPoint;

    /**
     * Compared and hashed through Action's own equals() and hashCode(), so two GatewayResponses
     * are equal only if their nested actions are.
     */
    public Action action;

    public Redirect redirect;

    public GatewayResponse(String resultCode, String paymentData, String initPoint, Action action,
        Redirect redirect) {
      this.resultCode = resultCode;
      this.paymentData = paymentData;
      this.initPoint = initPoint;
      this.action = action;
      this.redirect = redirect;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GatewayResponse) {
        GatewayResponse that = (GatewayResponse) o;
        return ((this.resultCode == null) ? (that.resultCode == null) : this.resultCode.equals(that.resultCode))
                && ((this.paymentData == null) ? (that.paymentData == null) : this.paymentData.equals(that.paymentData))
                && ((this.initPoint == null) ? (that.initPoint == null) : this.initPoint.equals(that.initPoint))
                && ((this.action == null) ? (that.action == null) : this.action.equals(that.action))
                && ((this.redirect == null) ? (that.redirect == null) : this.redirect.equals(that.redirect));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((resultCode == null) ? 0 : resultCode.hashCode());
        h *= 1000003;
        h ^= ((paymentData == null) ? 0 : paymentData.hashCode());
        h *= 1000003;
        h ^= ((initPoint == null) ? 0 : initPoint.hashCode());
        h *= 1000003;
        h ^= ((action == null) ? 0 : action.hashCode());
        h *= 1000003;
        h ^= ((redirect == null) ? 0 : redirect.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "GatewayResponse{"
          + "resultCode=" + resultCode + ", "
          + "paymentData=" + paymentData + ", "
          + "initPoint=" + initPoint + ", "
          + "action=" + action + ", "
          + "redirect=" + redirect
        + "}";
      }
      return $toString;
    }
  }

  /**
   * The action object from the gateway response. All five fields are plain strings taken as
   * returned.
   */
  public static class Action {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public String paymentData;

    public String paymentMethodType;

    public String url;

    public String method;

    public String type;

    public Action(String paymentData, String paymentMethodType, String url, String method,
        String type) {
      this.paymentData = paymentData;
      this.paymentMethodType = paymentMethodType;
      this.url = url;
      this.method = method;
      this.type = type;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Action) {
        Action that = (Action) o;
        return ((this.paymentData == null) ? (that.paymentData == null) : this.paymentData.equals(that.paymentData))
                && ((this.paymentMethodType == null) ? (that.paymentMethodType == null) : this.paymentMethodType.equals(that.paymentMethodType))
                && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                && ((this.method == null) ? (that.method == null) : this.method.equals(that.method))
                && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((paymentData == null) ? 0 : paymentData.hashCode());
        h *= 1000003;
        h ^= ((paymentMethodType == null) ? 0 : paymentMethodType.hashCode());
        h *= 1000003;
        h ^= ((url == null) ? 0 : url.hashCode());
        h *= 1000003;
        h ^= ((method == null) ? 0 : method.hashCode());
        h *= 1000003;
        h ^= ((type == null) ? 0 : type.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Action{"
          + "paymentData=" + paymentData + ", "
          + "paymentMethodType=" + paymentMethodType + ", "
          + "url=" + url + ", "
          + "method=" + method + ", "
          + "type=" + type
        + "}";
      }
      return $toString;
    }
  }

  /**
   * A redirect target given as a URL and a method string. Both take part in equality and in the
   * cached hash.
   */
  public static class Redirect {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public String url;

    public String method;

    public Redirect(String url, String method) {
      this.url = url;
      this.method = method;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Redirect) {
        Redirect that = (Redirect) o;
        return ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                && ((this.method == null) ? (that.method == null) : this.method.equals(that.method));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((url == null) ? 0 : url.hashCode());
        h *= 1000003;
        h ^= ((method == null) ? 0 : method.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Redirect{"
          + "url=" + url + ", "
          + "method=" + method
        + "}";
      }
      return $toString;
    }
  }

  /**
   * The payment created by the mutation. Equality covers all six fields, including both lists and
   * the nested total and creditCard.
   */
  public static class Payment {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public String id;

    /**
     * A schema enum type. Equality uses the enum's equals(), and a null status matches only
     * another null status.
     */
    public PaymentChargeStatusEnum chargeStatus;

    /**
     * Values of the OrderAction type from the schema. Comparison is positional, as for any List.
     */
    public List<OrderAction> actions;

    public Total total;

    /**
     * Compared with List.equals(), which calls each Transaction's equals() in order. Lists of
     * different lengths are never equal.
     */
    public List<Transaction> transactions;

    public CreditCard creditCard;

    public Payment(String id, PaymentChargeStatusEnum chargeStatus, List<OrderAction> actions,
        Total total, List<Transaction> transactions, CreditCard creditCard) {
      this.id = id;
      this.chargeStatus = chargeStatus;
      this.actions = actions;
      this.total = total;
      this.transactions = transactions;
      this.creditCard = creditCard;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payment) {
        Payment that = (Payment) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                && ((this.chargeStatus == null) ? (that.chargeStatus == null) : this.chargeStatus.equals(that.chargeStatus))
                && ((this.actions == null) ? (that.actions == null) : this.actions.equals(that.actions))
                && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
                && ((this.transactions == null) ? (that.transactions == null) : this.transactions.equals(that.transactions))
                && ((this.creditCard == null) ? (that.creditCard == null) : this.creditCard.equals(that.creditCard));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((id == null) ? 0 : id.hashCode());
        h *= 1000003;
        h ^= ((chargeStatus == null) ? 0 : chargeStatus.hashCode());
        h *= 1000003;
        h ^= ((actions == null) ? 0 : actions.hashCode());
        h *= 1000003;
        h ^= ((total == null) ? 0 : total.hashCode());
        h *= 1000003;
        h ^= ((transactions == null) ? 0 : transactions.hashCode());
        h *= 1000003;
        h ^= ((creditCard == null) ? 0 : creditCard.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Payment{"
          + "id=" + id + ", "
          + "chargeStatus=" + chargeStatus + ", "
          + "actions=" + actions + ", "
          + "total=" + total + ", "
          + "transactions=" + transactions + ", "
          + "creditCard=" + creditCard
        + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps the payment amount as its own object, matching the total { amount } selection.
   */
  public static class Total {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * A boxed Double, so null and a value are distinct.
     */
    public Double amount;

    public Total(Double amount) {
      this.amount = amount;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Total) {
        Total that = (Total) o;
        // Double.equals() compares bit patterns. As a result, 0.0 and -0.0 are unequal, while two
        // NaN values are equal.
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((amount == null) ? 0 : amount.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Total{"
          + "amount=" + amount
        + "}";
      }
      return $toString;
    }
  }

  /**
   * One gateway transaction. Its gatewayResponse is kept as an untyped object, unlike the typed
   * GatewayResponse above.
   */
  public static class Transaction {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public String id;

    /**
     * Declared as Object, so equals(), hashCode() and toString() use whatever runtime type the
     * response adapter stored here.
     */
    public Object gatewayResponse;

    public String token;

    public Transaction(String id, Object gatewayResponse, String token) {
      this.id = id;
      this.gatewayResponse = gatewayResponse;
      this.token = token;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Transaction) {
        Transaction that = (Transaction) o;
        // Same null-safe pattern as the other classes. For gatewayResponse, the stored object's
        // own equals() decides the match.
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                && ((this.gatewayResponse == null) ? (that.gatewayResponse == null) : this.gatewayResponse.equals(that.gatewayResponse))
                && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((id == null) ? 0 : id.hashCode());
        h *= 1000003;
        h ^= ((gatewayResponse == null) ? 0 : gatewayResponse.hashCode());
        h *= 1000003;
        h ^= ((token == null) ? 0 : token.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Transaction{"
          + "id=" + id + ", "
          + "gatewayResponse=" + gatewayResponse + ", "
          + "token=" + token
        + "}";
      }
      return $toString;
    }
  }

  /**
   * Card details as returned in the payment. The digits are strings and the expiry fields are
   * nullable Integers.
   */
  public static class CreditCard {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public String brand;

    public String firstDigits;

    public String lastDigits;

    /**
     * A boxed Integer, so a missing month stays null instead of becoming 0. Equality uses
     * Integer.equals().
     */
    public Integer expMonth;

    public Integer expYear;

    public CreditCard(String brand, String firstDigits, String lastDigits, Integer expMonth,
        Integer expYear) {
      this.brand = brand;
      this.firstDigits = firstDigits;
      this.lastDigits = lastDigits;
      this.expMonth = expMonth;
      this.expYear = expYear;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreditCard) {
        CreditCard that = (CreditCard) o;
        return ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
                && ((this.firstDigits == null) ? (that.firstDigits == null) : this.firstDigits.equals(that.firstDigits))
                && ((this.lastDigits == null) ? (that.lastDigits == null) : this.lastDigits.equals(that.lastDigits))
                && ((this.expMonth == null) ? (that.expMonth == null) : this.expMonth.equals(that.expMonth))
                && ((this.expYear == null) ? (that.expYear == null) : this.expYear.equals(that.expYear));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((brand == null) ? 0 : brand.hashCode());
        h *= 1000003;
        h ^= ((firstDigits == null) ? 0 : firstDigits.hashCode());
        h *= 1000003;
        h ^= ((lastDigits == null) ? 0 : lastDigits.hashCode());
        h *= 1000003;
        h ^= ((expMonth == null) ? 0 : expMonth.hashCode());
        h *= 1000003;
        h ^= ((expYear == null) ? 0 : expYear.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "CreditCard{"
          + "brand=" + brand + ", "
          + "firstDigits=" + firstDigits + ", "
          + "lastDigits=" + lastDigits + ", "
          + "expMonth=" + expMonth + ", "
          + "expYear=" + expYear
        + "}";
      }
      return $toString;
    }
  }

  /**
   * A server-reported error for the mutation. This is a nested class and is distinct from
   * java.lang.Error.
   */
  public static class Error {
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Names the input field the message concerns. It may be null, and a null field matches only
     * another null field in equals().
     */
    public String field;

    public String message;

    public Error(String field, String message) {
      this.field = field;
      this.message = message;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((field == null) ? 0 : field.hashCode());
        h *= 1000003;
        h ^= ((message == null) ? 0 : message.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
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
