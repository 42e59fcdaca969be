/*
 * Converts DeliverySlotsFragment to and from JSON. The top adapter reads sameDay and nextDay
 * through layered wrappers: a nullable list of nullable objects, where each object goes to the
 * SameDay or NextDay adapter. Those element adapters first read __typename, then rewind the reader
 * and let the AvailableDayFragment adapter read the same object's fields again, so one JSON object
 * fills both the type name and the fragment. Writing mirrors this: __typename first, then the
 * fragment's fields, all into that same object.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public class DeliverySlotsFragmentImpl_ResponseAdapter {
  public enum DeliverySlotsFragment implements Adapter<mx.garsanex.storage.fragment.DeliverySlotsFragment> {
    INSTANCE;

    /**
     * Neither name is checked for presence, so a missing list simply stays null.
     */
    private static final java.util.List<java.lang.String> RESPONSE_NAMES = java.util.Arrays.asList("sameDay", "nextDay");

    @Override
    public mx.garsanex.storage.fragment.DeliverySlotsFragment fromJson(JsonReader reader,
                                                                    CustomScalarAdapters customScalarAdapters) throws IOException {
      java.util.List<mx.garsanex.storage.fragment.DeliverySlotsFragment.SameDay> sameDay = null;
      java.util.List<mx.garsanex.storage.fragment.DeliverySlotsFragment.NextDay> nextDay = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Read from outside in: the whole list may be null, each element may be null, and each
            // element object is handled by SameDay. The true flag on ObjectAdapter buffers the
            // object, which is what lets SameDay.fromJson rewind and read it a second time. The
            // Gross adapter uses false because it never rewinds.
            sameDay = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(SameDay.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // Same layering as sameDay, with NextDay handling each element object.
            nextDay = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(NextDay.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
            break;
          // Any selectName result other than 0 or 1 ends the read with whatever lists have been
          // read so far.
          default: return new mx.garsanex.storage.fragment.DeliverySlotsFragment(sameDay, nextDay)
              ;
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                       mx.garsanex.storage.fragment.DeliverySlotsFragment value) throws IOException {
      writer.name("sameDay");
      // Writing uses the same layering, so a null list and null elements are passed through the
      // nullable wrappers.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(SameDay.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.sameDay);
      writer.name("nextDay");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(NextDay.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.nextDay);
    }
  }

  public enum SameDay implements Adapter<mx.garsanex.storage.fragment.DeliverySlotsFragment.SameDay> {
    INSTANCE;

    private static final java.util.List<java.lang.String> RESPONSE_NAMES = java.util.Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.DeliverySlotsFragment.SameDay fromJson(JsonReader reader,
                                                                            CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String __typename = null;
      // Keeps reading while selectName reports __typename, and stops at its first other result. A
      // repeated __typename overwrites the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rewinding returns the reader to the start of the buffered object, so the fragment adapter
      // also sees fields that were passed over while looking for __typename.
      reader.rewind();
      mx.garsanex.storage.fragment.AvailableDayFragment availableDayFragment = AvailableDayFragmentImpl_ResponseAdapter.AvailableDayFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // The check runs only after the fragment has been parsed, so a missing __typename is
      // reported after any fragment read error.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new mx.garsanex.storage.fragment.DeliverySlotsFragment.SameDay(
          __typename,
          availableDayFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                       mx.garsanex.storage.fragment.DeliverySlotsFragment.SameDay value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment's fields are written straight after __typename without opening a new object,
      // so they land in the same object, which ObjectAdapter opens and closes.
      AvailableDayFragmentImpl_ResponseAdapter.AvailableDayFragment.INSTANCE.toJson(writer, customScalarAdapters, value.availableDayFragment);
    }
  }

  public enum NextDay implements Adapter<mx.garsanex.storage.fragment.DeliverySlotsFragment.NextDay> {
    INSTANCE;

    private static final java.util.List<java.lang.String> RESPONSE_NAMES = java.util.Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.DeliverySlotsFragment.NextDay fromJson(JsonReader reader,
                                                                            CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String __typename = null;
      // Same __typename scan as SameDay.fromJson. Changes to one element adapter need to be
      // mirrored in the other.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rewinding is required before the fragment read, for the same reason as in SameDay.
      reader.rewind();
      mx.garsanex.storage.fragment.AvailableDayFragment availableDayFragment = AvailableDayFragmentImpl_ResponseAdapter.AvailableDayFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new mx.garsanex.storage.fragment.DeliverySlotsFragment.NextDay(
          __typename,
          availableDayFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                       mx.garsanex.storage.fragment.DeliverySlotsFragment.NextDay value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // As in SameDay.toJson, the fragment's fields share the object that __typename was written
      // into.
      AvailableDayFragmentImpl_ResponseAdapter.AvailableDayFragment.INSTANCE.toJson(writer, customScalarAdapters, value.availableDayFragment);
    }
  }
}
