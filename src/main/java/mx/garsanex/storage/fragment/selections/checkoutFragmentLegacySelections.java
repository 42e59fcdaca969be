/*
 * Describes, as a tree of Apollo compiled selections, the checkout fields this fragment reads:
 * identifiers, quantities, discount and price figures, lines with their variants, shipping, card
 * details, discounts, cashback and user. Small lists of scalar leaves are built first, then
 * wrapped by the object fields that need them, and everything meets in the public __root list.
 * Five nested objects take their fields from other fragments' __root lists instead of listing them
 * here. These lists are static initializers that name each other, so each child list must be
 * declared above its parent, or Java rejects the forward reference.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.Address;
import mx.garsanex.storage.type.Cashback;
import mx.garsanex.storage.type.CheckoutLine;
import mx.garsanex.storage.type.Discount;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.PaymentInformation;
import mx.garsanex.storage.type.Product;
import mx.garsanex.storage.type.ProductVariant;
import mx.garsanex.storage.type.ShippingMethod;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.UUID;
import mx.garsanex.storage.type.User;
import mx.garsanex.storage.type.VariantPricingInfo;

/**
 * Holds no instance state; every member is a static list built once when the class is initialized.
 */
public class checkoutFragmentLegacySelections {
  /**
   * Used by totalDiscounts, where only the display string is wanted, not the numeric amount.
   */
  private static List<CompiledSelection> __totalDiscounts = Arrays.asList(
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * The gross amount of a single checkout line; the numeric suffixes on later lists only keep
   * names apart for fields called gross under different parents.
   */
  private static List<CompiledSelection> __gross = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build()
  );

  /**
   * Per-line total, reached from __lines; only the gross side of the taxed price is read.
   */
  private static List<CompiledSelection> __totalPrice = Arrays.asList(
    new CompiledField.Builder("gross", new CompiledNotNullType(Money.type)).selections(__gross).build()
  );

