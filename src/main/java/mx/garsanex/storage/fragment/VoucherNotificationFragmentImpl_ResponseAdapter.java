/*
 * Converts a voucher notification between its JSON response form and a VoucherNotificationFragment
 * object, through Apollo's Adapter interface. The single enum constant holds no state, so one
 * instance serves every call. fromJson matches incoming names against RESPONSE_NAMES and fills
 * five nullable strings. toJson writes the same five names back in a fixed order.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class VoucherNotificationFragmentImpl_ResponseAdapter {
  public enum VoucherNotificationFragment implements Adapter<mx.garsanex.storage.fragment.VoucherNotificationFragment> {
    INSTANCE;

    /**
     * Each name's position is the case number fromJson switches on: "title" is index 1, so case 1
     * fills title. Reordering this list without changing the cases would swap fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("notificationType", "title", "body", "backgroundColor", "textColor");

    @Override
    public mx.garsanex.storage.fragment.VoucherNotificationFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Every local starts as null, so a field absent from the JSON ends up null in the result
      // rather than causing an error.
      String notificationType = null;
      String title = null;
      String body = null;
      String backgroundColor = null;
      String textColor = null;
      while (true) {
        // A name appearing twice overwrites the earlier value. Any result outside 0..4, including
        // the end of the object, reaches default and ends the loop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          notificationType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          body = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          backgroundColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          textColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // The object is built only here, after reading stops, from whatever values were
          // collected.
          default: return new mx.garsanex.storage.fragment.VoucherNotificationFragment(
          notificationType, title, body, backgroundColor, textColor);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.VoucherNotificationFragment value) throws IOException {
      // Only names and values are written, with no beginObject/endObject, so this must run inside
      // an object the caller has already opened. A null value throws a NullPointerException at the
      // first field access.
      writer.name("notificationType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationType);
      writer.name("title");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
      writer.name("body");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.body);
      writer.name("backgroundColor");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor);
      writer.name("textColor");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor);
    }
  }
}
