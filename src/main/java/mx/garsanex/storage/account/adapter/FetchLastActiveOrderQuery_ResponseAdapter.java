/*
 * Maps the response of the last-active-order query between JSON and a Data holding an optional
 * LastActiveOrder. LastActiveOrder reads __typename, id and number directly, then rewinds twice so
 * that the delivery-date fragment and the order-tracking fragment can each read the same object in
 * full. Data supplies the buffered ObjectAdapter those rewinds need. Both __typename and id must
 * be present, while number and the whole order may be null.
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

import mx.garsanex.storage.account.FetchLastActiveOrderQuery;

public class FetchLastActiveOrderQuery_ResponseAdapter {
  public enum LastActiveOrder implements Adapter<FetchLastActiveOrderQuery.LastActiveOrder> {
    INSTANCE;

    /**
     * These indexes give the case numbers: __typename 0, id 1, number 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "number");

    @Override
    public FetchLastActiveOrderQuery.LastActiveOrder fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String id = null;
      // Unlike id, number may be absent or null without failing the read.
      String number = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // NullableStringAdapter accepts a JSON null here, while cases 0 and 1 use StringAdapter,
          // which expects a string.
          case 2: number = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Each fragment reads the same object again from the start
            reader.rewind();
            // The first fragment reads from the start of the object through to its end.
            mx.garsanex.storage.fragment.DeliveryDateFragment deliveryDateFragment = mx.garsanex.storage.fragment.DeliveryDateFragmentImpl_ResponseAdapter.DeliveryDateFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // The second rewind is needed because the first fragment left the reader at the end of
            // the object; without it, the tracking fragment would find no fields.
            reader.rewind();
            mx.garsanex.storage.fragment.OrderTrackingFragment orderTrackingFragment = mx.garsanex.storage.fragment.OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // These checks run after both fragment reads, so a missing field fails only once the
            // whole object has been consumed three times.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            // id may be absent from the JSON, in which case this check fails, but number is
            // allowed to stay null.
            Assertions.checkFieldNotMissing(id, "id");
            return new FetchLastActiveOrderQuery.LastActiveOrder(
              __typename,
              id,
              number,
              deliveryDateFragment,
              orderTrackingFragment
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLastActiveOrderQuery.LastActiveOrder value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("number");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.number);
      // Both fragments write into the same open object after the three plain fields, which keeps
      // the flat shape that fromJson reads back.
      mx.garsanex.storage.fragment.DeliveryDateFragmentImpl_ResponseAdapter.DeliveryDateFragment.INSTANCE.toJson(writer, customScalarAdapters, value.deliveryDateFragment);
      mx.garsanex.storage.fragment.OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.INSTANCE.toJson(writer, customScalarAdapters, value.orderTrackingFragment);
    }
  }

  public enum Data implements Adapter<FetchLastActiveOrderQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("lastActiveOrder");

    @Override
    public FetchLastActiveOrderQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLastActiveOrderQuery.LastActiveOrder lastActiveOrder = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Buffered is true so that LastActiveOrder.fromJson can rewind twice over the same
          // object; a JSON null order becomes null without reaching that adapter.
          case 0: lastActiveOrder = new NullableAdapter<>(new ObjectAdapter<>(FetchLastActiveOrderQuery_ResponseAdapter.LastActiveOrder.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchLastActiveOrderQuery.Data(
            lastActiveOrder
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLastActiveOrderQuery.Data value) throws IOException {
      writer.name("lastActiveOrder");
      // This must match the wrapping in fromJson, including buffering, so that writing and reading
      // agree.
      new NullableAdapter<>(new ObjectAdapter<>(FetchLastActiveOrderQuery_ResponseAdapter.LastActiveOrder.INSTANCE, true)).toJson(writer, customScalarAdapters, value.lastActiveOrder);
    }
  }
}
