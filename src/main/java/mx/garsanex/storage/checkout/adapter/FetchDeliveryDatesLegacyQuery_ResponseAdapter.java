/*
 * Converts the legacy delivery-dates query's response between JSON and Java objects. Data reads
 * "deliverySlots" through a nullable, buffered ObjectAdapter and passes the object to
 * DeliverySlots. DeliverySlots scans that object for "__typename", then rewinds so that the
 * delivery slots fragment adapter can read the same object from its first key. After that it
 * requires that "__typename" was found. toJson writes "__typename" and then the fragment's fields
 * into one flat object.
 */
package mx.garsanex.storage.checkout.adapter;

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

import mx.garsanex.storage.checkout.FetchDeliveryDatesLegacyQuery;
import mx.garsanex.storage.fragment.DeliverySlotsFragment;
import mx.garsanex.storage.fragment.DeliverySlotsFragmentImpl_ResponseAdapter;

public class FetchDeliveryDatesLegacyQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchDeliveryDatesLegacyQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "deliverySlots"
    );

    @Override
    public FetchDeliveryDatesLegacyQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchDeliveryDatesLegacyQuery.DeliverySlots deliverySlots = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Buffering is what allows the rewind inside DeliverySlots.fromJson. If the flag is
            // switched off, that adapter can no longer read the object twice.
            deliverySlots = new NullableAdapter<>(new ObjectAdapter<>(DeliverySlots.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new FetchDeliveryDatesLegacyQuery.Data(deliverySlots);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDeliveryDatesLegacyQuery.Data value) throws IOException {
      writer.name("deliverySlots");
      new NullableAdapter<>(new ObjectAdapter<>(DeliverySlots.INSTANCE, true)).toJson(writer, customScalarAdapters, value.deliverySlots);
    }
  }

  public enum DeliverySlots implements Adapter<FetchDeliveryDatesLegacyQuery.DeliverySlots> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
    );

    @Override
    public FetchDeliveryDatesLegacyQuery.DeliverySlots fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      loop:
      while (true) {
        // Keys other than "__typename" are skipped here and read again by the fragment after the
        // rewind.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default: 
            // Exits the loop without returning, because the result also needs the fragment pass
            // below.
            break loop;
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind();
      DeliverySlotsFragment deliverySlotsFragment = DeliverySlotsFragmentImpl_ResponseAdapter.DeliverySlotsFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Throws if "__typename" was absent. The check comes after the fragment read, so any error
      // the fragment adapter raises on the same object surfaces first.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchDeliveryDatesLegacyQuery.DeliverySlots(__typename, deliverySlotsFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDeliveryDatesLegacyQuery.DeliverySlots value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment adds its fields to the object already holding "__typename", mirroring the
      // single object that fromJson read.
      DeliverySlotsFragmentImpl_ResponseAdapter.DeliverySlotsFragment.INSTANCE.toJson(writer, customScalarAdapters, value.deliverySlotsFragment);
    }
  }
}
