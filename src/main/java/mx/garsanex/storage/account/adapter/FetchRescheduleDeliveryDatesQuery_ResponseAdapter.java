/*
 * Converts the delivery-date reschedule response into FetchRescheduleDeliveryDatesQuery objects
 * and back along the chain Data → rescheduleSlots → availableDeliverySlots. The innermost object
 * is read through a fragment: AvailableDeliverySlots reads __typename, rewinds to its object's
 * start, and lets the DeliverySlotsFragment adapter reread the same fields. That rewind is why
 * RescheduleSlots wraps it in a buffered ObjectAdapter, while the outer levels, which have no
 * fragment, stay unbuffered. Both nullable levels yield null fields when the value is JSON null or
 * the key is missing.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.FetchRescheduleDeliveryDatesQuery;
import mx.garsanex.storage.fragment.DeliverySlotsFragment;
import mx.garsanex.storage.fragment.DeliverySlotsFragmentImpl_ResponseAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Adapters for the response objects
 */
public class FetchRescheduleDeliveryDatesQuery_ResponseAdapter {
  public enum AvailableDeliverySlots implements Adapter<FetchRescheduleDeliveryDatesQuery.AvailableDeliverySlots> {
    INSTANCE;

    /**
     * Only __typename is matched by name; every other field of this object is left to the fragment
     * adapter after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public FetchRescheduleDeliveryDatesQuery.AvailableDeliverySlots fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Ends at the default branch when selectName finds no further listed name. With a single
      // name, that happens after __typename or at the object's end.
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      // Without this rewind the fragment adapter would start past the fields already read and miss
      // them. It relies on the enclosing ObjectAdapter having buffered the object.
      reader.rewind();
      DeliverySlotsFragment deliverySlotsFragment = DeliverySlotsFragmentImpl_ResponseAdapter.DeliverySlotsFragment.INSTANCE.fromJson(reader, customScalarAdapters);

      // Runs after the fragment read, so a missing __typename raises a missing-field error and no
      // AvailableDeliverySlots is built.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchRescheduleDeliveryDatesQuery.AvailableDeliverySlots(
        __typename,
        deliverySlotsFragment
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchRescheduleDeliveryDatesQuery.AvailableDeliverySlots value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Adds the fragment's fields to the object that already holds __typename.
      DeliverySlotsFragmentImpl_ResponseAdapter.DeliverySlotsFragment.INSTANCE.toJson(writer, customScalarAdapters, value.deliverySlotsFragment);
    }
  }

  public enum RescheduleSlots implements Adapter<FetchRescheduleDeliveryDatesQuery.RescheduleSlots> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("availableDeliverySlots");

    @NotNull
    @Override
    public FetchRescheduleDeliveryDatesQuery.RescheduleSlots fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchRescheduleDeliveryDatesQuery.AvailableDeliverySlots availableDeliverySlots = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // buffered must be true here, because the AvailableDeliverySlots adapter calls rewind.
          availableDeliverySlots = new NullableAdapter<>(
            new ObjectAdapter<FetchRescheduleDeliveryDatesQuery.AvailableDeliverySlots>(
              AvailableDeliverySlots.INSTANCE,
              true
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      return new FetchRescheduleDeliveryDatesQuery.RescheduleSlots(
        availableDeliverySlots
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchRescheduleDeliveryDatesQuery.RescheduleSlots value) throws IOException {
      writer.name("availableDeliverySlots");
      new NullableAdapter<>(
        new ObjectAdapter<FetchRescheduleDeliveryDatesQuery.AvailableDeliverySlots>(
          AvailableDeliverySlots.INSTANCE,
          true
        )
      ).toJson(writer, customScalarAdapters, value.availableDeliverySlots);
    }
  }

  public enum Data implements Adapter<FetchRescheduleDeliveryDatesQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("rescheduleSlots");

    @NotNull
    @Override
    public FetchRescheduleDeliveryDatesQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchRescheduleDeliveryDatesQuery.RescheduleSlots rescheduleSlots = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Unbuffered, because RescheduleSlots reads straight through without rewinding.
          rescheduleSlots = new NullableAdapter<>(
            new ObjectAdapter<FetchRescheduleDeliveryDatesQuery.RescheduleSlots>(
              RescheduleSlots.INSTANCE,
              false
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      // No assertion: a null or absent rescheduleSlots still yields a Data.
      return new FetchRescheduleDeliveryDatesQuery.Data(
        rescheduleSlots
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchRescheduleDeliveryDatesQuery.Data value) throws IOException {
      writer.name("rescheduleSlots");
      new NullableAdapter<>(
        new ObjectAdapter<FetchRescheduleDeliveryDatesQuery.RescheduleSlots>(
          RescheduleSlots.INSTANCE,
          false
        )
      ).toJson(writer, customScalarAdapters, value.rescheduleSlots);
    }
  }
}
