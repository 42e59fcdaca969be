/*
 * Converts the product fragment between JSON and its model objects, with one stateless singleton
 * adapter per object type in the tree. Reading starts at the ProductDocumentFragment adapter at
 * the end of this class. It takes each recognized key by its position in RESPONSE_NAMES and hands
 * nested objects and lists to the child adapters through NullableAdapter, ListAdapter and
 * ObjectAdapter wrappers, which handle nulls, array brackets and object braces. Writing walks the
 * same tree, emitting every key in RESPONSE_NAMES order and delegating nested values the same way.
 * Most fields may be null or absent. Only the seven price and discount value adapters (Price,
 * Price1, UndiscountedPrice, WeightUnitPrice, WeightUnitUndiscountedPrice, Discount,
 * DiscountPrice) require their keys.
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
import java.util.Arrays;
import java.util.List;

// The nested ProductDocumentFragment adapter shadows the model class, so model types are referenced by their full name.
public class ProductDocumentFragmentImpl_ResponseAdapter {
  /**
   * Adapter for one product variant object, used as the element adapter of the root's
   * product_variants list, where each element may itself be null. The enum holds no mutable state,
   * so the single INSTANCE can be shared by every call and thread.
   */
  public enum Product_variant implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Product_variant> {
    INSTANCE;

    /**
     * A key's position in this list is the branch number it takes in fromJson: "id" is 0 and
     * "maturationOptions" is 5. Reordering the list without reordering the branches sends values
     * into the wrong variables. Because weight and weightUnit use the same adapter, swapping those
     * two names would swap the numbers silently instead of failing.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "weight", "weightUnit", "isPiece", "maturationOptions");

    /**
     * Expects the reader to be already inside the object, because the surrounding ObjectAdapter
     * opens and closes the braces. Keys may arrive in any order. No field is checked for presence
     * here, so a variant object with no keys at all yields a model whose six fields are all null.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Product_variant fromJson(final JsonReader reader,
                                                            final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      // Every local starts as null, so a key missing from the response leaves null in the model
      // instead of raising an error.
      String id = null;
      String name = null;
      Double weight = null;
      Double weightUnit = null;
      Boolean isPiece = null;
      List<mx.garsanex.storage.fragment.ProductDocumentFragment.MaturationOption> maturationOptions = null;
      // Each pass consumes exactly one recognized key and its value. The loop ends only through
      // the break below.
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES, or -1 once the
        // object has no more such keys. Keys not in the list are skipped by the reader and never
        // reach these branches. If a key appears twice, the later value overwrites the earlier
        // one.
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          weight = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 3) {
          weightUnit = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 4) {
          isPiece = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 5) {
          // Four layers of wrappers. The outer NullableAdapter turns "maturationOptions": null
          // into a null list. ListAdapter reads the array. The inner NullableAdapter lets single
          // entries be null, so [null, {...}] becomes a two-element list whose first item is null.
          // ObjectAdapter opens each object and passes it to MaturationOption.INSTANCE, and its
          // false argument reads the object directly from the stream without buffering it first.
          maturationOptions = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(MaturationOption.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        } else {
          // Reached when selectName returns -1, meaning the object is exhausted. Leaving the loop
          // here is what hands control back to ObjectAdapter to close the object.
          break;
        }
      }
      // Arguments are positional and must follow the model constructor's order. Because weight and
      // weightUnit share the type Double, a swapped pair would still compile.
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Product_variant(
              id,
              name,
              weight,
              weightUnit,
              isPiece,
              maturationOptions
      );
    }

    /**
     * Writes only the members. The caller's ObjectAdapter writes the surrounding braces. value is
     * dereferenced without a check, so it must be non-null. Null variants inside the list are
     * caught by the inner NullableAdapter, which writes JSON null and never calls this method.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Product_variant value) throws IOException {
      // These key literals are separate from RESPONSE_NAMES. If one is renamed without the other,
      // the output key will not be recognized when read back, and that field returns as null.
      writer.name("id");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("weight");
      // The nullable adapter writes JSON null for a null weight, so each of the six keys is always
      // present in the output, whatever was present in the input.
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight);

      writer.name("weightUnit");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weightUnit);

      writer.name("isPiece");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPiece);

      writer.name("maturationOptions");
      // The same wrapper chain as in fromJson is used in reverse. A null list is written as null,
      // and null entries are written as null elements, so the list keeps its length.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(MaturationOption.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.maturationOptions);
    }
  }

  /**
   * Adapter for one image entry, used as the element adapter of the root's images list. Both
   * members are nullable scalars.
   */
  public enum Image implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Image> {
    INSTANCE;

    /**
     * "url" maps to branch 0 and "sortOrder" to branch 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("url", "sortOrder");

    /**
     * Accepts the two keys in either order. A missing sortOrder stays null rather than defaulting
     * to a number.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Image fromJson(final JsonReader reader,
                                                  final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String url = null;
      Integer sortOrder = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          // NullableIntAdapter accepts JSON null as well as an integer, so an image with
          // "sortOrder": null is read without error.
          sortOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Image(
              url,
              sortOrder
      );
    }

    /**
     * Output order is fixed at url then sortOrder, whatever order the input had. Like the other
     * toJson methods, it needs a non-null value and leaves the braces to the caller.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Image value) throws IOException {
      writer.name("url");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);

      writer.name("sortOrder");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder);
    }
  }

  /**
   * Adapter for the tags block reached through the root's tags_info key. It pairs a flag with a
   * list of Type entries.
   */
  public enum Tags_info implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Tags_info> {
    INSTANCE;

    /**
     * "tagsEnabled" is branch 0 and "type" is branch 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("tagsEnabled", "type");

    /**
     * Neither member is required. A tags object that holds only "tagsEnabled" produces a model
     * with a null type list.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Tags_info fromJson(final JsonReader reader,
                                                      final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      Boolean tagsEnabled = null;
      List<mx.garsanex.storage.fragment.ProductDocumentFragment.Type> type = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          tagsEnabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          // Type.INSTANCE here refers to the nested adapter enum below, not to the model class.
          // The model is always written with its full name in this file. The list and each of its
          // entries may be null.
          type = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Type.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // The flag and the list are read independently. A true flag with a null list, or the
      // reverse, is passed through unchanged.
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Tags_info(
              tagsEnabled,
              type
      );
    }

    /**
     * Writes tagsEnabled first, then the type list through the same nullable list wrapper used for
     * reading.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Tags_info value) throws IOException {
      writer.name("tagsEnabled");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tagsEnabled);

      writer.name("type");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Type.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.type);
    }
  }

  /**
   * Adapter for one tag entry, used only as the element adapter of Tags_info's type list.
   */
  public enum Type implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Type> {
    INSTANCE;

    /**
     * "iconUrl" is branch 0 and "label" is branch 1. This label list is separate from
     * Label_properties' own "label" key.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("iconUrl", "label");

    /**
     * Both strings are nullable, so any subset of the two keys is accepted.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Type fromJson(final JsonReader reader,
                                                 final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String iconUrl = null;
      String label = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          iconUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Type(
              iconUrl,
              label
      );
    }

    /**
     * Writes iconUrl and then label, each as a string or as JSON null.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Type value) throws IOException {
      writer.name("iconUrl");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl);

      writer.name("label");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
    }
  }

  /**
   * Adapter for the name block reached through the root's full_name key, holding two nullable
   * strings.
   */
  public enum Full_name implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Full_name> {
    INSTANCE;

    /**
     * "measureLabel" is branch 0 and "shortName" is branch 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("measureLabel", "shortName");

    /**
     * The two values are read independently. Nothing here combines or validates them.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Full_name fromJson(final JsonReader reader,
                                                      final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String measureLabel = null;
      String shortName = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          measureLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          shortName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Full_name(
              measureLabel,
              shortName
      );
    }

    /**
     * Writes measureLabel then shortName. Null values are written as JSON null, not omitted.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Full_name value) throws IOException {
      writer.name("measureLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.measureLabel);

      writer.name("shortName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName);
    }
  }

  /**
   * Adapter for the root's label_properties block, holding three nullable strings.
   */
  public enum Label_properties implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Label_properties> {
    INSTANCE;

    /**
     * "label" is 0, "labelBackgroundColor" is 1, and "labelFontColor" is 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("label", "labelBackgroundColor", "labelFontColor");

    /**
     * The color values are kept as raw strings. This adapter does not parse or check their format.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Label_properties fromJson(final JsonReader reader,
                                                             final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String label = null;
      String labelBackgroundColor = null;
      String labelFontColor = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          labelBackgroundColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          labelFontColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Label_properties(
              label,
              labelBackgroundColor,
              labelFontColor
      );
    }

    /**
     * Writes the three strings in list order. A null string is written as JSON null.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Label_properties value) throws IOException {
      writer.name("label");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);

      writer.name("labelBackgroundColor");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelBackgroundColor);

      writer.name("labelFontColor");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelFontColor);
    }
  }

  /**
   * Adapter for the root's availability block. Two of its nine members are scalars, and the other
   * seven are nested objects, each wrapped so that JSON null or an absent key both leave that
   * member null.
   */
  public enum Availability implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Availability> {
    INSTANCE;

    /**
     * Each index selects one child adapter. For example, "price" at index 3 is read with Price1,
     * and "bundle" at index 8 is read with Bundle.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("discountPercentage", "hasDiscount", "auxiliary", "price", "undiscountedPrice", "weightUnitPrice", "weightUnitUndiscountedPrice", "discount", "bundle");

    /**
     * Nothing is required at this level. A failure in a child adapter propagates out of this
     * method, because nothing in this class catches it.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Availability fromJson(final JsonReader reader,
                                                         final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      Integer discountPercentage = null;
      Boolean hasDiscount = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Auxiliary auxiliary = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Price1 price = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.UndiscountedPrice undiscountedPrice = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitPrice weightUnitPrice = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitUndiscountedPrice weightUnitUndiscountedPrice = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Discount discount = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Bundle bundle = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          discountPercentage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          hasDiscount = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          // auxiliary goes to the Auxiliary adapter, whose own price member uses the one-field
          // Price adapter, not Price1.
          auxiliary = new NullableAdapter<>(new ObjectAdapter<>(Auxiliary.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 3) {
          // This price uses Price1, which requires amount, currency and localized. A price object
          // here that lacks "currency" throws from Price1, and that exception ends the whole read
          // up through the root adapter.
          price = new NullableAdapter<>(new ObjectAdapter<>(Price1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 4) {
          // UndiscountedPrice needs only "localized", so this object may lack an amount even
          // though price at index 3 may not.
          undiscountedPrice = new NullableAdapter<>(new ObjectAdapter<>(UndiscountedPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 5) {
          // WeightUnitPrice has the same three required keys as Price1 but is its own model type.
          weightUnitPrice = new NullableAdapter<>(new ObjectAdapter<>(WeightUnitPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 6) {
          // WeightUnitUndiscountedPrice mirrors UndiscountedPrice, with "localized" as its only
          // required key.
          weightUnitUndiscountedPrice = new NullableAdapter<>(new ObjectAdapter<>(WeightUnitUndiscountedPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 7) {
          // Discount requires "amount" and "localized" whenever the discount object is present and
          // not null.
          discount = new NullableAdapter<>(new ObjectAdapter<>(Discount.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 8) {
          // Bundle's own fields are optional, but its nested discountPrice has required keys.
          bundle = new NullableAdapter<>(new ObjectAdapter<>(Bundle.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else {
          // Ends the loop on -1, after which the nine collected values go to the model.
          break;
        }
      }
      // Nine positional arguments, in the same order as RESPONSE_NAMES. The nested price types are
      // distinct classes, so swapping two of them would not compile, but swapping the Integer and
      // Boolean neighbours would be caught only if their types differ.
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Availability(
              discountPercentage,
              hasDiscount,
              auxiliary,
              price,
              undiscountedPrice,
              weightUnitPrice,
              weightUnitUndiscountedPrice,
              discount,
              bundle
      );
    }

    /**
     * Writes all nine keys. Each null nested object becomes JSON null, and each non-null one is
     * written by its child adapter inside braces added by ObjectAdapter.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Availability value) throws IOException {
      writer.name("discountPercentage");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountPercentage);

      writer.name("hasDiscount");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasDiscount);

      writer.name("auxiliary");
      new NullableAdapter<>(new ObjectAdapter<>(Auxiliary.INSTANCE, false)).toJson(writer, customScalarAdapters, value.auxiliary);

      writer.name("price");
      // A non-null price is written through Price1.toJson, which emits amount, currency and
      // localized in that order.
      new NullableAdapter<>(new ObjectAdapter<>(Price1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.price);

      writer.name("undiscountedPrice");
      new NullableAdapter<>(new ObjectAdapter<>(UndiscountedPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.undiscountedPrice);

      writer.name("weightUnitPrice");
      new NullableAdapter<>(new ObjectAdapter<>(WeightUnitPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.weightUnitPrice);

      writer.name("weightUnitUndiscountedPrice");
      new NullableAdapter<>(new ObjectAdapter<>(WeightUnitUndiscountedPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.weightUnitUndiscountedPrice);

      writer.name("discount");
      new NullableAdapter<>(new ObjectAdapter<>(Discount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discount);

      writer.name("bundle");
      new NullableAdapter<>(new ObjectAdapter<>(Bundle.INSTANCE, false)).toJson(writer, customScalarAdapters, value.bundle);
    }
  }

  /**
   * Adapter for the auxiliary price block inside Availability, holding a suffix string and a small
   * price object.
   */
  public enum Auxiliary implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Auxiliary> {
    INSTANCE;

    /**
     * "suffix" is 0 and "price" is 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("suffix", "price");

    /**
     * Both keys are optional at this level. If price is present and not null, its "localized" key
     * is required by the Price adapter.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Auxiliary fromJson(final JsonReader reader,
                                                      final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String suffix = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Price price = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          suffix = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          // Uses Price, which reads only "localized". An "amount" key inside this object would be
          // skipped, not stored.
          price = new NullableAdapter<>(new ObjectAdapter<>(Price.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Auxiliary(
              suffix,
              price
      );
    }

    /**
     * Writes suffix then price. A null price is written as JSON null without calling Price.toJson.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Auxiliary value) throws IOException {
      writer.name("suffix");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix);

      writer.name("price");
      new NullableAdapter<>(new ObjectAdapter<>(Price.INSTANCE, false)).toJson(writer, customScalarAdapters, value.price);
    }
  }

  /**
   * Adapter for the one-field price used by Auxiliary. Its single value is required.
   */
  public enum Price implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Price> {
    INSTANCE;

    /**
     * Only "localized" is recognized. Any other key in the object is skipped.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    /**
     * Reads until the object is exhausted, then rejects the result if "localized" never appeared.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Price fromJson(final JsonReader reader,
                                                  final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String localized = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          // Uses the non-nullable StringAdapter, not the nullable one used by most of this class.
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // The check runs after the loop because the key may appear anywhere in the object. An empty
      // object {} leaves localized null, so it fails here.
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Price(
              localized
      );
    }

    /**
     * value.localized is passed straight to StringAdapter, so a Price model is expected to hold a
     * non-null localized.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Price value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for Availability's main price, with three required members.
   */
  public enum Price1 implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Price1> {
    INSTANCE;

    /**
     * "amount" is 0, "currency" is 1, and "localized" is 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "currency", "localized");

    /**
     * All three keys must appear at least once, in any order. A key that is missing is reported
     * only after the whole object has been read.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Price1 fromJson(final JsonReader reader,
                                                   final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      Double amount = null;
      String currency = null;
      String localized = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          // DoubleAdapter reads the JSON number as a Double. An integer amount such as 12 is also
          // read as a Double.
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // The checks run in this fixed order and the first failure throws. For {"localized":"x"},
      // the error names amount even though currency is also missing.
      Assertions.checkFieldNotMissing(amount, "amount");
      Assertions.checkFieldNotMissing(currency, "currency");
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Price1(
              amount,
              currency,
              localized
      );
    }

    /**
     * Writes amount, currency and localized in that order, using the non-nullable adapters.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Price1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);

      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);

      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for Availability's undiscounted price. It has the same one-required-field shape as
   * Price but is a separate model type.
   */
  public enum UndiscountedPrice implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.UndiscountedPrice> {
    INSTANCE;

    /**
     * "localized" is the only recognized key.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    /**
     * Fails only when "localized" is absent. Extra keys in the object are skipped.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.UndiscountedPrice fromJson(final JsonReader reader,
                                                              final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String localized = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // localized is still null here only if the key never appeared, and in that case this call
      // throws before the model is built.
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.UndiscountedPrice(
              localized
      );
    }

    /**
     * Writes the single localized member, which the model is expected to hold as non-null.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.UndiscountedPrice value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for Availability's price per weight unit. It has the same three required keys as
   * Price1 but its own model type.
   */
  public enum WeightUnitPrice implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitPrice> {
    INSTANCE;

    /**
     * "amount" is 0, "currency" is 1, and "localized" is 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "currency", "localized");

    /**
     * Reads the three values in any order and then checks that all three were present.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitPrice fromJson(final JsonReader reader,
                                                            final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      Double amount = null;
      String currency = null;
      String localized = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // The checks run in this fixed order, amount first, so a missing amount is reported ahead of
      // a missing currency or localized.
      Assertions.checkFieldNotMissing(amount, "amount");
      Assertions.checkFieldNotMissing(currency, "currency");
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitPrice(
              amount,
              currency,
              localized
      );
    }

    /**
     * Writes amount, currency and localized, with the same order and adapters as Price1.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitPrice value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);

      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);

      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for the undiscounted price per weight unit, which needs only "localized".
   */
  public enum WeightUnitUndiscountedPrice implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitUndiscountedPrice> {
    INSTANCE;

    /**
     * "localized" is the only key read. Any other key is skipped.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    /**
     * The value may arrive anywhere in the object, so presence is checked only after the loop.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitUndiscountedPrice fromJson(final JsonReader reader,
                                                                        final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String localized = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // A per-unit undiscounted price object without "localized" throws here, which stops the
      // enclosing Availability read.
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitUndiscountedPrice(
              localized
      );
    }

    /**
     * Writes localized without a null check, so the model must carry a value.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.WeightUnitUndiscountedPrice value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for Availability's discount, with two required members.
   */
  public enum Discount implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Discount> {
    INSTANCE;

    /**
     * "amount" is 0 and "localized" is 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    /**
     * Both keys are required. A currency key, unlike in Price1, is not read here and would be
     * skipped.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Discount fromJson(final JsonReader reader,
                                                     final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      Double amount = null;
      String localized = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // amount is checked first. For {"localized":"-10%"}, the error names amount.
      Assertions.checkFieldNotMissing(amount, "amount");
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Discount(
              amount,
              localized
      );
    }

    /**
     * Writes amount then localized with the non-nullable adapters.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Discount value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);

      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for Availability's bundle block. Its members are optional, while the nested
   * discountPrice object has required keys.
   */
  public enum Bundle implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Bundle> {
    INSTANCE;

    /**
     * "discountMinQuantity" is 0, "discountLabel" is 1, and "discountPrice" is 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("discountMinQuantity", "discountLabel", "discountPrice");

    /**
     * A bundle with none of the three keys is accepted and yields all-null members.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Bundle fromJson(final JsonReader reader,
                                                   final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      Integer discountMinQuantity = null;
      String discountLabel = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.DiscountPrice discountPrice = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          discountMinQuantity = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          discountLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          // A null or absent discountPrice is allowed. A present discountPrice object must contain
          // both "amount" and "localized".
          discountPrice = new NullableAdapter<>(new ObjectAdapter<>(DiscountPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Bundle(
              discountMinQuantity,
              discountLabel,
              discountPrice
      );
    }

    /**
     * Writes the three keys in list order. A null discountPrice becomes JSON null.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Bundle value) throws IOException {
      writer.name("discountMinQuantity");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountMinQuantity);

      writer.name("discountLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountLabel);

      writer.name("discountPrice");
      new NullableAdapter<>(new ObjectAdapter<>(DiscountPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discountPrice);
    }
  }

  /**
   * Adapter for the discounted bundle price, with two required members.
   */
  public enum DiscountPrice implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.DiscountPrice> {
    INSTANCE;

    /**
     * "amount" is 0 and "localized" is 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    /**
     * Collects both values in any order before checking them.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.DiscountPrice fromJson(final JsonReader reader,
                                                          final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      Double amount = null;
      String localized = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // An object holding only "amount" passes the first check and fails on the second, so the
      // error names localized.
      Assertions.checkFieldNotMissing(amount, "amount");
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.DiscountPrice(
              amount,
              localized
      );
    }

    /**
     * Writes amount then localized, expecting both to be non-null in the model.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.DiscountPrice value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);

      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for the root's loyalty_info block, holding three nullable label strings.
   */
  public enum Loyalty_info implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.Loyalty_info> {
    INSTANCE;

    /**
     * "discoveryLabel" is 0, "unregisteredCashbackLabel" is 1, and "registeredCashbackLabel" is 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("discoveryLabel", "unregisteredCashbackLabel", "registeredCashbackLabel");

    /**
     * Each label is read independently, and none is required.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.Loyalty_info fromJson(final JsonReader reader,
                                                         final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String discoveryLabel = null;
      String unregisteredCashbackLabel = null;
      String registeredCashbackLabel = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          discoveryLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          unregisteredCashbackLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          registeredCashbackLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.Loyalty_info(
              discoveryLabel,
              unregisteredCashbackLabel,
              registeredCashbackLabel
      );
    }

    /**
     * Writes the three labels in list order, with JSON null for any that are null.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.Loyalty_info value) throws IOException {
      writer.name("discoveryLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discoveryLabel);

      writer.name("unregisteredCashbackLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.unregisteredCashbackLabel);

      writer.name("registeredCashbackLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.registeredCashbackLabel);
    }
  }

  /**
   * Adapter for one maturation option, used as the element adapter of Product_variant's
   * maturationOptions list.
   */
  public enum MaturationOption implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment.MaturationOption> {
    INSTANCE;

    /**
     * Each adapter has its own index table, so the same key can map to different branches. "type"
     * is 2 here but 1 in Tags_info, where it also holds a list instead of a string.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("description", "name", "type");

    /**
     * All three strings are nullable. In particular, "type" is read as a plain string here, not
     * through Type.INSTANCE.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment.MaturationOption fromJson(final JsonReader reader,
                                                             final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      String description = null;
      String name = null;
      String type = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new mx.garsanex.storage.fragment.ProductDocumentFragment.MaturationOption(
              description,
              name,
              type
      );
    }

    /**
     * Writes description, name and type in list order.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment.MaturationOption value) throws IOException {
      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);

      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("type");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type);
    }
  }

  /**
   * Root adapter and entry point for reading and writing the whole fragment. Every other adapter
   * in this class is reached from here, directly or through one of its children.
   */
  public enum ProductDocumentFragment implements Adapter<mx.garsanex.storage.fragment.ProductDocumentFragment> {
    INSTANCE;

    /**
     * Twenty keys, indexed 0 to 19. For example, "availability" is 14 and "product_variants" is
     * 19. Top-level keys here are snake_case while nested adapters use camelCase, and each string
     * must match the response key exactly.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "description", "available", "is_published", "show_price_weight_unit", "on_sale", "category", "category_id", "product_type", "sku", "image_thumbnail_url", "loyalty_promotions", "loyalty_info", "availability", "label_properties", "full_name", "tags_info", "images", "product_variants");

    /**
     * Like the nested adapters, it reads only the members of an object the caller has already
     * opened. None of the twenty top-level keys is required, so failures come only from the
     * required keys inside nested price and discount objects.
     */
    public mx.garsanex.storage.fragment.ProductDocumentFragment fromJson(final JsonReader reader,
                                                                      final CustomScalarAdapters customScalarAdapters) throws
        IOException {

      // id and category_id are read as nullable Integers, so a JSON null id produces a null id,
      // not zero.
      Integer id = null;
      String name = null;
      String description = null;
      Boolean available = null;
      Boolean is_published = null;
      Boolean show_price_weight_unit = null;
      Boolean on_sale = null;
      String category = null;
      Integer category_id = null;
      String product_type = null;
      String sku = null;
      String image_thumbnail_url = null;
      List<String> loyalty_promotions = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Loyalty_info loyalty_info = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Availability availability = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Label_properties label_properties = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Full_name full_name = null;
      mx.garsanex.storage.fragment.ProductDocumentFragment.Tags_info tags_info = null;
      List<mx.garsanex.storage.fragment.ProductDocumentFragment.Image> images = null;
      List<mx.garsanex.storage.fragment.ProductDocumentFragment.Product_variant> product_variants = null;
      while (true) {
        final int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName == 0) {
          id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 1) {
          name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 2) {
          description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 3) {
          available = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 4) {
          is_published = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 5) {
          show_price_weight_unit = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 6) {
          on_sale = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 7) {
          category = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 8) {
          category_id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 9) {
          product_type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 10) {
          sku = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 11) {
          image_thumbnail_url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (selectName == 12) {
          // A list of nullable strings needs no ObjectAdapter because the elements are scalars.
          // For example, ["a", null] becomes a two-element list whose second entry is null.
          loyalty_promotions = new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 13) {
          loyalty_info = new NullableAdapter<>(new ObjectAdapter<>(Loyalty_info.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 14) {
          // The availability subtree is the only place in the root's tree that can throw for
          // missing keys, through its price and discount children.
          availability = new NullableAdapter<>(new ObjectAdapter<>(Availability.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 15) {
          label_properties = new NullableAdapter<>(new ObjectAdapter<>(Label_properties.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 16) {
          full_name = new NullableAdapter<>(new ObjectAdapter<>(Full_name.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 17) {
          tags_info = new NullableAdapter<>(new ObjectAdapter<>(Tags_info.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else if (selectName == 18) {
          // Each image entry may be null, and the list itself may be null or absent.
          images = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Image.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        } else if (selectName == 19) {
          // Variants go through the same list wrapper chain, and each variant's own
          // maturationOptions list is read the same way inside Product_variant.
          product_variants = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Product_variant.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        } else {
          // The break on -1 is the only exit from the loop. Without it, the loop would keep asking
          // for names past the end of the object.
          break;
        }
      }
      // Twenty positional arguments in RESPONSE_NAMES order. Four Booleans sit next to each other
      // (available, is_published, show_price_weight_unit, on_sale), so a swap among them would
      // still compile but assign the wrong flags.
      return new mx.garsanex.storage.fragment.ProductDocumentFragment(
              id,
              name,
              description,
              available,
              is_published,
              show_price_weight_unit,
              on_sale,
              category,
              category_id,
              product_type,
              sku,
              image_thumbnail_url,
              loyalty_promotions,
              loyalty_info,
              availability,
              label_properties,
              full_name,
              tags_info,
              images,
              product_variants
      );
    }

    /**
     * Writes all twenty keys, including those whose value is null, between braces supplied by the
     * caller. value is dereferenced directly and must not be null.
     */
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
                       final mx.garsanex.storage.fragment.ProductDocumentFragment value) throws IOException {
      writer.name("id");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);

      writer.name("available");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available);

      writer.name("is_published");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_published);

      writer.name("show_price_weight_unit");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.show_price_weight_unit);

      writer.name("on_sale");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.on_sale);

      writer.name("category");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.category);

      writer.name("category_id");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id);

      writer.name("product_type");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_type);

      writer.name("sku");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku);

      writer.name("image_thumbnail_url");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_thumbnail_url);

      writer.name("loyalty_promotions");
      // Mirrors the read path. A null list is written as JSON null, and null entries are kept as
      // null elements.
      new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.loyalty_promotions);

      writer.name("loyalty_info");
      new NullableAdapter<>(new ObjectAdapter<>(Loyalty_info.INSTANCE, false)).toJson(writer, customScalarAdapters, value.loyalty_info);

      writer.name("availability");
      // A non-null availability is written by Availability.toJson, which in turn calls the price
      // and discount adapters.
      new NullableAdapter<>(new ObjectAdapter<>(Availability.INSTANCE, false)).toJson(writer, customScalarAdapters, value.availability);

      writer.name("label_properties");
      new NullableAdapter<>(new ObjectAdapter<>(Label_properties.INSTANCE, false)).toJson(writer, customScalarAdapters, value.label_properties);

      writer.name("full_name");
      new NullableAdapter<>(new ObjectAdapter<>(Full_name.INSTANCE, false)).toJson(writer, customScalarAdapters, value.full_name);

      writer.name("tags_info");
      new NullableAdapter<>(new ObjectAdapter<>(Tags_info.INSTANCE, false)).toJson(writer, customScalarAdapters, value.tags_info);

      writer.name("images");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Image.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.images);

      writer.name("product_variants");
      // The last key written. Each non-null variant goes through Product_variant.toJson, and null
      // entries are written as JSON null.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Product_variant.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.product_variants);
    }
  }
}
