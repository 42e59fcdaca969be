/*
 * Carries the two optional arguments for a banner lookup, store ID and postal code, and writes
 * them as a GraphQL input object. Each value sits in an Input, so unset fields are left out and
 * explicit nulls are sent as null. Builder is the only way to create one, and the fields never
 * change afterwards, which lets hashCode be cached after its first computation.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FullBannerFilterInput implements InputType {
  private final Input<String> storeId;

  private final Input<String> postalCode;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  FullBannerFilterInput(Input<String> storeId, Input<String> postalCode) {
    this.storeId = storeId;
    this.postalCode = postalCode;
  }

  public String storeId() {
    return this.storeId.value;
  }

  public String postalCode() {
    return this.postalCode.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (storeId.defined) {
          // storeId goes through writeCustom with CustomType.ID, so it is written as the schema's
          // ID scalar, while postalCode is a plain string.
          writer.writeCustom("storeId", CustomType.ID, storeId.value!= null ? storeId.value : null);
        }
        if (postalCode.defined) {
          writer.writeString("postalCode", postalCode.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullBannerFilterInput) {
      FullBannerFilterInput that = (FullBannerFilterInput) o;
      // Compares the Input wrappers, so both whether a field was set and its value take part.
      return this.storeId.equals(that.storeId)
       && this.postalCode.equals(that.postalCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, multiplies by 1000003, xors storeId's hash, multiplies again, then xors
      // postalCode's hash.
      int h = 1;
      h *= 1000003;
      h ^= storeId.hashCode();
      h *= 1000003;
      h ^= postalCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * Both fields start absent, so build() alone gives an input that writes nothing.
     */
    private Input<String> storeId = Input.absent();

    private Input<String> postalCode = Input.absent();

    Builder() {
    }

    public Builder storeId(String storeId) {
      this.storeId = Input.fromNullable(storeId);
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    /**
     * This Input variant rejects a null wrapper but accepts Input.absent() to clear the field.
     */
    public Builder storeIdInput(Input<String> storeId) {
      this.storeId = Utils.checkNotNull(storeId, "storeId == null");
      return this;
    }

    public Builder postalCodeInput(Input<String> postalCode) {
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      return this;
    }

    public FullBannerFilterInput build() {
      return new FullBannerFilterInput(storeId, postalCode);
    }
  }
}
