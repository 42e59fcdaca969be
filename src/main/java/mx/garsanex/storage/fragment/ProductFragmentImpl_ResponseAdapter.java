/*
 * Converts between JSON and a product fragment object tree, in both directions, using Apollo
 * adapters. The top-level ProductFragment adapter matches each incoming key to a scalar adapter or
 * to one of the nested enum adapters below, each wrapped in ObjectAdapter, NullableAdapter or
 * ListAdapter as its field's shape needs. Several nested adapters read their own keys, rewind the
 * reader and pass the same JSON object to a separate fragment adapter, which only works because
 * the parent wraps them in a buffering ObjectAdapter. Writing walks the fields in a fixed order
 * through the same adapter stacks, so written output can be read back.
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
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Format a [ResponseAdapter] to convert JSON data to a [mx.garsanex.storage.fragment.ProductFragment] instances
 */
public class ProductFragmentImpl_ResponseAdapter {
  /**
   * Format a [ResponseAdapter] to convert JSON data to a [mx.garsanex.storage.fragment.ProductFragment] instances
   */
  public enum ProductFragment implements Adapter<mx.garsanex.storage.fragment.ProductFragment> {
    /**
     * Sole instance; fromJson keeps all parsing state in local variables and toJson keeps none, so
     * this shared instance carries nothing from one call to the next.
     */
    INSTANCE;

