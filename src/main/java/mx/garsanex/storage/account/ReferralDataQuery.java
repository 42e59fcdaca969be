/*
 * Describes one GraphQL query with no variables that asks for a referral link, a
 * purchases-to-refer count and a share text, and holds the decoded answer. The Apollo runtime
 * reads id(), document() and name() to send the request and calls serializeVariables, which writes
 * nothing. It then decodes the reply with adapter() into Data, which holds one ReferralInfo and
 * one ReferralSettings, while rootField() describes the shape of that reply. Each value class
 * computes its hashCode and toString once, on first call, and reuses the result afterwards.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.ReferralDataQuery_ResponseAdapter;
import mx.garsanex.storage.account.selections.ReferralDataQuerySelections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReferralDataQuery implements Query<ReferralDataQuery.Data> {
  /**
   * Returned by id(). Nothing here derives it from OPERATION_DOCUMENT, so changing the query text
   * leaves this value as it is.
   */
  public static final String OPERATION_ID = "2b20aabbe08cedb5bfca2bb3f8b296d027d6bd4ba140d2193480ae8184e5c626";

  /**
   * Exact text returned by document(). It declares no variables, which is why serializeVariables
   * has nothing to write.
   */
  public static final String OPERATION_DOCUMENT =
      "query referralData { referralInfo { link purchasesToRefer } referralSettings { referralTextShare } }";

  public static final String OPERATION_NAME = "referralData";

  /**
   * Hash cache. The separate flag tells "not computed yet" apart from a stored value, so a stored
   * hash of 0 would not be recomputed.
   */
  private transient volatile int $hashCode$;
  private transient volatile boolean $hashCode$Memoized;
  private transient volatile String $toString$;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The query has no fields, so any two ReferralDataQuery instances are equal. hashCode()
    // returns the constant 1 to stay consistent with that.
    if (o instanceof ReferralDataQuery) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCode$Memoized) {
      $hashCode$ = 1;
      $hashCode$Memoized = true;
    }
    return $hashCode$;
  }

  @Override
  public String toString() {
    if ($toString$ == null) {
      $toString$ = "ReferralDataQuery{}";
    }
    return $toString$;
  }

  @NotNull
  @Override
  public String id() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @NotNull
  @Override
  public String name() {
    return OPERATION_NAME;
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // do nothing
  }

  @NotNull
  @Override
  public Adapter<Data> adapter() {
    // Wraps the Data adapter from ReferralDataQuery_ResponseAdapter so the reply's data object
    // becomes a Data instance. A new wrapper is built on each call.
    return new ObjectAdapter<>(ReferralDataQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @NotNull
  @Override
  public CompiledField rootField() {
    // Root of the reply tree: a field named "data" of the schema's Query type, whose children come
    // from ReferralDataQuerySelections.__root.
    return new CompiledField.Builder( "data",  mx.garsanex.storage.type.Query.type)
        .selections(ReferralDataQuerySelections.__root)
        .build();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so callers outside the package obtain a builder through builder(). It holds
     * no state because the query takes no variables.
     */
    Builder() {
    }

    @NotNull
    public ReferralDataQuery build() {
      return new ReferralDataQuery();
    }
  }

  /**
   * Holds the referralSettings part of Data. Its field is public and can be reassigned, but the
   * hashCode and toString values cached on first call are not refreshed afterwards.
   */
  public static class ReferralSettings {

    @NotNull
    public String referralTextShare;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReferralSettings(@NotNull String referralTextShare) {
      this.referralTextShare = referralTextShare;
    }

    @Override
    public boolean equals(Object o) {
      // The type check comes first, so null and objects of other types give false. The field is
      // then compared null-safely.
      if (o instanceof ReferralSettings) {
        if (o == this) {
          return true;
        }
        ReferralSettings that = (ReferralSettings) o;
        return ((this.referralTextShare == null) ? (that.referralTextShare == null) : this.referralTextShare.equals(that.referralTextShare));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1000003 and XORs in the text's hash. A null text contributes 0, so it hashes
        // to exactly 1000003.
        int h = 1000003;
        h ^= (referralTextShare == null) ? 0 : referralTextShare.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferralSettings{"
          + "referralTextShare=" + referralTextShare
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Top-level reply value built through adapter(). Both parts are marked non-null, yet equals,
   * hashCode and toString still handle null without throwing.
   */
  public static class Data implements Query.Data {

    @NotNull
    public ReferralInfo referralInfo;

    @NotNull
    public ReferralSettings referralSettings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ReferralInfo referralInfo, @NotNull ReferralSettings referralSettings) {
      this.referralInfo = referralInfo;
      this.referralSettings = referralSettings;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof Data) {
        if (o == this) {
          return true;
        }
        Data that = (Data) o;
        return ((this.referralInfo == null) ? (that.referralInfo == null) : this.referralInfo.equals(that.referralInfo))
         && ((this.referralSettings == null) ? (that.referralSettings == null) : this.referralSettings.equals(that.referralSettings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (referralInfo == null) ? 0 : referralInfo.hashCode();
        // The multiply between fields makes field order matter. Int arithmetic wraps, so 1000003 *
        // 1000003 becomes -721379959 before the second field's hash is XORed in.
        h *= 1000003;
        h ^= (referralSettings == null) ? 0 : referralSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "referralInfo=" + referralInfo + ", "
          + "referralSettings=" + referralSettings
          + "}";
      }
      return $toString;
    }
  }

  /**
   * purchasesToRefer is the only nullable field here, so it is a boxed Integer. A null and a 0
   * both contribute 0 to hashCode, yet equals treats them as different.
   */
  public static class ReferralInfo {

    @NotNull
    public String link;

    @Nullable
    public Integer purchasesToRefer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReferralInfo(@NotNull String link, @Nullable Integer purchasesToRefer) {
      this.link = link;
      this.purchasesToRefer = purchasesToRefer;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof ReferralInfo) {
        if (o == this) {
          return true;
        }
        ReferralInfo that = (ReferralInfo) o;
        return ((this.link == null) ? (that.link == null) : this.link.equals(that.link))
         && ((this.purchasesToRefer == null) ? (that.purchasesToRefer == null) : this.purchasesToRefer.equals(that.purchasesToRefer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (link == null) ? 0 : link.hashCode();
        h *= 1000003;
        h ^= (purchasesToRefer == null) ? 0 : purchasesToRefer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferralInfo{"
          + "link=" + link + ", "
          + "purchasesToRefer=" + purchasesToRefer
          + "}";
      }
      return $toString;
    }
  }
}
