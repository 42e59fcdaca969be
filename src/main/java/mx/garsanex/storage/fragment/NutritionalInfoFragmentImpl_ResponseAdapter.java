/*
 * Converts between response JSON and the nutritional-info objects, using one stateless singleton
 * adapter per type. The section adapter reads its own scalar fields and passes each list element
 * to the entry adapter through nested wrappers. Parsing and writing therefore recurse one object
 * level at a time. Reading accepts fields in any order, while writing emits them in a fixed order.
 */
package mx.garsanex.storage.fragment;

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

@SuppressWarnings({"unchecked", "unused"})
public class NutritionalInfoFragmentImpl_ResponseAdapter {

  public enum NutritionalInfoFragment implements Adapter<mx.garsanex.storage.fragment.NutritionalInfoFragment> {
    INSTANCE;

    /**
     * Each name's position in this list is the case number the switch in fromJson uses. Reordering
     * the list without reordering the cases would store values in the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("sectionTitle", "isSectionEnabled", "productInfo");

    @Override
    public mx.garsanex.storage.fragment.NutritionalInfoFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      // The locals start as null, so a field missing from the JSON becomes null in the built
      // object.
      String sectionTitle = null;
      Boolean isSectionEnabled = null;
      List<mx.garsanex.storage.fragment.NutritionalInfoFragment.ProductInfo> productInfo = null;
      while (true) {
        // selectName maps the next field name to its index in RESPONSE_NAMES, and a name seen
        // twice overwrites the earlier value. Any result other than 0 to 2 ends the loop and
        // builds the object from what has been read so far.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: sectionTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: isSectionEnabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          // The outer wrapper allows the whole list to be null, and the inner one allows
          // individual null entries. Each non-null entry is parsed by ProductInfo.INSTANCE.
          case 2: productInfo = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ProductInfo.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.fragment.NutritionalInfoFragment(sectionTitle, isSectionEnabled, productInfo);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.NutritionalInfoFragment value)
        throws IOException {
      // Writes names and values without opening or closing an object, so the caller must already
      // be inside the object being written.
      writer.name("sectionTitle");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionTitle);
      writer.name("isSectionEnabled");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSectionEnabled);
      writer.name("productInfo");
      // Uses the same wrapper chain as fromJson, so a written list reads back the same way,
      // including a null list and null entries.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ProductInfo.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.productInfo);
    }
  }

  public enum ProductInfo implements Adapter<mx.garsanex.storage.fragment.NutritionalInfoFragment.ProductInfo> {
    INSTANCE;

    /**
     * Same name-to-index rule as the section adapter: label is 0, state is 1 and value is 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("label", "state", "value");

    @Override
    public mx.garsanex.storage.fragment.NutritionalInfoFragment.ProductInfo fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String label = null;
      Boolean state = null;
      Double value = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: state = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          // The value is read as a double, so a whole number in the JSON such as 5 becomes 5.0.
          case 2: value = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.fragment.NutritionalInfoFragment.ProductInfo(label, state, value);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.NutritionalInfoFragment.ProductInfo value) throws IOException {
      // Output order is always label, state, value, whatever order the fields were read in.
      writer.name("label");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
      writer.name("state");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.state);
      writer.name("value");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value);
    }
  }
}