    /**
     * A name's position in this list is the case number it reaches in fromJson, e.g. "tags" sits
     * at index 11 and is handled by case 11; inserting or reordering a name means renumbering
     * every case after it, and toJson writes keys in this same order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "description", "availability", "showPriceWeightUnit", "pricing", "label", "labelFontColor", "labelBackgroundColor", "loyalty", "fullName", "tags", "tagsEnabled", "nutritionalInfo", "weight", "thumbnail", "images", "category", "isAvailable", "variants");

    /**
     * Reads keys one at a time into locals until selectName gives a result no case matches, then
     * checks the required fields and builds the object; keys may arrive in any order, and a key
     * that appears twice keeps its later value because each case simply reassigns. No beginObject
     * or endObject is called here, so the reader must already be inside the product object.
     */
    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Every local starts as null so that the required-field checks in the default branch can
      // tell a key that never arrived; optional fields that never arrive are passed to the
      // constructor as null.
      String name = null;
      Boolean tagsEnabled = null;
      String description = null;
      Boolean showPriceWeightUnit = null;
      String labelFontColor = null;
      String id = null;
      String labelBackgroundColor = null;
      mx.garsanex.storage.fragment.ProductFragment.FullName fullName = null;
      List<mx.garsanex.storage.fragment.ProductFragment.Tag> tags = null;
      mx.garsanex.storage.fragment.ProductFragment.Pricing pricing = null;
      String label = null;
      List<mx.garsanex.storage.fragment.ProductFragment.NutritionalInfo> nutritionalInfo = null;
      mx.garsanex.storage.fragment.ProductFragment.Weight weight = null;
      List<mx.garsanex.storage.fragment.ProductFragment.Image> images = null;
      mx.garsanex.storage.fragment.ProductFragment.Thumbnail thumbnail = null;
      mx.garsanex.storage.fragment.ProductFragment.Category category = null;
      Boolean isAvailable = null;
      List<mx.garsanex.storage.fragment.ProductFragment.Variant> variants = null;
      mx.garsanex.storage.fragment.ProductFragment.Loyalty loyalty = null;
      mx.garsanex.storage.fragment.ProductFragment.Availability availability = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // Read with the non-null StringAdapter and checked in the default branch, making id
            // one of the seven fields a product must carry.
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // Unlike description below, name is read with the nullable adapter and is never
            // checked, so a product may lack it.
            name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            // NullableAdapter turns a JSON null into a Java null; the true flag makes
            // ObjectAdapter buffer the nested object so that Availability.fromJson can rewind and
            // read it a second time for its fragment.
            availability = new NullableAdapter<>(new ObjectAdapter<>(Availability.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            showPriceWeightUnit = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 5: {
            // Buffered for the same reason as availability: Pricing rewinds to hand its object to
            // the pricing fragment adapter.
            pricing = new NullableAdapter<>(new ObjectAdapter<>(Pricing.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 6: {
            label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 7: {
            labelFontColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 8: {
            labelBackgroundColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 9: {
            loyalty = new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 10: {
            fullName = new NullableAdapter<>(new ObjectAdapter<>(FullName.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 11: {
            // Three layers: the outer NullableAdapter allows the whole list to be null,
            // ListAdapter reads the array, and the inner NullableAdapter allows single elements to
            // be null, so [{...}, null] yields a two-element list whose second entry is null.
            tags = new NullableAdapter<>(
                new ListAdapter<>(
                    new NullableAdapter<>(new ObjectAdapter<>(Tag.INSTANCE, true))
                )
            ).fromJson(reader, customScalarAdapters);
            break;
          }
          case 12: {
            // tagsEnabled is a required Boolean, while the tags list itself stays optional.
            tagsEnabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 13: {
            // Same nullable-list-of-nullable-objects shape as tags, with buffering because
            // NutritionalInfo rewinds.
            nutritionalInfo = new NullableAdapter<>(
                new ListAdapter<>(
                    new NullableAdapter<>(new ObjectAdapter<>(NutritionalInfo.INSTANCE, true))
                )
            ).fromJson(reader, customScalarAdapters);
            break;
          }
          case 14: {
            // The false flag skips buffering because Weight reads its single key once and never
            // rewinds.
            weight = new NullableAdapter<>(new ObjectAdapter<>(Weight.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 15: {
            thumbnail = new NullableAdapter<>(new ObjectAdapter<>(Thumbnail.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 16: {
            // Images are not buffered, since Image reads its two keys in a single pass.
            images = new NullableAdapter<>(
                new ListAdapter<>(
                    new NullableAdapter<>(new ObjectAdapter<>(Image.INSTANCE, false))
                )
            ).fromJson(reader, customScalarAdapters);
            break;
          }
          case 17: {
            // No NullableAdapter wraps category, so a null is not passed through by a wrapper
            // here, and the default branch requires it to be present.
            category = new ObjectAdapter<>(Category.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          }
          case 18: {
            // isAvailable is the only Boolean read with the nullable adapter; showPriceWeightUnit
            // and tagsEnabled are required.
            isAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 19: {
            // Buffered like tags, because Variant rewinds to read each element a second time for
            // its fragment.
            variants = new NullableAdapter<>(
                new ListAdapter<>(
                    new NullableAdapter<>(new ObjectAdapter<>(Variant.INSTANCE, true))
                )
            ).fromJson(reader, customScalarAdapters);
            break;
          }
          // Reached once selectName reports no further listed key; each check throws when its
          // field is still null, and they all run before construction, so a returned product never
          // lacks any of these seven.
          default: {
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(description, "description");
            Assertions.checkFieldNotMissing(showPriceWeightUnit, "showPriceWeightUnit");
            Assertions.checkFieldNotMissing(labelFontColor, "labelFontColor");
            Assertions.checkFieldNotMissing(labelBackgroundColor, "labelBackgroundColor");
            Assertions.checkFieldNotMissing(tagsEnabled, "tagsEnabled");
            Assertions.checkFieldNotMissing(category, "category");

            // Arguments are positional and follow RESPONSE_NAMES order; several neighbours share a
            // type, e.g. labelFontColor and labelBackgroundColor are both String, so the compiler
            // cannot catch two of them being swapped.
            return new mx.garsanex.storage.fragment.ProductFragment(id, name, description, availability, showPriceWeightUnit, pricing, label, labelFontColor, labelBackgroundColor, loyalty, fullName, tags, tagsEnabled, nutritionalInfo, weight, thumbnail, images, category, isAvailable, variants	);
          }
        }
      }
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order, pairing each name call with
     * exactly one value write. No beginObject or endObject is called, so the caller must already
     * have opened the product object; nested fields reuse the adapter stacks from fromJson so the
     * output reads back the same way.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("description");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description);

      writer.name("availability");
      // ObjectAdapter opens and closes the nested JSON object around Availability.toJson, which
      // itself writes only keys and values.
      new NullableAdapter<>(new ObjectAdapter<>(Availability.INSTANCE, true)).toJson(writer, customScalarAdapters, value.availability);

      writer.name("showPriceWeightUnit");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.showPriceWeightUnit);

      writer.name("pricing");
      new NullableAdapter<>(new ObjectAdapter<>(Pricing.INSTANCE, true)).toJson(writer, customScalarAdapters, value.pricing);

      writer.name("label");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);

      writer.name("labelFontColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.labelFontColor);

      writer.name("labelBackgroundColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.labelBackgroundColor);

      writer.name("loyalty");
      new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE, true)).toJson(writer, customScalarAdapters, value.loyalty);

      writer.name("fullName");
      new NullableAdapter<>(new ObjectAdapter<>(FullName.INSTANCE, true)).toJson(writer, customScalarAdapters, value.fullName);

      // A null list is written as null by the outer wrapper and null elements by the inner one,
      // matching how fromJson accepts them.
      writer.name("tags");
      new NullableAdapter<>(
          new ListAdapter<>(
              new NullableAdapter<>(new ObjectAdapter<>(Tag.INSTANCE, true))
          )
      ).toJson(writer, customScalarAdapters, value.tags);

      writer.name("tagsEnabled");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.tagsEnabled);

      writer.name("nutritionalInfo");
      new NullableAdapter<>(
          new ListAdapter<>(
              new NullableAdapter<>(new ObjectAdapter<>(NutritionalInfo.INSTANCE, true))
          )
      ).toJson(writer, customScalarAdapters, value.nutritionalInfo);

      writer.name("weight");
      new NullableAdapter<>(new ObjectAdapter<>(Weight.INSTANCE, false)).toJson(writer, customScalarAdapters, value.weight);

      writer.name("thumbnail");
      new NullableAdapter<>(new ObjectAdapter<>(Thumbnail.INSTANCE, false)).toJson(writer, customScalarAdapters, value.thumbnail);

      writer.name("images");
      new NullableAdapter<>(
          new ListAdapter<>(
              new NullableAdapter<>(new ObjectAdapter<>(Image.INSTANCE, false))
          )
      ).toJson(writer, customScalarAdapters, value.images);

      writer.name("category");
      // Without a null wrapper, value.category must be non-null here, which the check in fromJson
      // ensures for objects it built.
      new ObjectAdapter<>(Category.INSTANCE, false).toJson(writer, customScalarAdapters, value.category);

      writer.name("isAvailable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable);

      writer.name("variants");
      new NullableAdapter<>(
          new ListAdapter<>(
              new NullableAdapter<>(new ObjectAdapter<>(Variant.INSTANCE, true))
          )
      ).toJson(writer, customScalarAdapters, value.variants);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Availability] instances
   */
  public enum Availability implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Availability> {
    /**
     * Unlike the other fragment-backed adapters, this one has a key of its own besides __typename,
     * the auxiliary object, along with the fragment's fields.
     */
    INSTANCE;

    /**
     * Only these two keys are read on the first pass; the remaining keys of the object belong to
     * the availability fragment.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "auxiliary");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Availability fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      mx.garsanex.storage.fragment.ProductFragment.Auxiliary auxiliary = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // Buffered because Auxiliary rewinds its own object in turn.
            auxiliary = new NullableAdapter<>(new ObjectAdapter<>(Auxiliary.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Returns the reader to the first key of the current object; without it the fragment
            // adapter would start at the end of the object and see no keys.
            reader.rewind();
            final AvailabilityFragment availabilityFragment = AvailabilityFragmentImpl_ResponseAdapter.AvailabilityFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // Checked only after the fragment pass, so a missing __typename surfaces once the
            // fragment adapter has finished reading.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new mx.garsanex.storage.fragment.ProductFragment.Availability(__typename, auxiliary, availabilityFragment);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Availability value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      writer.name("auxiliary");
      new NullableAdapter<>(new ObjectAdapter<>(Auxiliary.INSTANCE, true)).toJson(writer, customScalarAdapters, value.auxiliary);

      // The fragment's keys go into the same JSON object right after __typename and auxiliary,
      // with no object of their own, mirroring how fromJson read them.
      AvailabilityFragmentImpl_ResponseAdapter.AvailabilityFragment.INSTANCE.toJson(writer, customScalarAdapters, value.availabilityFragment);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Auxiliary] instances
   */
  public enum Auxiliary implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Auxiliary> {
    /**
     * Built with buffering by Availability, which lets its fromJson rewind.
     */
    INSTANCE;

    /**
     * With a one-name list, selectName yields 0 only for __typename, so the loop below ends at the
     * first result other than 0.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Auxiliary fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Collects __typename, keeping the last value if the key repeats, and stops once selectName
      // returns anything but 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rewinds so the aux price fragment adapter reads the whole object from its first key,
      // __typename included if it asks for it.
      reader.rewind();
      final AuxPriceFragment auxPriceFragment = AuxPriceFragmentImpl_ResponseAdapter.AuxPriceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // The check comes after the fragment read; a null __typename throws here instead of
      // producing an object without it.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new mx.garsanex.storage.fragment.ProductFragment.Auxiliary(__typename, auxPriceFragment);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Auxiliary value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Fragment keys are written into the current object after __typename rather than under a key
      // of their own.
      AuxPriceFragmentImpl_ResponseAdapter.AuxPriceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.auxPriceFragment);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Pricing] instances
   */
  public enum Pricing implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Pricing> {
    /**
     * Same single-pass-then-rewind pattern as Auxiliary, delegating to the pricing fragment
     * adapter.
     */
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Pricing fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Possible only because the product adapter wraps pricing in an ObjectAdapter with buffering
      // on.
      reader.rewind();
      final mx.garsanex.storage.fragment.PricingFragment pricingFragment = PricingFragmentImpl_ResponseAdapter.PricingFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new mx.garsanex.storage.fragment.ProductFragment.Pricing(__typename, pricingFragment);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Pricing value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Keys of the pricing fragment follow __typename in the same object, the shape fromJson
      // expects.
      PricingFragmentImpl_ResponseAdapter.PricingFragment.INSTANCE.toJson(writer, customScalarAdapters, value.pricingFragment);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Loyalty] instances
   */
  public enum Loyalty implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Loyalty> {
    /**
     * Reads __typename, then rewinds and passes the object to the product loyalty fragment
     * adapter.
     */
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Loyalty fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rewind needs the buffering set by the product adapter's loyalty wrapper; with buffering
      // off, the second pass would start at the end of the object.
      reader.rewind();
      final mx.garsanex.storage.fragment.ProductLoyaltyFragment productLoyaltyFragment = ProductLoyaltyFragmentImpl_ResponseAdapter.ProductLoyaltyFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new mx.garsanex.storage.fragment.ProductFragment.Loyalty(__typename, productLoyaltyFragment);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Loyalty value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      ProductLoyaltyFragmentImpl_ResponseAdapter.ProductLoyaltyFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productLoyaltyFragment);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [FullName] instances
   */
  public enum FullName implements Adapter<mx.garsanex.storage.fragment.ProductFragment.FullName> {
    /**
     * Reads __typename, then rewinds and hands the same object to
     * UnitMeasureFragmentImpl_ResponseAdapter.
     */
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.FullName fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      reader.rewind();
      // The result is stored next to __typename in the FullName object, not merged into it.
      final UnitMeasureFragment unitMeasureFragment = UnitMeasureFragmentImpl_ResponseAdapter.UnitMeasureFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new mx.garsanex.storage.fragment.ProductFragment.FullName(__typename, unitMeasureFragment);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.FullName value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      UnitMeasureFragmentImpl_ResponseAdapter.UnitMeasureFragment.INSTANCE.toJson(writer, customScalarAdapters, value.unitMeasureFragment);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Tag] instances
   */
  public enum Tag implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Tag> {
    /**
     * Applied once per element of the tags list; a null element never reaches this adapter because
     * the inner NullableAdapter handles it.
     */
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Tag fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rewind works per element because the list's inner ObjectAdapter buffers each tag object
      // separately.
      reader.rewind();
      final mx.garsanex.storage.fragment.TagsFragment tagsFragment = TagsFragmentImpl_ResponseAdapter.TagsFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new mx.garsanex.storage.fragment.ProductFragment.Tag(__typename, tagsFragment);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Tag value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      TagsFragmentImpl_ResponseAdapter.TagsFragment.INSTANCE.toJson(writer, customScalarAdapters, value.tagsFragment);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [NutritionalInfo] instances
   */
  public enum NutritionalInfo implements Adapter<mx.garsanex.storage.fragment.ProductFragment.NutritionalInfo> {
    /**
     * Reads __typename, then rewinds and passes each nutritional info object to its fragment
     * adapter.
     */
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.NutritionalInfo fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      reader.rewind();

      final mx.garsanex.storage.fragment.NutritionalInfoFragment nutritionalInfoFragment = NutritionalInfoFragmentImpl_ResponseAdapter.NutritionalInfoFragment.INSTANCE
          .fromJson(reader, customScalarAdapters);

      // Done after the fragment read, like the other fragment-backed adapters here.
      Assertions.checkFieldNotMissing(__typename, "__typename");

      return new mx.garsanex.storage.fragment.ProductFragment.NutritionalInfo(__typename, nutritionalInfoFragment);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.NutritionalInfo value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      NutritionalInfoFragmentImpl_ResponseAdapter.NutritionalInfoFragment.INSTANCE.toJson(writer, customScalarAdapters, value.nutritionalInfoFragment);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Weight] instances
   */
  public enum Weight implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Weight> {
    /**
     * Reads plain keys in one pass with no fragment and no rewind, which is why the product
     * adapter builds it with buffering off.
     */
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("value");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Weight fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null unless a "value" key arrives; e.g. {"value": 2.5} gives one loop pass, value
      // becomes 2.5 and Weight(2.5) is returned.
      Double value = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        value = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      }

      // A weight object without "value" throws here, even though the weight field itself is
      // optional on the product.
      Assertions.checkFieldNotMissing(value, "value");

      return new mx.garsanex.storage.fragment.ProductFragment.Weight(value);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Weight value) throws IOException {
      writer.name("value");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.value);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Thumbnail] instances
   */
  public enum Thumbnail implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Thumbnail> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("url");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Thumbnail fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Like Weight, a single required key read in one pass with no rewind.
      String url = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // A thumbnail object must carry url; the thumbnail itself can still be null on the product.
      Assertions.checkFieldNotMissing(url, "url");

      return new mx.garsanex.storage.fragment.ProductFragment.Thumbnail(url);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Thumbnail value) throws IOException {
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Image] instances
   */
  public enum Image implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Image> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("url", "sortOrder");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Image fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both keys are required; the switch accepts them in either order, e.g. {"sortOrder": 3,
      // "url": "x"} takes case 1, then case 0, then the default branch.
      String url = null;
      Integer sortOrder = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // IntAdapter returns a boxed Integer, so null here means the key never arrived, which
            // the check below rejects.
            sortOrder = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          // Both checks run before construction, so an Image always has url and sortOrder.
          default: {
            Assertions.checkFieldNotMissing(url, "url");
            Assertions.checkFieldNotMissing(sortOrder, "sortOrder");

            return new mx.garsanex.storage.fragment.ProductFragment.Image(url, sortOrder);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Image value) throws IOException {
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);

      writer.name("sortOrder");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Category] instances
   */
  public enum Category implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Category> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Category fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both fields are required and read with non-null string adapters; unknown order is handled
      // by the switch on selectName's index.
      String id = null;
      String name = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          // A category object missing either id or name throws here, which also fails the whole
          // product read since category is required.
          default: {
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(name, "name");

            return new mx.garsanex.storage.fragment.ProductFragment.Category(id, name);
          }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Category value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
  }

  /**
   * Format a [ResponseAdapter] to convert JSON data to a [Variant] instances
   */
  public enum Variant implements Adapter<mx.garsanex.storage.fragment.ProductFragment.Variant> {
    /**
     * Applied once per element of the variants list, with buffering supplied by the list's inner
     * ObjectAdapter.
     */
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @NotNull
    @Override
    public mx.garsanex.storage.fragment.ProductFragment.Variant fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rewinds so the variant fragment adapter can read the same element object from its first
      // key.
      reader.rewind();
      mx.garsanex.storage.fragment.VariantFragment variantFragment = VariantFragmentImpl_ResponseAdapter.VariantFragment.INSTANCE.fromJson(reader, customScalarAdapters);


      Assertions.checkFieldNotMissing(__typename, "__typename");

      return new mx.garsanex.storage.fragment.ProductFragment.Variant(__typename, variantFragment);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull mx.garsanex.storage.fragment.ProductFragment.Variant value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      // Writes the variant fragment's keys into the same element object after __typename, matching
      // the single object fromJson reads.
      VariantFragmentImpl_ResponseAdapter.VariantFragment.INSTANCE.toJson(writer, customScalarAdapters, value.variantFragment);
    }
  }
}
