/*
 * Holds one parsed section of nutritional information: a title, an enabled flag and a list of
 * labelled entries, each with a flag and a numeric value. The response adapter fills these objects
 * through their constructors, and callers can read or reassign the public fields directly. Both
 * classes cache their toString text and hash code on the first call, so the cached values stay
 * correct only while no field is changed after that call. equals compares every field and treats
 * two nulls as equal.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

public class NutritionalInfoFragment implements Fragment.Data {

  /**
   * One entry of the section. Any of its three fields may be null, because the adapter leaves a
   * field null when the response omits it.
   */
  public static class ProductInfo  {
    public ProductInfo (String label, Boolean state, Double value) {
          this.label = label;
          this.state = state;
          this.value = value;
    }

    public String label;
    public Boolean state;
    public Double value;

    /**
     * These caches are filled lazily by toString and hashCode. transient keeps them out of Java
     * serialization, and volatile makes a value written by one thread visible to others. A race
     * between threads only means the same value is computed twice.
     */
    private transient volatile String toStringValue;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;

    @Override
    public String toString() {
       // The text is built once, so a field reassigned after the first call does not appear in the
       // returned string.
       if (toStringValue == null) {
          toStringValue = "ProductInfo{"
                  + "label=" + label + ", "
                  + "state=" + state + ", "
                  + "value=" + value
                  + "}";
       }
       return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
       if (o == this) {
          return true;
       }
       if (o instanceof ProductInfo) {
          ProductInfo that = (ProductInfo) o;
          // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN equals NaN.
          // A null Boolean is not equal to false.
          return ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
           && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
           && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
       }
       return false;
    }

    @Override
    public int hashCode() {
       // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so field
       // order matters. The flag is written after hashCodeValue, so a thread that sees it true
       // also sees the stored hash.
       if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (label == null) ? 0 : label.hashCode();
          h *= 1000003;
          h ^= (state == null) ? 0 : state.hashCode();
          h *= 1000003;
          h ^= (value == null) ? 0 : value.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
       }
       return hashCodeValue;
    }
  }

  public String sectionTitle;

  public Boolean isSectionEnabled;

  public List<ProductInfo> productInfo;

  /**
   * Stores the list reference as given. Equality and hashing then rely on that list's element-wise
   * equals and hashCode.
   */
  public NutritionalInfoFragment (String sectionTitle, Boolean isSectionEnabled, List<ProductInfo> productInfo) {
    this.sectionTitle = sectionTitle;
    this.isSectionEnabled = isSectionEnabled;
    this.productInfo = productInfo;
  }

  private transient volatile String toStringValue;
  private transient volatile int hashCodeValue;
  private transient volatile boolean hashCodeMemoized;

  @Override
  public String toString() {
    if (toStringValue == null) {
      toStringValue = "NutritionalInfoFragment{"
        + "sectionTitle=" + sectionTitle + ", "
        + "isSectionEnabled=" + isSectionEnabled + ", "
        + "productInfo=" + productInfo
        + "}";
    }
    return toStringValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NutritionalInfoFragment) {
      NutritionalInfoFragment that = (NutritionalInfoFragment) o;
      return ((this.sectionTitle == null) ? (that.sectionTitle == null) : this.sectionTitle.equals(that.sectionTitle))
       && ((this.isSectionEnabled == null) ? (that.isSectionEnabled == null) : this.isSectionEnabled.equals(that.isSectionEnabled))
       && ((this.productInfo == null) ? (that.productInfo == null) : this.productInfo.equals(that.productInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The list's hash is taken once, so entries added to it later leave the cached value
    // unchanged.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (sectionTitle == null) ? 0 : sectionTitle.hashCode();
      h *= 1000003;
      h ^= (isSectionEnabled == null) ? 0 : isSectionEnabled.hashCode();
      h *= 1000003;
      h ^= (productInfo == null) ? 0 : productInfo.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }
}