  /**
   * Reading __typename lets the fragment's "Product" type condition be matched against the
   * concrete object type before the product fragment's own fields apply.
   */
  private static List<CompiledSelection> __product = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledFragment.Builder("Product", Arrays.asList("Product")).selections(productFragmentSelections.__root).build()
  );

  /**
   * Same shape as __gross but kept as its own list because it hangs under the variant's unit price
   * rather than the line total.
   */
  private static List<CompiledSelection> __gross1 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build()
  );

  /**
   * Unit price of the variant; the enclosing pricing and price fields are nullable, so any level
   * may come back empty.
   */
  private static List<CompiledSelection> __price = Arrays.asList(
    new CompiledField.Builder("gross", new CompiledNotNullType(Money.type)).selections(__gross1).build()
  );

  /**
   * pricing is declared without a not-null wrapper, so a variant with no pricing info still
   * parses, with pricing absent.
   */
  private static List<CompiledSelection> __pricing = Arrays.asList(
    new CompiledField.Builder("price", TaxedMoney.type).selections(__price).build()
  );

  /**
   * Every variant field is non-null except pricing, so a response missing id, sku, product or name
   * does not fit this shape.
   */
  private static List<CompiledSelection> __variant = Arrays.asList(
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
    new CompiledField.Builder("sku", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledField.Builder("product", new CompiledNotNullType(Product.type)).selections(__product).build(),
    new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledField.Builder("pricing", VariantPricingInfo.type).selections(__pricing).build()
  );

  /**
   * Each checkout line carries its own id and quantity; totalPrice is nullable while variant is
   * required.
   */
  private static List<CompiledSelection> __lines = Arrays.asList(
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
    new CompiledField.Builder("quantity", new CompiledNotNullType(GraphQLInt.type)).build(),
    new CompiledField.Builder("totalPrice", TaxedMoney.type).selections(__totalPrice).build(),
    new CompiledField.Builder("variant", new CompiledNotNullType(ProductVariant.type)).selections(__variant).build()
  );

  /**
   * Gross part of subtotalPrice, read both as a number for arithmetic and as a localized string
   * for display.
   */
  private static List<CompiledSelection> __gross2 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * Tax share of the subtotal, again read both as a number and as a display string.
   */
  private static List<CompiledSelection> __tax = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * Net subtotal is read only as a number, with no localized text.
   */
  private static List<CompiledSelection> __net = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build()
  );

  /**
   * Splits the subtotal into gross, tax and net; all three are non-null once subtotalPrice itself
   * is present.
   */
  private static List<CompiledSelection> __subtotalPrice = Arrays.asList(
    new CompiledField.Builder("gross", new CompiledNotNullType(Money.type)).selections(__gross2).build(),
    new CompiledField.Builder("tax", new CompiledNotNullType(Money.type)).selections(__tax).build(),
    new CompiledField.Builder("net", new CompiledNotNullType(Money.type)).selections(__net).build()
  );

  /**
   * Gross shipping cost, both number and display string.
   */
  private static List<CompiledSelection> __gross3 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * Net shipping cost, number only.
   */
  private static List<CompiledSelection> __net1 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build()
  );

  /**
   * Shipping price reads gross and net but not tax, unlike subtotalPrice and the checkout total.
   */
  private static List<CompiledSelection> __shippingPrice = Arrays.asList(
    new CompiledField.Builder("gross", new CompiledNotNullType(Money.type)).selections(__gross3).build(),
    new CompiledField.Builder("net", new CompiledNotNullType(Money.type)).selections(__net1).build()
  );

  /**
   * Discount total as both a number and a localized string, read directly on a Money object rather
   * than a taxed price.
   */
  private static List<CompiledSelection> __discountAmount = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * Gross side of the checkout's grand total.
   */
  private static List<CompiledSelection> __gross4 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * Net side of the grand total, number only.
   */
  private static List<CompiledSelection> __net2 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build()
  );

  /**
   * Tax side of the grand total, number and display string.
   */
  private static List<CompiledSelection> __tax1 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * The grand total is the one taxed price here that also reads its currency code beside the
   * gross, net and tax parts.
   */
  private static List<CompiledSelection> __totalPrice1 = Arrays.asList(
    new CompiledField.Builder("currency", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledField.Builder("gross", new CompiledNotNullType(Money.type)).selections(__gross4).build(),
    new CompiledField.Builder("net", new CompiledNotNullType(Money.type)).selections(__net2).build(),
    new CompiledField.Builder("tax", new CompiledNotNullType(Money.type)).selections(__tax1).build()
  );

  /**
   * Wallet balance reads amount, currency and localized text together, so a caller can show or
   * compare it without another lookup.
   */
  private static List<CompiledSelection> __wallet = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build(),
    new CompiledField.Builder("currency", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * The address fields come from the address fragment; __typename is read so its "Address" type
   * condition can be checked.
   */
  private static List<CompiledSelection> __shippingAddress = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledFragment.Builder("Address", Arrays.asList("Address")).selections(addressFragmentSelections.__root).build()
  );

  /**
   * Shipping method price, number only; it is nullable while the method's id and name are not.
   */
  private static List<CompiledSelection> __price1 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build()
  );

  /**
   * Chosen shipping method; shippingMethod itself is nullable, so a checkout without one still
   * parses.
   */
  private static List<CompiledSelection> __shippingMethod = Arrays.asList(
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
    new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledField.Builder("price", Money.type).selections(__price1).build()
  );

  /**
   * Card details are all nullable strings, so a checkout with no card yields absent values rather
   * than a parse failure.
   */
  private static List<CompiledSelection> __paymentInfo = Arrays.asList(
    new CompiledField.Builder("ccFirstDigits", GraphQLString.type).build(),
    new CompiledField.Builder("ccLastDigits", GraphQLString.type).build(),
    new CompiledField.Builder("ccBrand", GraphQLString.type).build(),
    new CompiledField.Builder("ccExpMonth", GraphQLString.type).build(),
    new CompiledField.Builder("ccExpYear", GraphQLString.type).build()
  );

  /**
   * Discounted shipping price, gross side only, number and display string.
   */
  private static List<CompiledSelection> __gross5 = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type)).build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type)).build()
  );

  /**
   * Only the gross part of the discounted shipping price is read.
   */
  private static List<CompiledSelection> __shippingPriceDiscounted = Arrays.asList(
    new CompiledField.Builder("gross", new CompiledNotNullType(Money.type)).selections(__gross5).build()
  );

  /**
   * Applied to each element of the discounts list; __typename lets each element be matched against
   * the "Discount" condition.
   */
  private static List<CompiledSelection> __discounts = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledFragment.Builder("Discount", Arrays.asList("Discount")).selections(discountsFragmentSelections.__root).build()
  );

  /**
   * Cashback fields come from the cashback fragment, matched through __typename against
   * "Cashback".
   */
  private static List<CompiledSelection> __cashback = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledFragment.Builder("Cashback", Arrays.asList("Cashback")).selections(cashbackFragmentSelections.__root).build()
  );

  /**
   * User fields, including loyalty data, come from the user-info fragment, matched through
   * __typename against "User".
   */
  private static List<CompiledSelection> __user = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
    new CompiledFragment.Builder("User", Arrays.asList("User")).selections(fragmentUserInfoLoyaltySelections.__root).build()
  );

  /**
   * Top-level selection other code reads to parse or build checkout data. Only id, token and
   * quantity are non-null; every other field may be absent. The lines and discounts lists are
   * nullable, as are their elements. subtotalPrice is requested with priceWithDiscounts set to
   * false, and that argument value is part of how the field is identified when results are stored.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type)).build(),
    new CompiledField.Builder("token", new CompiledNotNullType(UUID.type)).build(),
    new CompiledField.Builder("quantity", new CompiledNotNullType(GraphQLInt.type)).build(),
    new CompiledField.Builder("quantityDiscountedProducts", GraphQLInt.type).build(),
    new CompiledField.Builder("totalDiscounts", Money.type).selections(__totalDiscounts).build(),
    new CompiledField.Builder("minAmountOrder", GraphQLInt.type).build(),
    new CompiledField.Builder("minAmountOrderForDisplay", GraphQLString.type).build(),
    new CompiledField.Builder("discountName", GraphQLString.type).build(),
    new CompiledField.Builder("voucherCode", GraphQLString.type).build(),
    new CompiledField.Builder("lines", new CompiledListType(CheckoutLine.type)).selections(__lines).build(),
    new CompiledField.Builder("subtotalPrice", TaxedMoney.type).arguments(Arrays.asList(
      new CompiledArgument.Builder("priceWithDiscounts", false).build()
    )).selections(__subtotalPrice).build(),
    new CompiledField.Builder("shippingPrice", TaxedMoney.type).selections(__shippingPrice).build(),
    new CompiledField.Builder("discountAmount", Money.type).selections(__discountAmount).build(),
    new CompiledField.Builder("totalPrice", TaxedMoney.type).selections(__totalPrice1).build(),
    new CompiledField.Builder("preauthorizationMessage", GraphQLString.type).build(),
    new CompiledField.Builder("wallet", Money.type).selections(__wallet).build(),
    new CompiledField.Builder("shippingAddress", Address.type).selections(__shippingAddress).build(),
    new CompiledField.Builder("shippingMethod", ShippingMethod.type).selections(__shippingMethod).build(),
    new CompiledField.Builder("humanizeDeliveryDate", GraphQLString.type).build(),
    new CompiledField.Builder("paymentInfo", PaymentInformation.type).selections(__paymentInfo).build(),
    new CompiledField.Builder("shippingPriceDiscounted", TaxedMoney.type).selections(__shippingPriceDiscounted).build(),
    new CompiledField.Builder("discountType", GraphQLString.type).build(),
    new CompiledField.Builder("isShippingFree", GraphQLBoolean.type).build(),
    new CompiledField.Builder("shippingFreeLabel", GraphQLString.type).build(),
    new CompiledField.Builder("discounts", new CompiledListType(Discount.type)).selections(__discounts).build(),
    new CompiledField.Builder("cashback", Cashback.type).selections(__cashback).build(),
    new CompiledField.Builder("user", User.type).selections(__user).build()
  );
}
