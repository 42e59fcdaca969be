/*
 * Holds one shopping-list line, made of a variant id and a quantity, as a GraphQL input object. A
 * Builder collects both values, and build() requires the id before calling the package-private
 * constructor. marshaller() always writes both fields, the id as the ID custom scalar and the
 * quantity as an int. equals and hashCode compare the two values, and the hash is cached on first
 * use.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListLineInput implements InputType {
  private final @NotNull String variantId;

  /**
   * This is a primitive, so a Builder whose quantity was never set sends 0.
   */
  private final int quantity;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ShoppingListLineInput(@NotNull String variantId, int quantity) {
    this.variantId = variantId;
    this.quantity = quantity;
  }

  public @NotNull String variantId() {
    return this.variantId;
  }

  public int quantity() {
    return this.quantity;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        // Sent through CustomType.ID, the ID custom scalar, rather than as a plain string field.
        writer.writeCustom("variantId", CustomType.ID, ShoppingListLineInput.this.variantId);
        writer.writeInt("quantity", ShoppingListLineInput.this.quantity);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= variantId.hashCode();
      h *= 1000003;
      // quantity is XORed in directly as its own hash. With a variantId hash of v and a quantity
      // of 2, h is ((1000003 ^ v) * 1000003) ^ 2.
      h ^= quantity;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShoppingListLineInput) {
      ShoppingListLineInput that = (ShoppingListLineInput) o;
      return this.variantId.equals(that.variantId)
       && this.quantity == that.quantity;
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String variantId;

    private int quantity;

    Builder() {
    }

    public @NotNull Builder variantId(@NotNull String variantId) {
      this.variantId = variantId;
      return this;
    }

    public @NotNull Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    public @NotNull ShoppingListLineInput build() {
      Utils.checkNotNull(variantId, "variantId == null");
      return new ShoppingListLineInput(variantId, quantity);
    }
  }
}
