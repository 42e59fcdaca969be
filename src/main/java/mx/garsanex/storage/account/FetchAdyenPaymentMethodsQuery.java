/*
 * Describes a GraphQL query that asks the server which Adyen payment methods apply to a given
 * total and locale, for the Apollo runtime to send and decode. The two variables come in through
 * the constructor or Builder and are written out by serializeVariables; both are optional in the
 * document, so either may be null. The reply is parsed by adapter() into Data, which nests
 * GetPaymentMethodsForAdyen, a list of PaymentMethod entries, and each entry's list of Detail key
 * and type pairs. All classes compare field by field with null-safe checks and cache their hash
 * and string forms after first use.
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

/**
 * GraphQL query for the Adyen payment methods offered for a total.
 */
public class FetchAdyenPaymentMethodsQuery implements Query<FetchAdyenPaymentMethodsQuery.Data> {
  /**
   * Returned by id() regardless of the total or locale held.
   */
  public static final String OPERATION_ID = "9b7987fa5604fb6abee799ad33e2311fe117603e7d670192c0c260237946e416";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchAdyenPaymentMethods($total: MoneyInput, $locale: AydenLocaleEnum) { getPaymentMethodsForAdyen(locale: $locale, total: $total) { paymentMethods { brands details { key type } name type } } }";

  public static final String OPERATION_NAME = "fetchAdyenPaymentMethods";

  /**
   * Optional $total variable of type MoneyInput; the document declares it without !, so null is a
   * valid value here.
   */
  public final mx.garsanex.storage.type.MoneyInput total;

  /**
   * Optional $locale variable, passed in the document as the locale argument next to total.
   */
  public final mx.garsanex.storage.type.AydenLocaleEnum locale;

  public FetchAdyenPaymentMethodsQuery(mx.garsanex.storage.type.MoneyInput total, mx.garsanex.storage.type.AydenLocaleEnum locale) {
    this.total = total;
    this.locale = locale;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchAdyenPaymentMethodsQuery) {
      FetchAdyenPaymentMethodsQuery that = (FetchAdyenPaymentMethodsQuery) o;
      // Both variables must match; each pair is compared null-safely, so a query with both null
      // equals only another query with both null.
      return ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
        && ((this.locale == null) ? (that.locale == null) : this.locale.equals(that.locale));
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Order matters: total is mixed in before locale. With both null the result is 1000003 squared
    // wrapped to int, which is -721379959.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (total == null) ? 0 : total.hashCode();
      h *= 1000003;
      h ^= (locale == null) ? 0 : locale.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchAdyenPaymentMethodsQuery{"
        + "total=" + total + ", "
        + "locale=" + locale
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Hands both variables to the variables adapter singleton; customScalarAdapters is forwarded
    // for any custom scalars inside them.
    mx.garsanex.storage.account.adapter.FetchAdyenPaymentMethodsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Builds a new wrapper per call that parses the reply's data object into Data through the
    // response adapter.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.FetchAdyenPaymentMethodsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Rooted at the data field on the schema's Query type, unlike the two mutations in this
    // package, with children from the selections object.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.account.selections.FetchAdyenPaymentMethodsQuerySelections.__root)
    .build();
  }

  /**
   * Both setters are optional; a field never set reaches the constructor as null, which the
   * document allows for both variables.
   */
  public static final class Builder {
    private mx.garsanex.storage.type.MoneyInput total;

    private mx.garsanex.storage.type.AydenLocaleEnum locale;

    Builder() {
    }

    public Builder total(mx.garsanex.storage.type.MoneyInput total) {
      this.total = total;
      return this;
    }

    public Builder locale(mx.garsanex.storage.type.AydenLocaleEnum locale) {
      this.locale = locale;
      return this;
    }

    /**
     * Argument order here is total then locale, matching the constructor, while the document lists
     * the arguments as locale, total; GraphQL matches arguments by name, so the difference has no
     * effect.
     */
    public FetchAdyenPaymentMethodsQuery build() {
      return new FetchAdyenPaymentMethodsQuery(total, locale);
    }
  }

  public static class Data implements Query.Data {
    /**
     * May be null, which equals, hashCode and toString all handle.
     */
    public GetPaymentMethodsForAdyen getPaymentMethodsForAdyen;

    public Data(GetPaymentMethodsForAdyen getPaymentMethodsForAdyen) {
      this.getPaymentMethodsForAdyen = getPaymentMethodsForAdyen;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getPaymentMethodsForAdyen == null) ? (that.getPaymentMethodsForAdyen == null) : this.getPaymentMethodsForAdyen.equals(that.getPaymentMethodsForAdyen));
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
        h ^= (getPaymentMethodsForAdyen == null) ? 0 : getPaymentMethodsForAdyen.hashCode();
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
          + "getPaymentMethodsForAdyen=" + getPaymentMethodsForAdyen
          + "}";
      }
      return $toString;
    }
  }

  public static class GetPaymentMethodsForAdyen {
    /**
     * Methods in the order the reply listed them; List.equals makes that order part of equality.
     */
    public List<PaymentMethod> paymentMethods;

    public GetPaymentMethodsForAdyen(List<PaymentMethod> paymentMethods) {
      this.paymentMethods = paymentMethods;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof GetPaymentMethodsForAdyen) {
        GetPaymentMethodsForAdyen that = (GetPaymentMethodsForAdyen) o;
        return ((this.paymentMethods == null) ? (that.paymentMethods == null) : this.paymentMethods.equals(that.paymentMethods));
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
        h ^= (paymentMethods == null) ? 0 : paymentMethods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetPaymentMethodsForAdyen{"
          + "paymentMethods=" + paymentMethods
          + "}";
      }
      return $toString;
    }
  }

  public static class PaymentMethod {
    /**
     * Brand strings of this method as returned; compared with List.equals, so order and duplicates
     * count.
     */
    public List<String> brands;

    public List<Detail> details;

    public String name;

    public String type;

    public PaymentMethod(List<String> brands, List<Detail> details, String name, String type) {
      this.brands = brands;
      this.details = details;
      this.name = name;
      this.type = type;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof PaymentMethod) {
        PaymentMethod that = (PaymentMethod) o;
        // All four fields must match; a method whose brands list is empty does not equal one whose
        // brands is null.
        return ((this.brands == null) ? (that.brands == null) : this.brands.equals(that.brands))
          && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes brands, details, name and type in that order, multiplying by 1000003 before each
        // XOR; with all four null the value is 1000003 to the fourth power wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (brands == null) ? 0 : brands.hashCode();
        h *= 1000003;
        // List.hashCode calls Detail.hashCode on each element, and each element caches its own
        // result.
        h ^= (details == null) ? 0 : details.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists and Detail elements are printed through their own toString, so the first call can
        // build a long string, which then stays cached.
        $toString = "PaymentMethod{"
          + "brands=" + brands + ", "
          + "details=" + details + ", "
          + "name=" + name + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One key and type pair from a payment method's details list, as selected in the document.
   */
  public static class Detail {
    public String key;

    public String type;

    public Detail(String key, String type) {
      this.key = key;
      this.type = type;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        // Equal only when key and type both match, with null matching only null.
        return ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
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
        // Example: a Detail with key and type both null hashes to -721379959, the same as any
        // other two-field class in this package with both fields null.
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "key=" + key + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }
  }
}
