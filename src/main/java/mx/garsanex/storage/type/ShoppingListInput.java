/*
 * Carries the fields of a shopping-list mutation variable and writes them out through Apollo's
 * InputFieldMarshaller. Callers fill a Builder, which wraps each optional value in an Input so
 * that "not set" and "set to null" stay distinct. build() checks the name and passes everything to
 * the package-private constructor. marshaller() always writes the name, and writes each optional
 * field only when its Input is defined. equals and hashCode compare the name and the four wrapped
 * Inputs, and the hash is cached after its first computation.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShoppingListInput implements InputType {
  private final @NotNull String name;

  /**
   * Input pairs a value with a defined flag. An absent Input is left out of the request, while a
   * defined Input holding null is written as an explicit null.
   */
  private final @NotNull Input<Boolean> reminder;

  private final @NotNull Input<ReminderWeekDay> reminderWeekDay;

  private final @NotNull Input<ReminderFrequency> reminderFrequency;

  private final @NotNull Input<ReminderMethod> reminderMethod;

  /**
   * Cache for hashCode(). $hashCodeMemoized is a volatile write made after $hashCode is stored, so
   * a thread that reads it as true also sees the finished hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ShoppingListInput(@NotNull String name, @NotNull Input<Boolean> reminder,
      @NotNull Input<ReminderWeekDay> reminderWeekDay,
      @NotNull Input<ReminderFrequency> reminderFrequency,
      @NotNull Input<ReminderMethod> reminderMethod) {
    this.name = name;
    this.reminder = reminder;
    this.reminderWeekDay = reminderWeekDay;
    this.reminderFrequency = reminderFrequency;
    this.reminderMethod = reminderMethod;
  }

  public @NotNull String name() {
    return this.name;
  }

  /**
   * Returns null both when the field was left absent and when it was set to null; this accessor
   * cannot tell those two cases apart.
   */
  public @Nullable Boolean reminder() {
    return this.reminder.value;
  }

  public @Nullable ReminderWeekDay reminderWeekDay() {
    return this.reminderWeekDay.value;
  }

  public @Nullable ReminderFrequency reminderFrequency() {
    return this.reminderFrequency.value;
  }

  public @Nullable ReminderMethod reminderMethod() {
    return this.reminderMethod.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        writer.writeString("name", ShoppingListInput.this.name);
        // Undefined fields are skipped entirely. With the Builder defaults, reminder is written as
        // false and the three enum fields are not written at all.
        if (ShoppingListInput.this.reminder.defined) {
          writer.writeBoolean("reminder", ShoppingListInput.this.reminder.value);
        }
        if (ShoppingListInput.this.reminderWeekDay.defined) {
          // Enums go out as their rawValue string, and a defined null is written as null rather
          // than dereferenced.
          writer.writeString("reminderWeekDay", ShoppingListInput.this.reminderWeekDay.value != null ? ShoppingListInput.this.reminderWeekDay.value.rawValue() : null);
        }
        if (ShoppingListInput.this.reminderFrequency.defined) {
          writer.writeString("reminderFrequency", ShoppingListInput.this.reminderFrequency.value != null ? ShoppingListInput.this.reminderFrequency.value.rawValue() : null);
        }
        if (ShoppingListInput.this.reminderMethod.defined) {
          writer.writeString("reminderMethod", ShoppingListInput.this.reminderMethod.value != null ? ShoppingListInput.this.reminderMethod.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads racing here may both compute the hash, but they store the same number because
    // the fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash. After the name
      // step, h is 1000003 ^ name.hashCode().
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= reminder.hashCode();
      h *= 1000003;
      h ^= reminderWeekDay.hashCode();
      h *= 1000003;
      h ^= reminderFrequency.hashCode();
      h *= 1000003;
      h ^= reminderMethod.hashCode();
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
    if (o instanceof ShoppingListInput) {
      ShoppingListInput that = (ShoppingListInput) o;
      // Compares the Input wrappers themselves rather than only their values, so the result
      // follows Input's own equality.
      return this.name.equals(that.name)
       && this.reminder.equals(that.reminder)
       && this.reminderWeekDay.equals(that.reminderWeekDay)
       && this.reminderFrequency.equals(that.reminderFrequency)
       && this.reminderMethod.equals(that.reminderMethod);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String name;

    /**
     * reminder starts as a defined false, so it is sent unless it is replaced. The enum fields
     * start absent and are omitted.
     */
    private @NotNull Input<Boolean> reminder = Input.fromNullable(false);

    private @NotNull Input<ReminderWeekDay> reminderWeekDay = Input.absent();

    private @NotNull Input<ReminderFrequency> reminderFrequency = Input.absent();

    private @NotNull Input<ReminderMethod> reminderMethod = Input.absent();

    Builder() {
    }

    public @NotNull Builder name(@NotNull String name) {
      this.name = name;
      return this;
    }

    /**
     * A null argument stores a defined null, which is written as an explicit null, unlike the
     * absent default.
     */
    public @NotNull Builder reminder(@Nullable Boolean reminder) {
      this.reminder = Input.fromNullable(reminder);
      return this;
    }

    public @NotNull Builder reminderWeekDay(
        @Nullable ReminderWeekDay reminderWeekDay) {
      this.reminderWeekDay = Input.fromNullable(reminderWeekDay);
      return this;
    }

    public @NotNull Builder reminderFrequency(
        @Nullable ReminderFrequency reminderFrequency) {
      this.reminderFrequency = Input.fromNullable(reminderFrequency);
      return this;
    }

    public @NotNull Builder reminderMethod(@Nullable ReminderMethod reminderMethod) {
      this.reminderMethod = Input.fromNullable(reminderMethod);
      return this;
    }

    /**
     * The *Input setters take the wrapper directly, so passing Input.absent() makes a field
     * omitted again; the wrapper itself must not be null.
     */
    public @NotNull Builder reminderInput(@NotNull Input<Boolean> reminder) {
      this.reminder = Utils.checkNotNull(reminder, "reminder == null");
      return this;
    }

    public @NotNull Builder reminderWeekDayInput(
        @NotNull Input<ReminderWeekDay> reminderWeekDay) {
      this.reminderWeekDay = Utils.checkNotNull(reminderWeekDay, "reminderWeekDay == null");
      return this;
    }

    public @NotNull Builder reminderFrequencyInput(
        @NotNull Input<ReminderFrequency> reminderFrequency) {
      this.reminderFrequency = Utils.checkNotNull(reminderFrequency, "reminderFrequency == null");
      return this;
    }

    public @NotNull Builder reminderMethodInput(@NotNull Input<ReminderMethod> reminderMethod) {
      this.reminderMethod = Utils.checkNotNull(reminderMethod, "reminderMethod == null");
      return this;
    }

    /**
     * name has no default and its setter does no check, so a missing name is caught only here,
     * before any instance exists.
     */
    public @NotNull ShoppingListInput build() {
      Utils.checkNotNull(name, "name == null");
      return new ShoppingListInput(name, reminder, reminderWeekDay, reminderFrequency, reminderMethod);
    }
  }
}
