/*
 * Describes the fields requested for one product variant, which reaches product selections through
 * the ProductVariant fragment. Pricing holds three TaxedMoney objects whose gross Money subfields
 * differ, so each gross shape has its own list. price asks for amount, currency and localized
 * text, priceUndiscounted only for localized text, and discount only for amount. Bundle pricing
 * and maturation options complete the tree, the latter through another fragment, and every list is
 * declared above the lists that reference it.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.MadurationOption;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.VariantBundle;
import mx.garsanex.storage.type.VariantPricingInfo;

public class variantFragmentSelections {
  /**
   * Full Money selection used for price.gross: a non-null float amount plus non-null currency and
   * localized strings.
   */
  private static List<CompiledSelection> __gross = Arrays.asList(
    new CompiledField.Builder(
      "amount",
      new CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    new CompiledField.Builder(
      "currency",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type)
    ).build()
  );
  
  private static List<CompiledSelection> __price = Arrays.asList(
    new CompiledField.Builder(
      "gross",
      new CompiledNotNullType(Money.type)
    ).selections(variantFragmentSelections.__gross).build()
  );
  
  private static List<CompiledSelection> __grossLocalized = Arrays.asList(
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type)
    ).build()
  );
  
  /**
   * priceUndiscounted reuses the gross field name but points at __grossLocalized, so only the
   * formatted text of the undiscounted price is fetched.
   */
  private static List<CompiledSelection> __priceUndiscounted = Arrays.asList(
    new CompiledField.Builder(
      "gross",
      new CompiledNotNullType(Money.type)
    ).selections(variantFragmentSelections.__grossLocalized).build()
  );
  
  private static List<CompiledSelection> __grossAmount = Arrays.asList(
    new CompiledField.Builder(
      "amount",
      new CompiledNotNullType(GraphQLFloat.type)
    ).build()
  );
  
  /**
   * discount.gross fetches only the numeric amount, with no currency or display text.
   */
  private static List<CompiledSelection> __discount = Arrays.asList(
    new CompiledField.Builder(
      "gross",
      new CompiledNotNullType(Money.type)
    ).selections(variantFragmentSelections.__grossAmount).build()
  );
  
  /**
   * All three TaxedMoney fields are nullable. The gross inside each one is non-null once its
   * parent is present.
   */
  private static List<CompiledSelection> __pricing = Arrays.asList(
    new CompiledField.Builder(
      "price",
      TaxedMoney.type
    ).selections(variantFragmentSelections.__price).build(),
    new CompiledField.Builder(
      "priceUndiscounted",
      TaxedMoney.type
    ).selections(variantFragmentSelections.__priceUndiscounted).build(),
    new CompiledField.Builder(
      "discount",
      TaxedMoney.type
    ).selections(variantFragmentSelections.__discount).build()
  );
  
  private static List<CompiledSelection> __discountPrice = Arrays.asList(
    new CompiledField.Builder(
      "amount",
      new CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type)
    ).build()
  );
  
  /**
   * Bundle fields are all nullable. discountPrice selects amount and localized but no currency,
   * unlike price.gross.
   */
  private static List<CompiledSelection> __bundle = Arrays.asList(
    new CompiledField.Builder(
      "discountPrice",
      Money.type
    ).selections(variantFragmentSelections.__discountPrice).build(),
    new CompiledField.Builder(
      "discountMinQuantity",
      GraphQLInt.type
    ).build(),
    new CompiledField.Builder(
      "discountLabel",
      GraphQLString.type
    ).build()
  );
  
  /**
   * Maturation options use a fragment whose type condition is MadurationOption, with __typename
   * selected beside it and fields from maturationOptionFragmentSelections.__root.
   */
  private static List<CompiledSelection> __maturationOptions = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledFragment.Builder(
      "MadurationOption",
      Arrays.asList("MadurationOption")
    ).selections(maturationOptionFragmentSelections.__root).build()
  );
  
  /**
   * id, sku and name are required. isPiece, weightUnit, pricing, bundle and maturationOptions may
   * be null, and the maturationOptions list may also hold null elements.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "id",
      new CompiledNotNullType(GraphQLID.type)
    ).build(),
    new CompiledField.Builder(
      "sku",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "name",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "isPiece",
      GraphQLBoolean.type
    ).build(),
    new CompiledField.Builder(
      "weightUnit",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "pricing",
      VariantPricingInfo.type
    ).selections(variantFragmentSelections.__pricing).build(),
    new CompiledField.Builder(
      "bundle",
      VariantBundle.type
    ).selections(variantFragmentSelections.__bundle).build(),
    new CompiledField.Builder(
      "maturationOptions",
      new CompiledListType(MadurationOption.type)
    ).selections(variantFragmentSelections.__maturationOptions).build()
  );
}
