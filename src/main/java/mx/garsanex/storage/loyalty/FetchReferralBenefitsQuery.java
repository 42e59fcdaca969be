/*
 * Describes a GraphQL query with no variables that reads two referral labels from the shop's
 * loyalty settings, and maps the reply through three nested holders: Data holds a Shop, the Shop
 * holds a Loyalty, and the Loyalty holds the two label strings. id, document and name return the
 * constants, adapter returns the reader that builds Data from a response, and rootField gives the
 * selection tree under the data field. The query itself has no state, so all instances compare
 * equal, share hash code 1, and serializeVariables writes nothing. Each holder caches its hashCode
 * and toString after the first call, and its equality and hash depend on those of the object it
 * wraps.
 */
package mx.garsanex.storage.loyalty;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.loyalty.adapter.FetchReferralBenefitsQuery_ResponseAdapter;
import mx.garsanex.storage.loyalty.selections.FetchReferralBenefitsQuerySelections;

public class FetchReferralBenefitsQuery implements Query<FetchReferralBenefitsQuery.Data> {
  /**
   * Nested selection shop, then loyalty, then two fields; the Data, Shop and Loyalty classes
   * follow the same nesting.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchReferralBenefits { shop { loyalty { referralLoyaltyLabel referralLoyaltyAmountLabel } } }";

  /**
   * Opaque fixed identifier returned by id(); it is not computed from the document in this class.
   */
  public static final String OPERATION_ID = "226af3863eb2395f4c3ba3e868a7a2d0a1553ac33a199488ca8a48d8754ccf44";

  public static final String OPERATION_NAME = "fetchReferralBenefits";

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // With no variables there is nothing to compare, so any instance of this query equals any
    // other.
    if (o instanceof FetchReferralBenefitsQuery) {
      return true;
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Always 1, matching equals, which treats every instance as the same query.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchReferralBenefitsQuery{}";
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
  public Adapter<Data> adapter() {
    // Wraps the shared Data response adapter instance; false leaves the buffered option of
    // ObjectAdapter off.
    return new ObjectAdapter<>(FetchReferralBenefitsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Root field named data of the schema's Query type, whose children come from
    // FetchReferralBenefitsQuerySelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    ).selections(FetchReferralBenefitsQuerySelections.__root).build();
  }

  /**
   * Empty on purpose: the operation takes no variables.
   */
  @Override
  public void serializeVariables(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  public static final class Builder {
    /**
     * Package-private, so callers outside the package reach it only through builder().
     */
    Builder() {
    }

    public FetchReferralBenefitsQuery build() {
      return new FetchReferralBenefitsQuery();
    }
  }

  public static class Data implements Query.Data {
    public Shop shop;

    public Data(Shop shop) {
      this.shop = shop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null shops match only each other; otherwise the comparison descends through Shop.equals
        // into Loyalty.equals.
        return (this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Cached after the first call; a null shop gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (shop == null) ? 0 : shop.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested holders print inside one another, for example
        // Data{shop=Shop{loyalty=Loyalty{...}}}.
        $toString = "Data{"
          + "shop=" + shop
          + "}";
      }
      return $toString;
    }
  }

  public static class Shop {
    public Loyalty loyalty;

    public Shop(Loyalty loyalty) {
      this.loyalty = loyalty;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shop) {
        Shop that = (Shop) o;
        // A null loyalty equals only another null loyalty.
        return (this.loyalty == null) ? (that.loyalty == null) : this.loyalty.equals(that.loyalty);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Same one-field scheme as Data: a null loyalty yields 1000003, otherwise 1000003 XOR the
      // Loyalty hash.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (loyalty == null) ? 0 : loyalty.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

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
    public String referralLoyaltyLabel;

    public String referralLoyaltyAmountLabel;

    public Loyalty(String referralLoyaltyLabel,
        String referralLoyaltyAmountLabel) {
      this.referralLoyaltyLabel = referralLoyaltyLabel;
      this.referralLoyaltyAmountLabel = referralLoyaltyAmountLabel;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Loyalty) {
        Loyalty that = (Loyalty) o;
        // Both labels must match; each label is compared null-safely, so null equals only null.
        return ((this.referralLoyaltyLabel == null) ? (that.referralLoyaltyLabel == null) : this.referralLoyaltyLabel.equals(that.referralLoyaltyLabel))
          && ((this.referralLoyaltyAmountLabel == null) ? (that.referralLoyaltyAmountLabel == null) : this.referralLoyaltyAmountLabel.equals(that.referralLoyaltyAmountLabel));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR with int wraparound; with both labels null, 1000003 *
      // 1000003 = 1000006000009 wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (referralLoyaltyLabel == null) ? 0 : referralLoyaltyLabel.hashCode();
        h$ *= 1000003;
        h$ ^= (referralLoyaltyAmountLabel == null) ? 0 : referralLoyaltyAmountLabel.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call, so the string reflects the labels as they were at that point.
        $toString = "Loyalty{"
          + "referralLoyaltyLabel=" + referralLoyaltyLabel + ", "
          + "referralLoyaltyAmountLabel=" + referralLoyaltyAmountLabel
          + "}";
      }
      return $toString;
    }
  }
}
