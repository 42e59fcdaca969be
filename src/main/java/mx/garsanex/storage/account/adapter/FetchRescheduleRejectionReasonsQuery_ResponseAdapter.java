/*
 * Converts the reschedule rejection-reasons response into FetchRescheduleRejectionReasonsQuery
 * objects and back along Data → rescheduleSlots → reasons list → Reason key/value pairs. Each
 * singleton enum adapter reads the keys it knows into locals and builds its model once selectName
 * reports no further match; toJson writes the same keys in the same nesting. Every field at every
 * level is nullable and nothing is asserted, so a sparse or null response still produces objects
 * with null fields. This RescheduleSlots type is separate from the one in the delivery-dates
 * adapter and carries reasons instead of slots.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.FetchRescheduleRejectionReasonsQuery;

import org.jetbrains.annotations.NotNull;

/**
 * Adapters for the response objects
 */
public class FetchRescheduleRejectionReasonsQuery_ResponseAdapter {
  public enum Reason implements Adapter<FetchRescheduleRejectionReasonsQuery.Reason> {
    INSTANCE;

    /**
     * Index 0 is "key" and index 1 is "value", matching the case labels. {"value":"x","key":"k"}
     * is still read correctly, because each selectName call returns the index of the name it
     * found.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("key", "value");

    @NotNull
    @Override
    public FetchRescheduleRejectionReasonsQuery.Reason fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String key = null;
      String value = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // NullableStringAdapter stores a JSON null as null, so a Reason may have a null key, a
          // null value, or both.
          key = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      // No missing-field check here, so an empty object {} yields a Reason with a null key and a
      // null value.
      return new FetchRescheduleRejectionReasonsQuery.Reason(
        key,
        value
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchRescheduleRejectionReasonsQuery.Reason value) throws IOException {
      // Null fields are written as JSON null rather than omitted, so both keys are always present
      // in the output.
      writer.name("key");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.key);
      writer.name("value");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value);
    }
  }

  public enum RescheduleSlots implements Adapter<FetchRescheduleRejectionReasonsQuery.RescheduleSlots> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("reasons");

    @NotNull
    @Override
    public FetchRescheduleRejectionReasonsQuery.RescheduleSlots fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchRescheduleRejectionReasonsQuery.Reason> reasons = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Both a null list and null entries are allowed. For example,
          // {"reasons":[null,{"key":"k","value":"v"}]} gives a two-entry list whose first entry is
          // null.
          reasons = new NullableAdapter<>(
            new ListAdapter<>(
              new NullableAdapter<>(
                new ObjectAdapter<FetchRescheduleRejectionReasonsQuery.Reason>(
                  Reason.INSTANCE,
                  false
                )
              )
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      return new FetchRescheduleRejectionReasonsQuery.RescheduleSlots(
        reasons
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchRescheduleRejectionReasonsQuery.RescheduleSlots value) throws IOException {
      writer.name("reasons");
      // Uses the same nesting as the read side, so null entries round-trip as JSON nulls.
      new NullableAdapter<>(
        new ListAdapter<>(
          new NullableAdapter<>(
            new ObjectAdapter<FetchRescheduleRejectionReasonsQuery.Reason>(
              Reason.INSTANCE,
              false
            )
          )
        )
      ).toJson(writer, customScalarAdapters, value.reasons);
    }
  }

  public enum Data implements Adapter<FetchRescheduleRejectionReasonsQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("rescheduleSlots");

    @NotNull
    @Override
    public FetchRescheduleRejectionReasonsQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchRescheduleRejectionReasonsQuery.RescheduleSlots rescheduleSlots = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Unbuffered, because no adapter in this class rewinds the reader.
          rescheduleSlots = new NullableAdapter<>(
            new ObjectAdapter<FetchRescheduleRejectionReasonsQuery.RescheduleSlots>(
              RescheduleSlots.INSTANCE,
              false
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      return new FetchRescheduleRejectionReasonsQuery.Data(
        rescheduleSlots
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchRescheduleRejectionReasonsQuery.Data value) throws IOException {
      writer.name("rescheduleSlots");
      new NullableAdapter<>(
        new ObjectAdapter<FetchRescheduleRejectionReasonsQuery.RescheduleSlots>(
          RescheduleSlots.INSTANCE,
          false
        )
      ).toJson(writer, customScalarAdapters, value.rescheduleSlots);
    }
  }
}
