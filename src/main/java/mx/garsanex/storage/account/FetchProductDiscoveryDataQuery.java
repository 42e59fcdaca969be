/*
 * Describes a GraphQL query with no variables, run through the Apollo runtime, that reads the
 * shop's loyalty product-discovery limits and price. The runtime takes the text, id and name from
 * document(), id() and name(). It parses the JSON reply with the adapter from adapter() into a
 * Data → Shop → Loyalty → ProductDiscoveryPrice tree, while rootField() describes the same shape
 * from the generated selections. Each nested class holds values in public fields and compares them
 * field by field. Its hashCode and toString are computed on first call and then cached, so fields
 * are expected to stay unchanged after either has been called.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.FetchProductDiscoveryDataQuery_ResponseAdapter;
import mx.garsanex.storage.account.selections.FetchProductDiscoveryDataQuerySelections;

public class FetchProductDiscoveryDataQuery implements Query<FetchProductDiscoveryDataQuery.Data> {
  public static final String OPERATION_ID = "67bf5f38d4bf4a54bbbe6857b47d17e3fdd6f02af88c80deefecfa27763696d2";

  /**
   * The text declares no variables, so serializeVariables writes nothing and one instance of this
   * query cannot differ from another.
   */
  public static final String OPERATION_DOCUMENT = "query fetchProductDiscoveryData { shop { loyalty { productDiscoveryCheckoutLimit productDiscoveryLineLimit productDiscoveryPrice { amount } } } }";

  public static final String OPERATION_NAME = "fetchProductDiscoveryData";

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any two instances are equal because there is no variable state to compare, and hashCode
    // returns the constant 1 to match.
    if (o instanceof FetchProductDiscoveryDataQuery) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchProductDiscoveryDataQuery{}";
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

  /**
   * Returns a new ObjectAdapter on each call, wrapping the generated Data adapter that builds the
   * nested holder classes below from the reply.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(FetchProductDiscoveryDataQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root is the "data" object of a GraphQL response, typed as the schema's Query root, with
    // child fields taken from the generated selections; a new tree is built on every call.
    return new com.apollographql.apollo3.api.CompiledField.Builder(
            "data",
            mx.garsanex.storage.type.Query.type
        )
        .selections(FetchProductDiscoveryDataQuerySelections.__root)
        .build();
  }

  /**
   * Writes nothing to the writer, which matches the variable-free document.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // do nothing
  }

  public static final class Builder {
    /**
     * Package-private, so code outside this package gets a Builder only through builder(); build()
     * takes no input and returns a new query equal to every other.
     */
    Builder() {
    }

    public FetchProductDiscoveryDataQuery build() {
      return new FetchProductDiscoveryDataQuery();
    }
  }

  public static class Data implements Query.Data {
    /**
     * Null is handled in equals, hashCode and toString, so a reply without a shop object can still
     * be held and compared.
     */
    public Shop shop;

    private transient volatile int $hashCode;

    /**
     * A separate flag marks the hash as computed because any int, including 0, can be a real hash,
     * so $hashCode alone cannot mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(Shop shop) {
      this.shop = shop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data o2 = (Data) o;
        return ((this.shop == null) ? (o2.shop == null) : this.shop.equals(o2.shop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with shop null, h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (shop == null) ? 0 : shop.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Null means the string has not been built yet. The string is built once from the current
      // shop and reused after that, so later changes to shop do not show up in it.
      if ($toString == null) {
        $toString = "Data{"
          + "shop=" + shop
          + "}";
      }
      return $toString;
    }
  }

  public static class Shop {
    public Loyalty loyalty;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Shop(Loyalty loyalty) {
      this.loyalty = loyalty;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shop) {
        Shop o2 = (Shop) o;
        return ((this.loyalty == null) ? (o2.loyalty == null) : this.loyalty.equals(o2.loyalty));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (loyalty == null) ? 0 : loyalty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Shop{"
          + "loyalty=" + loyalty
          + "}";
      }
      return $toString;
    }
  }

  public static class Loyalty {
    /**
     * Boxed, so a limit can be null; in equals a null limit matches only another null.
     */
    public Integer productDiscoveryCheckoutLimit;

    public Integer productDiscoveryLineLimit;

    public ProductDiscoveryPrice productDiscoveryPrice;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Loyalty(Integer productDiscoveryCheckoutLimit, Integer productDiscoveryLineLimit,
        ProductDiscoveryPrice productDiscoveryPrice) {
      this.productDiscoveryCheckoutLimit = productDiscoveryCheckoutLimit;
      this.productDiscoveryLineLimit = productDiscoveryLineLimit;
      this.productDiscoveryPrice = productDiscoveryPrice;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Loyalty) {
        Loyalty o2 = (Loyalty) o;
        return ((this.productDiscoveryCheckoutLimit == null) ? (o2.productDiscoveryCheckoutLimit == null) : this.productDiscoveryCheckoutLimit.equals(o2.productDiscoveryCheckoutLimit))
         && ((this.productDiscoveryLineLimit == null) ? (o2.productDiscoveryLineLimit == null) : this.productDiscoveryLineLimit.equals(o2.productDiscoveryLineLimit))
         && ((this.productDiscoveryPrice == null) ? (o2.productDiscoveryPrice == null) : this.productDiscoveryPrice.equals(o2.productDiscoveryPrice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by multiply-then-xor, so field order changes the result. With
        // all three fields null, h is 1000003 after the first step and -721379959 after the second
        // multiply, because the int product wraps on overflow. The third multiply then wraps that
        // value again.
        h *= 1000003;
        h ^= (productDiscoveryCheckoutLimit == null) ? 0 : productDiscoveryCheckoutLimit.hashCode();
        h *= 1000003;
        h ^= (productDiscoveryLineLimit == null) ? 0 : productDiscoveryLineLimit.hashCode();
        h *= 1000003;
        h ^= (productDiscoveryPrice == null) ? 0 : productDiscoveryPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects are shown through their own toString, so productDiscoveryPrice appears as
        // ProductDiscoveryPrice{amount=...} or as null.
        $toString = "Loyalty{"
          + "productDiscoveryCheckoutLimit=" + productDiscoveryCheckoutLimit + ", "
          + "productDiscoveryLineLimit=" + productDiscoveryLineLimit + ", "
          + "productDiscoveryPrice=" + productDiscoveryPrice
          + "}";
      }
      return $toString;
    }
  }

  public static class ProductDiscoveryPrice {
    /**
     * Compared with Double.equals, which compares bit patterns, so NaN equals NaN while 0.0 and
     * -0.0 are not equal.
     */
    public Double amount;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public ProductDiscoveryPrice(Double amount) {
      this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductDiscoveryPrice) {
        ProductDiscoveryPrice o2 = (ProductDiscoveryPrice) o;
        return ((this.amount == null) ? (o2.amount == null) : this.amount.equals(o2.amount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Double.hashCode also uses the bit pattern, keeping it consistent with equals for NaN and
        // signed zero.
        h ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProductDiscoveryPrice{"
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }
  }
}
