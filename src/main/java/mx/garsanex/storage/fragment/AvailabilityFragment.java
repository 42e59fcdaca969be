/*
 * Holds three optional values read from a GraphQL fragment: a checkout quantity, an options value
 * typed as a JSON string, and a discount percentage. They are public mutable fields set by the
 * constructor. Equality compares all three null-safely. hashCode and toString build their result
 * on first call and cache it in volatile transient fields, so the fields should be assigned before
 * either is first called.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import org.jetbrains.annotations.Nullable;

public class AvailabilityFragment implements Fragment.Data {

  public AvailabilityFragment(@Nullable Integer quantityOnCheckout,
      @Nullable String lineMaturationOptions, @Nullable Integer discountPercentage) {
    this.quantityOnCheckout = quantityOnCheckout;

    this.lineMaturationOptions = lineMaturationOptions;

    this.discountPercentage = discountPercentage;
  }

  public @Nullable
  Integer quantityOnCheckout;

  public @Nullable
  String lineMaturationOptions;

  public @Nullable
  Integer discountPercentage;

  /**
   * Two instances are equal when each field pair is both null or equal by the field's own equals;
   * any argument that is not an AvailabilityFragment, including null, gives false.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailabilityFragment) {
      AvailabilityFragment that = (AvailabilityFragment) o;
      return ((this.quantityOnCheckout == null) ? (that.quantityOnCheckout == null)
          : this.quantityOnCheckout.equals(that.quantityOnCheckout)) && ((this.lineMaturationOptions == null) ? (that.lineMaturationOptions == null)
          : this.lineMaturationOptions.equals(that.lineMaturationOptions)) && ((this.discountPercentage == null) ? (that.discountPercentage == null)
          : this.discountPercentage.equals(that.discountPercentage));
    }
    return false;
  }

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Folds each field into h in declaration order by multiplying by 1000003 and XOR-ing the field's
   * hash, with null adding 0; the multiplications wrap silently on int overflow.
   */
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (quantityOnCheckout == null) ? 0 : quantityOnCheckout.hashCode();
      h *= 1000003;
      h ^= (lineMaturationOptions == null) ? 0 : lineMaturationOptions.hashCode();
      h *= 1000003;
      h ^= (discountPercentage == null) ? 0 : discountPercentage.hashCode();
      // The value is stored before the volatile flag, so a thread that reads the flag as true also
      // sees the finished hash.
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  private transient volatile String toStringValue;

  public String toString() {
    if (toStringValue == null) {
      toStringValue = "AvailabilityFragment{"
          + "quantityOnCheckout=" + quantityOnCheckout + ", "
          + "lineMaturationOptions=" + lineMaturationOptions + ", "
          + "discountPercentage=" + discountPercentage
          + "}";
    }
    return toStringValue;
  }
}
