/*
 * Describes the fetchLoyaltyUser GraphQL operation for the Apollo runtime and models its typed
 * result. The query object supplies its constant identifier, document text and name, and writes no
 * variables. It also hands the runtime a response adapter and a compiled root field, which are
 * used to parse the response and describe its selections. A parsed response becomes a Data holding
 * a Me, which carries the loyalty fragment and a MyWallet that carries the wallet balance
 * fragment. Every class computes hashCode and toString on first use and caches the result in
 * volatile transient fields, so later writes to the public fields do not change the cached values.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.FetchLoyaltyUserQuery_ResponseAdapter;
import mx.garsanex.storage.account.selections.FetchLoyaltyUserQuerySelections;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty;
import mx.garsanex.storage.fragment.FragmentWalletBalance;

public class FetchLoyaltyUserQuery implements Query<FetchLoyaltyUserQuery.Data> {
  /**
   * Opaque operation identifier returned by id(); it is unrelated to any field value of the
   * result.
   */
  public static final String OPERATION_ID = "407b9c515c8f95eec9d8bcac109b9538489310a0dfe9086067517fec2ebcb78a";

  /**
   * Full query text returned by document(). The operation selects me with the loyalty fragment
   * spread and a nested myWallet with the balance fragment spread, and both fragment definitions
   * follow it so the text stands alone. The __typename selections are what fill the __typename
   * fields of Me and MyWallet.
   */
  public static final String OPERATION_DOCUMENT = "query fetchLoyaltyUser { me { __typename ...fragmentUserInfoLoyalty myWallet { __typename ...fragmentWalletBalance } } }  fragment fragmentUserInfoLoyalty on User { loyalty { status ordersCounter ordersPercent } }  fragment fragmentWalletBalance on Wallet { wallet { amount currency localized } }";

  public static final String OPERATION_NAME = "fetchLoyaltyUser";

  /**
   * Cached toString result, null until the first call; transient, so Java serialization skips it.
   */
  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  /**
   * Marks hashCodeCache as filled, which is needed because 0 could be a real hash value, so the
   * cache alone cannot signal that it is empty.
   */
  private transient volatile boolean hashCodeMemoized;

  public FetchLoyaltyUserQuery() {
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
  }

  @Override
  public Adapter<Data> adapter() {
    // Builds a new ObjectAdapter around the generated Data response adapter on every call; the
    // runtime uses it to turn the JSON response into Data.
    return new ObjectAdapter<>(FetchLoyaltyUserQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Root field named data of the schema Query type, carrying the selection tree from
    // FetchLoyaltyUserQuerySelections that lists the fields the response holds.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
    .selections(FetchLoyaltyUserQuerySelections.__root)
    .build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchLoyaltyUserQuery) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // There are no fields to mix in, so the memoized hash is just the seed 1.
      int h = 1;
      hashCodeCache = h;
      hashCodeMemoized = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    if (toStringCache == null) {
      toStringCache = "FetchLoyaltyUserQuery" + "{" +
        "" +
      "}";
    }
    return toStringCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is package-private, so outside code reaches the builder through builder();
   * build() only calls the public no-argument constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public FetchLoyaltyUserQuery build() {
      return new FetchLoyaltyUserQuery();
    }
  }

  /**
   * The operation query wrapper
   */
  public static class Data implements Query.Data {
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Root selection of the response; it may be null, and equals, hashCode and toString all treat
     * null as an ordinary value.
     */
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
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Worked case: with me null, h = 1 * 1000003 ^ 0 = 1000003; otherwise me's hash is XORed
        // into 1000003.
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data" + "{"
          + "me=" + me
        + "}";
      }
      return toStringCache;
    }
  }

  public static class Me {
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public String __typename;

    public MyWallet myWallet;

    public FragmentUserInfoLoyalty fragmentUserInfoLoyalty;

    /**
     * Arguments arrive in the order __typename, myWallet, fragmentUserInfoLoyalty, which is also
     * the order used by equals, hashCode and toString.
     */
    public Me(String __typename, MyWallet myWallet, FragmentUserInfoLoyalty fragmentUserInfoLoyalty) {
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
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename)) && ((this.myWallet == null) ? (that.myWallet == null) : this.myWallet.equals(that.myWallet)) && ((this.fragmentUserInfoLoyalty == null) ? (that.fragmentUserInfoLoyalty == null) : this.fragmentUserInfoLoyalty.equals(that.fragmentUserInfoLoyalty));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Each field in turn multiplies the running hash by 1000003 and XORs in that field's hash,
        // with int overflow wrapping. A null field adds 0, and the field order changes the result.
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (myWallet == null) ? 0 : myWallet.hashCode();
        h *= 1000003;
        h ^= (fragmentUserInfoLoyalty == null) ? 0 : fragmentUserInfoLoyalty.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Me" + "{"
          + "__typename=" + __typename + ", "
          + "myWallet=" + myWallet + ", "
          + "fragmentUserInfoLoyalty=" + fragmentUserInfoLoyalty
        + "}";
      }
      return toStringCache;
    }
  }

  public static class MyWallet {
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public String __typename;

    public FragmentWalletBalance fragmentWalletBalance;

    public MyWallet(String __typename, FragmentWalletBalance fragmentWalletBalance) {
      this.__typename = __typename;
      this.fragmentWalletBalance = fragmentWalletBalance;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyWallet) {
        MyWallet that = (MyWallet) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename)) && ((this.fragmentWalletBalance == null) ? (that.fragmentWalletBalance == null) : this.fragmentWalletBalance.equals(that.fragmentWalletBalance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Worked case with both fields null: 1 * 1000003 = 1000003, XOR 0 leaves it, times 1000003
        // wraps in int arithmetic to -721379959, and XOR 0 leaves that as the cached hash.
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (fragmentWalletBalance == null) ? 0 : fragmentWalletBalance.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Nested values print through their own toString, so the fragment appears in full inside
        // the braces; the string is frozen after the first call.
        toStringCache = "MyWallet" + "{"
          + "__typename=" + __typename + ", "
          + "fragmentWalletBalance=" + fragmentWalletBalance
        + "}";
      }
      return toStringCache;
    }
  }
}
