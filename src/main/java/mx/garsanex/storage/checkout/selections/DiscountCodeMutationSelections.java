/*
 * Describes the checkoutUpdateVoucher mutation, which sends a discount code for a checkout and
 * reads back the recalculated checkout, any voucher notifications and errors. The checkout
 * selection mixes inline money fields with the shared checkout price fragment used for
 * shippingPrice, shippingPriceDiscounted and totalPrice. Discounts, cashback, user and
 * notifications each come through their own fragment. Every nested list is built before the list
 * that contains it, ending in the public __root, which carries the two argument bindings.
 */
package mx.garsanex.storage.checkout.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.cashbackFragmentSelections;
import mx.garsanex.storage.fragment.selections.checkoutPriceFragmentSelections;
import mx.garsanex.storage.fragment.selections.discountsFragmentSelections;
import mx.garsanex.storage.fragment.selections.fragmentUserInfoLoyaltySelections;
import mx.garsanex.storage.fragment.selections.voucherNotificationFragmentSelections;
import mx.garsanex.storage.type.Cashback;
import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.CheckoutUpdateVoucher;
import mx.garsanex.storage.type.Discount;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.UUID;
import mx.garsanex.storage.type.User;
import mx.garsanex.storage.type.VoucherNotificationType;

public class DiscountCodeMutationSelections {
  /**
   * Only the localized text of totalDiscounts is read, as in the unavailable-variants mutation.
   */
  private static List<CompiledSelection> __totalDiscounts = Arrays.asList(
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Subtotal gross asks for both the numeric amount and its localized string. Both are non-null
   * inside a non-null Money.
   */
  private static List<CompiledSelection> __gross = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Tax mirrors __gross field for field but is kept as its own list because it feeds a different
   * response path.
   */
  private static List<CompiledSelection> __tax = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Subtotal is selected inline rather than through the checkout price fragment, and it requests
   * both gross and tax as non-null Money.
   */
  private static List<CompiledSelection> __subtotalPrice = Arrays.asList(
      new CompiledField.Builder(
          "gross", new CompiledNotNullType(Money.type)
      ).selections(__gross)
      .build(),
      new CompiledField.Builder(
          "tax", new CompiledNotNullType(Money.type)
      ).selections(__tax)
      .build()
  );

  /**
   * shippingPrice takes its TaxedMoney fields from the shared price fragment. __typename is
   * fetched so the object can be matched to the TaxedMoney type condition.
   */
  private static List<CompiledSelection> __shippingPrice = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "TaxedMoney",
          Arrays.asList("TaxedMoney")
      ).selections(checkoutPriceFragmentSelections.__root)
      .build()
  );

  /**
   * Identical to __shippingPrice but attached to shippingPriceDiscounted, so the regular and
   * discounted shipping prices come back in the same shape.
   */
  private static List<CompiledSelection> __shippingPriceDiscounted = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "TaxedMoney",
          Arrays.asList("TaxedMoney")
      ).selections(checkoutPriceFragmentSelections.__root)
      .build()
  );

  /**
   * discountAmount is a plain Money whose amount and localized text are both non-null once the
   * object is present.
   */
  private static List<CompiledSelection> __discountAmount = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * totalPrice adds a non-null currency field beside the shared price fragment, which the two
   * shipping selections do not request.
   */
  private static List<CompiledSelection> __totalPrice = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "currency", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "TaxedMoney",
          Arrays.asList("TaxedMoney")
      ).selections(checkoutPriceFragmentSelections.__root)
      .build()
  );

  /**
   * Wallet reads amount, currency and localized text, all non-null, which is more than the
   * amount-only wallet of the unavailable-variants mutation.
   */
  private static List<CompiledSelection> __wallet = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "currency", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Discounts, cashback and user reuse the same fragments as the unavailable-variants mutation,
   * each paired with __typename.
   */
  private static List<CompiledSelection> __discounts = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "Discount",
          Arrays.asList("Discount")
      ).selections(discountsFragmentSelections.__root)
      .build()
  );

  private static List<CompiledSelection> __cashback = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "Cashback",
          Arrays.asList("Cashback")
      ).selections(cashbackFragmentSelections.__root)
      .build()
  );

  private static List<CompiledSelection> __user = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "User",
          Arrays.asList("User")
      ).selections(fragmentUserInfoLoyaltySelections.__root)
      .build()
  );

  /**
   * id, token and quantity are the only non-null checkout fields, with token as a UUID scalar and
   * id as a GraphQL ID. The other scalars, such as voucherCode, discountName, discountType and
   * isShippingFree, may be null, as may each nested money object.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
      ).build(),
      new CompiledField.Builder(
          "token", new CompiledNotNullType(UUID.type)
      ).build(),
      new CompiledField.Builder(
          "minAmountOrder", GraphQLInt.type
      ).build(),
      new CompiledField.Builder(
          "quantity", new CompiledNotNullType(GraphQLInt.type)
      ).build(),
      new CompiledField.Builder(
          "quantityDiscountedProducts", GraphQLInt.type
      ).build(),
      new CompiledField.Builder(
          "totalDiscounts", Money.type
      ).selections(__totalDiscounts)
      .build(),
      new CompiledField.Builder(
          "subtotalPrice", TaxedMoney.type
      ).selections(__subtotalPrice)
      .build(),
      new CompiledField.Builder(
          "shippingPrice", TaxedMoney.type
      ).selections(__shippingPrice)
      .build(),
      new CompiledField.Builder(
          "shippingPriceDiscounted", TaxedMoney.type
      ).selections(__shippingPriceDiscounted)
      .build(),
      new CompiledField.Builder(
          "isShippingFree", GraphQLBoolean.type
      ).build(),
      new CompiledField.Builder(
          "shippingFreeLabel", GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "discountName", GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "voucherCode", GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "discountType", GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "discountAmount", Money.type
      ).selections(__discountAmount)
      .build(),
      new CompiledField.Builder(
          "totalPrice", TaxedMoney.type
      ).selections(__totalPrice)
      .build(),
      new CompiledField.Builder(
          "wallet", Money.type
      ).selections(__wallet)
      .build(),
      new CompiledField.Builder(
          "discounts", new CompiledListType(Discount.type)
      ).selections(__discounts)
      .build(),
      new CompiledField.Builder(
          "cashback", Cashback.type
      ).selections(__cashback)
      .build(),
      new CompiledField.Builder(
          "user", User.type
      ).selections(__user)
      .build()
  );

  /**
   * Voucher notifications are read through their fragment; the list and its items are both
   * nullable.
   */
  private static List<CompiledSelection> __voucherNotifications = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "VoucherNotificationType",
          Arrays.asList("VoucherNotificationType")
      ).selections(voucherNotificationFragmentSelections.__root)
      .build()
  );

  /**
   * Each error reports the field and the message, both nullable.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(
      new CompiledField.Builder(
          "field", GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "message", GraphQLString.type
      ).build()
  );

  /**
   * Payload: checkout, voucherNotifications and errors, where errors is a nullable list of
   * non-null Error items. Error is fully qualified so it does not resolve to java.lang.Error.
   */
  private static List<CompiledSelection> __checkoutUpdateVoucher = Arrays.asList(
      new CompiledField.Builder(
          "checkout", Checkout.type
      ).selections(__checkout)
      .build(),
      new CompiledField.Builder(
          "voucherNotifications", new CompiledListType(VoucherNotificationType.type)
      ).selections(__voucherNotifications)
      .build(),
      new CompiledField.Builder(
          "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      ).selections(__errors)
      .build()
  );

  /**
   * The voucherCode argument reads the variable discountCode, while checkoutId reads a variable of
   * its own name. For example, variables checkoutId and discountCode produce
   * checkoutUpdateVoucher(checkoutId: $checkoutId, voucherCode: $discountCode).
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutUpdateVoucher", CheckoutUpdateVoucher.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "checkoutId", new CompiledVariable("checkoutId")
          ).build(),
          new CompiledArgument.Builder(
              "voucherCode", new CompiledVariable("discountCode")
          ).build()
      ))
      .selections(__checkoutUpdateVoucher)
      .build()
  );
}
