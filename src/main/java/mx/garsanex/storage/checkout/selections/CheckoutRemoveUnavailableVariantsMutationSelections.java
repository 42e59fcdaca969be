/*
 * Builds, once when the class is initialised, a static tree of Apollo CompiledSelection lists
 * describing what the checkoutRemoveUnavailableVariants mutation requests: the updated checkout
 * and the variants that changed. Each private list is the selection set of one object field and is
 * handed to its parent's builder through selections(). Leaves are declared before the lists that
 * use them, because Java rejects a forward reference to a static field in an initializer. The
 * public __root is the single entry point, and every other list is reached only through it.
 */
package mx.garsanex.storage.checkout.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.cashbackFragmentSelections;
import mx.garsanex.storage.fragment.selections.discountsFragmentSelections;
import mx.garsanex.storage.fragment.selections.fragmentUserInfoLoyaltySelections;
import mx.garsanex.storage.type.Cashback;
import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.CheckoutRemoveUnavailableVariants;
import mx.garsanex.storage.type.Discount;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.JSONString;
import mx.garsanex.storage.type.ModifiedVariant;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.User;

public class CheckoutRemoveUnavailableVariantsMutationSelections {
  /**
   * For checkout.totalDiscounts only the localized text is read; it is non-null, while the
   * enclosing totalDiscounts Money field is nullable.
   */
  private static List<CompiledSelection> __totalDiscounts = Arrays.asList(
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Amount under subtotalPrice.gross. The same one-field shape is repeated as __shippingPriceGross
   * and __totalPriceGross, with one list per response path, so changing one path leaves the others
   * alone.
   */
  private static List<CompiledSelection> __gross = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build()
  );

  /**
   * Subtotal is read as a TaxedMoney holding only its non-null gross Money, whose fields come from
   * __gross above.
   */
  private static List<CompiledSelection> __subtotalPrice = Arrays.asList(
      new CompiledField.Builder(
          "gross", new CompiledNotNullType(Money.type)
      ).selections(__gross)
      .build()
  );

  private static List<CompiledSelection> __shippingPriceGross = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build()
  );

  private static List<CompiledSelection> __shippingPrice = Arrays.asList(
      new CompiledField.Builder(
          "gross", new CompiledNotNullType(Money.type)
      ).selections(__shippingPriceGross)
      .build()
  );

  private static List<CompiledSelection> __discountAmount = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build()
  );

  private static List<CompiledSelection> __totalPriceGross = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build()
  );

  private static List<CompiledSelection> __totalPrice = Arrays.asList(
      new CompiledField.Builder(
          "gross", new CompiledNotNullType(Money.type)
      ).selections(__totalPriceGross)
      .build()
  );

  /**
   * Wallet is a plain Money with just its amount, with no gross wrapper in between as the price
   * fields have.
   */
  private static List<CompiledSelection> __wallet = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      ).build()
  );

  /**
   * Discount items are read through the shared discounts fragment. __typename is requested beside
   * it so each item carries its concrete type name, which is compared with the fragment's only
   * possible type, Discount.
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

  /**
   * Same __typename-plus-fragment pattern, applied to the nullable cashback object.
   */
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

  /**
   * Same pattern for the nullable user, whose fields come from the loyalty user-info fragment.
   */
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
   * quantity is the only non-null field of the checkout. Every other field may come back null,
   * including the money objects and discounts, which is a nullable list of nullable Discount
   * items.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(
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
          "minAmountOrder", GraphQLInt.type
      ).build(),
      new CompiledField.Builder(
          "minAmountOrderForDisplay", GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "subtotalPrice", TaxedMoney.type
      ).selections(__subtotalPrice)
      .build(),
      new CompiledField.Builder(
          "shippingPrice", TaxedMoney.type
      ).selections(__shippingPrice)
      .build(),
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
   * name, type, imageUrl and quantity are non-null for each modified variant. Here quantity is a
   * Float, while checkout.quantity is an Int. maturationOptions is a nullable JSONString scalar.
   */
  private static List<CompiledSelection> __modifiedVariants = Arrays.asList(
      new CompiledField.Builder(
          "name", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "type", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "imageUrl", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "quantity", new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "maturationOptions", JSONString.type
      ).build(),
      new CompiledField.Builder(
          "priceForDisplay", GraphQLString.type
      ).build()
  );

  /**
   * The payload holds a nullable checkout and a nullable list of nullable ModifiedVariant items,
   * each wired to its list above.
   */
  private static List<CompiledSelection> __checkoutRemoveUnavailableVariants = Arrays.asList(
      new CompiledField.Builder(
          "checkout", Checkout.type
      ).selections(__checkout)
      .build(),
      new CompiledField.Builder(
          "modifiedVariants", new CompiledListType(ModifiedVariant.type)
      ).selections(__modifiedVariants)
      .build()
  );

  /**
   * No arguments are attached, so this operation binds no variables to the mutation field.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutRemoveUnavailableVariants", CheckoutRemoveUnavailableVariants.type
      ).selections(__checkoutRemoveUnavailableVariants)
      .build()
  );
}
