/*
 * Describes one GraphQL query that takes no variables, and the typed tree its response is read
 * into. The Apollo runtime takes the document text, id and name from the query object, writes no
 * variables, and decodes the JSON response through adapter() into a Data. That Data's me holds the
 * loyalty fragment and a myWallet, which carries a balance fragment and a list of History entries.
 * Each nested class is a plain holder with null-safe, field-by-field equals. Its hashCode and
 * toString are computed on the first call and then reused from a cache.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.account.adapter.FetchUserWalletQuery_ResponseAdapter;
import mx.garsanex.storage.account.selections.FetchUserWalletQuerySelections;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty;
import mx.garsanex.storage.fragment.FragmentWalletBalance;

public class FetchUserWalletQuery implements Query<FetchUserWalletQuery.Data> {
  /**
   * Full GraphQL text for this operation. Both fragment definitions follow the query because the
   * query spreads them, and under the GraphQL rules a document is invalid when it spreads a
   * fragment it does not define. The classes below hold only the fields this text selects.
   */
  public static final String OPERATION_DOCUMENT = "query fetchUserWallet { me { __typename ...fragmentUserInfoLoyalty myWallet { __typename ...fragmentWalletBalance history { description order isExpired created { date localized } expiryDate { localized } operation { amount currency localized } } } } }  fragment fragmentUserInfoLoyalty on User { loyalty { status ordersCounter ordersPercent } }  fragment fragmentWalletBalance on Wallet { wallet { amount currency localized } }";
  public static final String OPERATION_ID = "ba6c6de79a3f7c8915c3100e8bc13b1a815d7fc07cf5accca9bb81605f8aee06";
  /**
   * Returned by name(), and matches the operation name written inside OPERATION_DOCUMENT, so the
   * two must change together.
   */
  public static final String OPERATION_NAME = "fetchUserWallet";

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
   * The query declares no variables, so nothing is written and the writer is left untouched.
   */
  @Override
  public void serializeVariables(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  /**
   * Each call builds a new ObjectAdapter around the response adapter for Data, passing false for
   * the wrapper's buffered flag.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(FetchUserWalletQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Builds the root field named data, typed as the schema's Query type, with the selection tree
   * from FetchUserWalletQuerySelections. A new object is built on each call.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder( "data", mx.garsanex.storage.type.Query.type ).selections(FetchUserWalletQuerySelections.__root).build();
  }

  /**
   * Any two instances are equal because the query carries no fields or variables. This matches
   * hashCode returning the same constant for every instance.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchUserWalletQuery) {
      return true;
    }
    return false;
  }

  /**
   * Holds the cached hash, which is meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * With no fields to mix in, the hash stays at its seed of 1 for every instance, which keeps it
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // $hashCode is written before the flag. Because both fields are volatile, a thread that
      // reads the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built on the first call and reused after that. Two racing threads may both assign it, but
    // they assign the same text.
    if ($toString == null) {
      $toString = "FetchUserWalletQuery{}";
    }
    return $toString;
  }

  /**
   * The Builder constructor is package-private, so outside this package a Builder comes only from
   * here. The builder holds no settings.
   */
  public static FetchUserWalletQuery.Builder builder() {
    return new FetchUserWalletQuery.Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Each call returns a new instance, and all of them are equal to one another under equals.
     */
    public FetchUserWalletQuery build() {
      return new FetchUserWalletQuery();
    }
  }

  /**
   * Root of the decoded response. A null me is a valid value for equals, hashCode and toString.
   */
  public static class Data implements Query.Data {
    public Me me;

    public Data(Me me) {
      this.me = me;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two nulls match and a null never matches a non-null value. Otherwise Me.equals decides.
        return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the field's hash, in int arithmetic that
     * wraps on overflow. With me null the result is 1 * 1000003 ^ 0 = 1000003. The value is fixed
     * on the first call, so assigning the public me afterwards leaves the returned hash unchanged.
     * The same holds for the cached toString.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.me == null) ? 0 : this.me.hashCode();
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
          + "me=" + me
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The selected me object. Its loyalty fields are not declared here but are reached through
   * fragmentUserInfoLoyalty.
   */
  public static class Me {
    /**
     * The document requests __typename on this object, and it is compared and hashed like any
     * other field.
     */
    public String __typename;

    public MyWallet myWallet;

    public FragmentUserInfoLoyalty fragmentUserInfoLoyalty;

    public Me(String __typename, MyWallet myWallet,
        FragmentUserInfoLoyalty fragmentUserInfoLoyalty) {
      this.__typename = __typename;
      this.myWallet = myWallet;
      this.fragmentUserInfoLoyalty = fragmentUserInfoLoyalty;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // All three fields must match under the same null rule as Data. The && chain stops at the
        // first mismatch.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         &&
        ((this.myWallet == null) ? (that.myWallet == null) : this.myWallet.equals(that.myWallet))
         &&
        ((this.fragmentUserInfoLoyalty == null) ? (that.fragmentUserInfoLoyalty == null) : this.fragmentUserInfoLoyalty.equals(that.fragmentUserInfoLoyalty));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Each step multiplies the running value by 1000003 before XOR-ing in the next field's hash.
      // The same field values therefore hash differently if they are folded in another order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.myWallet == null) ? 0 : this.myWallet.hashCode();
        h *= 1000003;
        h ^= (this.fragmentUserInfoLoyalty == null) ? 0 : this.fragmentUserInfoLoyalty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "myWallet=" + myWallet + ", "
          + "fragmentUserInfoLoyalty=" + fragmentUserInfoLoyalty
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The wallet under me. Its balance comes through fragmentWalletBalance, while history holds the
   * entries that the document selects inline.
   */
  public static class MyWallet {
    public String __typename;

    /**
     * May be null. When present, equality uses List.equals, which compares elements pairwise in
     * order, so the same entries in another order make two wallets unequal.
     */
    public List<History> history;

    public FragmentWalletBalance fragmentWalletBalance;

    public MyWallet(String __typename, List<History> history,
        FragmentWalletBalance fragmentWalletBalance) {
      this.__typename = __typename;
      this.history = history;
      this.fragmentWalletBalance = fragmentWalletBalance;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyWallet) {
        MyWallet that = (MyWallet) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         &&
        ((this.history == null) ? (that.history == null) : this.history.equals(that.history))
         &&
        ((this.fragmentWalletBalance == null) ? (that.fragmentWalletBalance == null) : this.fragmentWalletBalance.equals(that.fragmentWalletBalance));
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
        h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        // List.hashCode folds in the hash of every History entry, so the first call walks the
        // whole list and later calls use the cached value.
        h ^= (this.history == null) ? 0 : this.history.hashCode();
        h *= 1000003;
        h ^= (this.fragmentWalletBalance == null) ? 0 : this.fragmentWalletBalance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyWallet{"
          + "__typename=" + __typename + ", "
          + "history=" + history + ", "
          + "fragmentWalletBalance=" + fragmentWalletBalance
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of the wallet history. Every field is a reference type, so any of them can be null
   * and still take part in equals, hashCode and toString.
   */
  public static class History {
    public String description;

    public String order;

    /**
     * A boxed Boolean, so a missing value stays null and counts as different from both true and
     * false in equals.
     */
    public Boolean isExpired;

    public Created created;

    public ExpiryDate expiryDate;

    public Operation operation;

    public History(String description, String order, Boolean isExpired, Created created,
        ExpiryDate expiryDate, Operation operation) {
      this.description = description;
      this.order = order;
      this.isExpired = isExpired;
      this.created = created;
      this.expiryDate = expiryDate;
      this.operation = operation;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof History) {
        History that = (History) o;
        // Compares all six fields in declaration order, and a null field matches only a null in
        // the other entry.
        return ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         &&
        ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         &&
        ((this.isExpired == null) ? (that.isExpired == null) : this.isExpired.equals(that.isExpired))
         &&
        ((this.created == null) ? (that.created == null) : this.created.equals(that.created))
         &&
        ((this.expiryDate == null) ? (that.expiryDate == null) : this.expiryDate.equals(that.expiryDate))
         &&
        ((this.operation == null) ? (that.operation == null) : this.operation.equals(that.operation));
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
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (this.order == null) ? 0 : this.order.hashCode();
        h *= 1000003;
        h ^= (this.isExpired == null) ? 0 : this.isExpired.hashCode();
        h *= 1000003;
        h ^= (this.created == null) ? 0 : this.created.hashCode();
        h *= 1000003;
        h ^= (this.expiryDate == null) ? 0 : this.expiryDate.hashCode();
        h *= 1000003;
        h ^= (this.operation == null) ? 0 : this.operation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects render through their own toString, so this text embeds the Created,
        // ExpiryDate and Operation strings as they stand on the first call.
        $toString = "History{"
          + "description=" + description + ", "
          + "order=" + order + ", "
          + "isExpired=" + isExpired + ", "
          + "created=" + created + ", "
          + "expiryDate=" + expiryDate + ", "
          + "operation=" + operation
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Creation time held as two plain strings. Nothing here parses or checks them.
   */
  public static class Created {
    public String date;

    public String localized;

    public Created(String date, String localized) {
      this.date = date;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Created) {
        Created that = (Created) o;
        return ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         &&
        ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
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
        h ^= (this.date == null) ? 0 : this.date.hashCode();
        h *= 1000003;
        h ^= (this.localized == null) ? 0 : this.localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Created{"
          + "date=" + date + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds only the localized text of the expiry, the one field the document selects for it.
   */
  public static class ExpiryDate {
    public String localized;

    public ExpiryDate(String localized) {
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExpiryDate) {
        ExpiryDate that = (ExpiryDate) o;
        return (this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * With localized set to "a" (hash 97): 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970. With
     * localized null the result stays 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.localized == null) ? 0 : this.localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExpiryDate{"
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The amount of a history entry, held as a number together with its currency and localized
   * strings.
   */
  public static class Operation {
    /**
     * Compared with Double.equals, which treats NaN as equal to NaN and 0.0 as different from
     * -0.0, unlike the == operator on primitives.
     */
    public Double amount;

    public String currency;

    public String localized;

    public Operation(Double amount, String currency, String localized) {
      this.amount = amount;
      this.currency = currency;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Operation) {
        Operation that = (Operation) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         &&
        ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
         &&
        ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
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
        h ^= (this.amount == null) ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= (this.currency == null) ? 0 : this.currency.hashCode();
        h *= 1000003;
        h ^= (this.localized == null) ? 0 : this.localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // String concatenation renders a null amount, currency or localized as the text null.
        $toString = "Operation{"
          + "amount=" + amount + ", "
          + "currency=" + currency + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }
}
