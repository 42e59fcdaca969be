/*
 * Describes the selection set of a product-document fragment: flat product attributes at the root,
 * then nested objects for loyalty labels, availability and prices, display label styling, name
 * parts, tags, images and product variants. Each private list is the selection set of one nested
 * field and is attached to its parent through selections(), with __root as the only public entry
 * point. Within this class CompiledNotNullType appears only on the leaves of money selections, so
 * every object, list and other scalar may come back null. Lists are declared before the lists that
 * use them, as Java's static initialization requires.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.DocumentAuxiliaryField;
import mx.garsanex.storage.type.DocumentAuxiliaryMoneyField;
import mx.garsanex.storage.type.DocumentAvailabilityField;
import mx.garsanex.storage.type.DocumentBundleField;
import mx.garsanex.storage.type.DocumentImages;
import mx.garsanex.storage.type.DocumentLabelPropertiesField;
import mx.garsanex.storage.type.DocumentLoyaltyInformationField;
import mx.garsanex.storage.type.DocumentMaturationOptions;
import mx.garsanex.storage.type.DocumentMoneyField;
import mx.garsanex.storage.type.DocumentProductVariantField;
import mx.garsanex.storage.type.DocumentTag;
import mx.garsanex.storage.type.DocumentTagsInfo;
import mx.garsanex.storage.type.FullName;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;

public class productDocumentFragmentSelections {
  /**
   * Loyalty information is three optional label strings with no nested objects.
   */
  private static List<CompiledSelection> __loyalty_info = Arrays.asList(
    new CompiledField.Builder(
      "discoveryLabel",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "unregisteredCashbackLabel",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "registeredCashbackLabel",
      GraphQLString.type)
    .build());

  /**
   * Used for auxiliary.price, which asks only for the localized text; __price1 below serves
   * availability.price with amount, currency and localized, and the suffix keeps the two lists for
   * same-named fields apart.
   */
  private static List<CompiledSelection> __price = Arrays.asList(
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  /**
   * The auxiliary object pairs an optional suffix string with an optional price; either may be
   * null.
   */
  private static List<CompiledSelection> __auxiliary = Arrays.asList(
    new CompiledField.Builder(
      "suffix",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "price",
      DocumentAuxiliaryMoneyField.type)
    .selections(__price)
    .build());

  /**
   * Holds the same three fields as __weightUnitPrice, but the two are separate lists, each bound
   * to a different parent field, so changing one leaves the other unchanged.
   */
  private static List<CompiledSelection> __price1 = Arrays.asList(
    new CompiledField.Builder(
      "amount",
      new CompiledNotNullType(GraphQLFloat.type))
    .build(),
    new CompiledField.Builder(
      "currency",
      new CompiledNotNullType(GraphQLString.type))
    .build(),
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  /**
   * The undiscounted price is read only in its localized form, with no amount or currency.
   */
  private static List<CompiledSelection> __undiscountedPrice = Arrays.asList(
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  private static List<CompiledSelection> __weightUnitPrice = Arrays.asList(
    new CompiledField.Builder(
      "amount",
      new CompiledNotNullType(GraphQLFloat.type))
    .build(),
    new CompiledField.Builder(
      "currency",
      new CompiledNotNullType(GraphQLString.type))
    .build(),
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  private static List<CompiledSelection> __weightUnitUndiscountedPrice = Arrays.asList(
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  /**
   * Discount and discount price select amount and localized but no currency, unlike price and
   * weightUnitPrice.
   */
  private static List<CompiledSelection> __discount = Arrays.asList(
    new CompiledField.Builder(
      "amount",
      new CompiledNotNullType(GraphQLFloat.type))
    .build(),
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  private static List<CompiledSelection> __discountPrice = Arrays.asList(
    new CompiledField.Builder(
      "amount",
      new CompiledNotNullType(GraphQLFloat.type))
    .build(),
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  /**
   * A bundle offer is described by an optional minimum quantity, a label and a money value whose
   * subfields come from __discountPrice.
   */
  private static List<CompiledSelection> __bundle = Arrays.asList(
    new CompiledField.Builder(
      "discountMinQuantity",
      GraphQLInt.type)
    .build(),
    new CompiledField.Builder(
      "discountLabel",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "discountPrice",
      DocumentMoneyField.type)
    .selections(__discountPrice)
    .build());

  /**
   * The money fields here are DocumentMoneyField nodes, and each is attached to its own list, so
   * the subfields differ per field: price and weightUnitPrice get amount, currency and localized;
   * the two undiscounted fields get only localized; discount gets amount and localized.
   */
  private static List<CompiledSelection> __availability = Arrays.asList(
    new CompiledField.Builder(
      "discountPercentage",
      GraphQLInt.type)
    .build(),
    new CompiledField.Builder(
      "hasDiscount",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "discountPercentage",
      GraphQLInt.type)
    .build(),
    new CompiledField.Builder(
      "auxiliary",
      DocumentAuxiliaryField.type)
    .selections(__auxiliary)
    .build(),
    new CompiledField.Builder(
      "price",
      DocumentMoneyField.type)
    .selections(__price1)
    .build(),
    new CompiledField.Builder(
      "undiscountedPrice",
      DocumentMoneyField.type)
    .selections(__undiscountedPrice)
    .build(),
    new CompiledField.Builder(
      "weightUnitPrice",
      DocumentMoneyField.type)
    .selections(__weightUnitPrice)
    .build(),
    new CompiledField.Builder(
      "weightUnitUndiscountedPrice",
      DocumentMoneyField.type)
    .selections(__weightUnitUndiscountedPrice)
    .build(),
    new CompiledField.Builder(
      "discount",
      DocumentMoneyField.type)
    .selections(__discount)
    .build(),
    new CompiledField.Builder(
      "bundle",
      DocumentBundleField.type)
    .selections(__bundle)
    .build());

  /**
   * Label properties carry the label text with its background and font colors, all as nullable
   * strings.
   */
  private static List<CompiledSelection> __label_properties = Arrays.asList(
    new CompiledField.Builder(
      "label",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "labelBackgroundColor",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "labelFontColor",
      GraphQLString.type)
    .build());

  /**
   * The full name is split into a measure label and a short name, both optional.
   */
  private static List<CompiledSelection> __full_name = Arrays.asList(
    new CompiledField.Builder(
      "measureLabel",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "shortName",
      GraphQLString.type)
    .build());

  /**
   * Selection set for each tag element, an icon URL and a label; it is attached under
   * tags_info.type.
   */
  private static List<CompiledSelection> __type = Arrays.asList(
    new CompiledField.Builder(
      "iconUrl",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "label",
      GraphQLString.type)
    .build());

  /**
   * tags_info combines an enable flag with a nullable list of DocumentTag entries, so the list,
   * any entry, or the flag may be null.
   */
  private static List<CompiledSelection> __tags_info = Arrays.asList(
    new CompiledField.Builder(
      "tagsEnabled",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "type",
      new CompiledListType(DocumentTag.type))
    .selections(__type)
    .build());

  /**
   * Images select a URL and a sortOrder number; this list only reads the order value and applies
   * no sorting.
   */
  private static List<CompiledSelection> __images = Arrays.asList(
    new CompiledField.Builder(
      "url",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "sortOrder",
      GraphQLInt.type)
    .build());

  /**
   * Each maturation option of a variant has a description, a name and a type, all as plain
   * strings.
   */
  private static List<CompiledSelection> __maturationOptions = Arrays.asList(
    new CompiledField.Builder(
      "description",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "name",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "type",
      GraphQLString.type)
    .build());

  /**
   * In variants, id is a string while the root id is an Int; weight and weightUnit are both
   * floats, and maturationOptions is a nullable list whose entries use __maturationOptions.
   */
  private static List<CompiledSelection> __product_variants = Arrays.asList(
    new CompiledField.Builder(
      "id",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "name",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "weight",
      GraphQLFloat.type)
    .build(),
    new CompiledField.Builder(
      "weightUnit",
      GraphQLFloat.type)
    .build(),
    new CompiledField.Builder(
      "isPiece",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "maturationOptions",
      new CompiledListType(DocumentMaturationOptions.type))
    .selections(__maturationOptions)
    .build());

  /**
   * Root fields keep the schema's own names, snake_case ones included, since the name passed to
   * each builder is the name used for the field; loyalty_promotions is a list of strings with no
   * nested selection.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "id",
      GraphQLInt.type)
    .build(),
    new CompiledField.Builder(
      "name",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "description",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "available",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "is_published",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "show_price_weight_unit",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "on_sale",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "category",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "category_id",
      GraphQLInt.type)
    .build(),
    new CompiledField.Builder(
      "product_type",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "sku",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "image_thumbnail_url",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "loyalty_promotions",
      new CompiledListType(GraphQLString.type))
    .build(),
    new CompiledField.Builder(
      "loyalty_info",
      DocumentLoyaltyInformationField.type)
    .selections(__loyalty_info)
    .build(),
    new CompiledField.Builder(
      "availability",
      DocumentAvailabilityField.type)
    .selections(__availability)
    .build(),
    new CompiledField.Builder(
      "label_properties",
      DocumentLabelPropertiesField.type)
    .selections(__label_properties)
    .build(),
    new CompiledField.Builder(
      "full_name",
      FullName.type)
    .selections(__full_name)
    .build(),
    new CompiledField.Builder(
      "tags_info",
      DocumentTagsInfo.type)
    .selections(__tags_info)
    .build(),
    new CompiledField.Builder(
      "images",
      new CompiledListType(DocumentImages.type))
    .selections(__images)
    .build(),
    new CompiledField.Builder(
      "product_variants",
      new CompiledListType(DocumentProductVariantField.type))
    .selections(__product_variants)
    .build());
}
