/*
 * Wraps a list of ShoppingListLineInput values as a single mutation variable. build() requires the
 * list. marshaller() writes it under "lines" by giving writeList a callback that emits each
 * element as a nested object through that element's own marshaller. equals and hashCode use the
 * list's own equality and hash, and the hash is cached after it is first computed.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListLinesInput implements InputType {
  private final @NotNull List<ShoppingListLineInput> lines;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ShoppingListLinesInput(@NotNull List<ShoppingListLineInput> lines) {
    this.lines = lines;
  }

  public @NotNull List<ShoppingListLineInput> lines() {
    return this.lines;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        // writeList is called unconditionally, so an empty list is written as an empty list value
        // rather than left out.
        writer.writeList("lines", new InputFieldWriter.ListWriter() {
          @Override
          public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ShoppingListLineInput $item : ShoppingListLinesInput.this.lines) {
              // A null element becomes a null entry instead of failing, so the list keeps its
              // positions.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The list's hash already combines the hashCode of every element, so a single XOR covers all
      // the lines.
      h ^= lines.hashCode();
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
    if (o instanceof ShoppingListLinesInput) {
      ShoppingListLinesInput that = (ShoppingListLinesInput) o;
      return this.lines.equals(that.lines);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull List<ShoppingListLineInput> lines;

    Builder() {
    }

    public @NotNull Builder lines(@NotNull List<ShoppingListLineInput> lines) {
      this.lines = lines;
      return this;
    }

    public @NotNull ShoppingListLinesInput build() {
      Utils.checkNotNull(lines, "lines == null");
      return new ShoppingListLinesInput(lines);
    }
  }
}
