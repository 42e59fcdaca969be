/*
 * Builds, as Apollo compiled selections, the field tree requested for a product. It combines
 * top-level scalars with nested objects whose subfields come either from private lists in this
 * class or from other classes' __root lists, which are pulled in through fragment spreads. Each
 * private list feeds exactly one field: __auxiliary feeds the availability list, and every other
 * list feeds __root. Static fields initialize in source order, so each list is declared above any
 * list that uses it. Moving one below its user would hand null to the builder, because the
 * qualified reference compiles but reads the unset field.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.AdditionalInfo;
import mx.garsanex.storage.type.Category;
import mx.garsanex.storage.type.FullName;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Image;
import mx.garsanex.storage.type.ProductAuxiliary;
import mx.garsanex.storage.type.ProductAvailabilityInfo;
import mx.garsanex.storage.type.ProductImage;
import mx.garsanex.storage.type.ProductLoyaltyInfo;
import mx.garsanex.storage.type.ProductPricingInfo;
import mx.garsanex.storage.type.ProductVariant;
import mx.garsanex.storage.type.Tags;
import mx.garsanex.storage.type.Weight;

public class productFragmentSelections {
  /**
   * Selects __typename next to a spread whose possible-types list holds only ProductAuxiliary, so
   * the fields from auxPriceFragmentSelections.__root apply when the returned __typename equals
   * that name.
   */
  private static List<CompiledSelection> __auxiliary = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "ProductAuxiliary",
      Arrays.asList("ProductAuxiliary")
    ).selections(auxPriceFragmentSelections.__root).build()
  );
  
  /**
   * Availability spreads the fields of availabilityFragmentSelections and also selects a nullable
   * auxiliary object built from __auxiliary just above. It is the only list here that nests
   * another list of this class.
   */
  private static List<CompiledSelection> __availability = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "ProductAvailabilityInfo",
      Arrays.asList("ProductAvailabilityInfo")
    ).selections(availabilityFragmentSelections.__root).build(),
    new CompiledField.Builder(
      "auxiliary",
      ProductAuxiliary.type
    ).selections(productFragmentSelections.__auxiliary).build()
  );
  
  /**
   * Pricing, and loyalty below, follow the same pattern: __typename beside a single-type spread
   * whose fields live in pricingFragmentSelections and productLoyaltyFragmentSelections.
   */
  private static List<CompiledSelection> __pricing = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "ProductPricingInfo",
      Arrays.asList("ProductPricingInfo")
    ).selections(pricingFragmentSelections.__root).build()
  );
  
  private static List<CompiledSelection> __loyalty = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "ProductLoyaltyInfo",
      Arrays.asList("ProductLoyaltyInfo")
    ).selections(productLoyaltyFragmentSelections.__root).build()
  );
  
  /**
   * The FullName spread takes its body from unitMeasureFragmentSelections.__root, so any edit to
   * that list also changes the fields fetched for fullName.
   */
  private static List<CompiledSelection> __fullName = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "FullName",
      Arrays.asList("FullName")
    ).selections(unitMeasureFragmentSelections.__root).build()
  );
  
  private static List<CompiledSelection> __tags = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "Tags",
      Arrays.asList("Tags")
    ).selections(tagsFragmentSelections.__root).build()
  );
  
  /**
   * nutritionalInfo is declared as a list of AdditionalInfo, and the spread's type condition names
   * AdditionalInfo as well, using nutritionalInfoFragmentSelections.__root for each element.
   */
  private static List<CompiledSelection> __nutritionalInfo = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "AdditionalInfo",
      Arrays.asList("AdditionalInfo")
    ).selections(nutritionalInfoFragmentSelections.__root).build()
  );
  
  /**
   * Weight, thumbnail, images and category select plain fields directly with no fragment spread,
   * so no __typename is requested for them.
   */
  private static List<CompiledSelection> __weight = Arrays.asList(
    new CompiledField.Builder(
      "value",
      new CompiledNotNullType(GraphQLFloat.type)
    ).build()
  );
  
  private static List<CompiledSelection> __thumbnail = Arrays.asList(
    new CompiledField.Builder(
      "url",
      new CompiledNotNullType(GraphQLString.type)
    ).build()
  );
  
  /**
   * Each image element selects a non-null url and sortOrder, while thumbnail above selects only
   * its url.
   */
  private static List<CompiledSelection> __images = Arrays.asList(
    new CompiledField.Builder(
      "url",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "sortOrder",
      new CompiledNotNullType(GraphQLInt.type)
    ).build()
  );
  
  private static List<CompiledSelection> __category = Arrays.asList(
    new CompiledField.Builder(
      "id",
      new CompiledNotNullType(GraphQLID.type)
    ).build(),
    new CompiledField.Builder(
      "name",
      new CompiledNotNullType(GraphQLString.type)
    ).build()
  );
  
  /**
   * Each variant is resolved through the ProductVariant spread, so its field tree is defined
   * entirely by variantFragmentSelections.__root.
   */
  private static List<CompiledSelection> __variants = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "ProductVariant",
      Arrays.asList("ProductVariant")
    ).selections(variantFragmentSelections.__root).build()
  );
  
  /**
   * Public entry list, whose order is the order of selections in the tree. Only id, description,
   * showPriceWeightUnit, labelFontColor, labelBackgroundColor, tagsEnabled and category are
   * wrapped in CompiledNotNullType. Every other field may come back null. A bare CompiledListType,
   * as on tags, nutritionalInfo, images and variants, allows both a null list and null elements.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "id",
      new CompiledNotNullType(GraphQLID.type)
    ).build(),
    new CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "description",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "availability",
      ProductAvailabilityInfo.type
    ).selections(productFragmentSelections.__availability).build(),
    new CompiledField.Builder(
      "showPriceWeightUnit",
      new CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    new CompiledField.Builder(
      "pricing",
      ProductPricingInfo.type
    ).selections(productFragmentSelections.__pricing).build(),
    new CompiledField.Builder(
      "label",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "labelFontColor",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "labelBackgroundColor",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "loyalty",
      ProductLoyaltyInfo.type
    ).selections(productFragmentSelections.__loyalty).build(),
    new CompiledField.Builder(
      "fullName",
      FullName.type
    ).selections(productFragmentSelections.__fullName).build(),
    new CompiledField.Builder(
      "tags",
      new CompiledListType(Tags.type)
    ).selections(productFragmentSelections.__tags).build(),
    new CompiledField.Builder(
      "tagsEnabled",
      new CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    new CompiledField.Builder(
      "nutritionalInfo",
      new CompiledListType(AdditionalInfo.type)
    ).selections(productFragmentSelections.__nutritionalInfo).build(),
    new CompiledField.Builder(
      "weight",
      Weight.type
    ).selections(productFragmentSelections.__weight).build(),
    new CompiledField.Builder(
      "thumbnail",
      Image.type
    ).selections(productFragmentSelections.__thumbnail).build(),
    new CompiledField.Builder(
      "images",
      new CompiledListType(ProductImage.type)
    ).selections(productFragmentSelections.__images).build(),
    new CompiledField.Builder(
      "category",
      new CompiledNotNullType(Category.type)
    ).selections(productFragmentSelections.__category).build(),
    new CompiledField.Builder(
      "isAvailable",
      GraphQLBoolean.type
    ).build(),
    new CompiledField.Builder(
      "variants",
      new CompiledListType(ProductVariant.type)
    ).selections(productFragmentSelections.__variants).build()
  );
}
