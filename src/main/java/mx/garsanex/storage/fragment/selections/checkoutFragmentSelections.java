/*
 * Builds, once when the class is first initialized, a static tree of Apollo compiled selections
 * that mirrors the checkout fragment's fields, from id, token and price totals down to the
 * shipping address, fees and tracking data. Each private list holds the sub-fields of one
 * object-typed field and is attached to its parent through selections(...). The public __root list
 * is the top of the tree. A type wrapped in CompiledNotNullType marks a field the server must
 * return non-null, while a bare type marks one that may be null. Java runs static initializers
 * from top to bottom and rejects forward references in them, so each child list must be declared
 * before the list that uses it.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.BffAddress;
import mx.garsanex.storage.type.BffCashback;
import mx.garsanex.storage.type.BffCountryDisplay;
import mx.garsanex.storage.type.BffMoney;
import mx.garsanex.storage.type.BffServiceFee;
import mx.garsanex.storage.type.BffServiceFeeDetails;
import mx.garsanex.storage.type.BffShippingMethod;
import mx.garsanex.storage.type.BffTaxedMoney;
import mx.garsanex.storage.type.BffUser;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.JSON;

/**
 * Holds no instance state. All content lives in static lists built on first use of the class, and
 * outside code can reach only __root.
 */
public class checkoutFragmentSelections {

    /**
     * Sub-fields of the nullable totalDiscounts field: a non-null float amount and a non-null
     * localized string. The same amount and localized pair recurs in many lists below as separate
     * list objects, so editing one leaves the others unchanged.
     */
    private static List<CompiledSelection> __totalDiscounts = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * The one field read from an address's country object. It is a plain string nested inside a
     * BffCountryDisplay, so its value is reached as shippingAddress.country.country.
     */
    private static List<CompiledSelection> __country = Arrays.asList(
            new CompiledField.Builder(
                    "country", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Sub-fields of the nullable shippingAddress object. Of its twelve fields only addressName and
     * phone may be null. The other ten are declared non-null, so any address that comes back must
     * carry all of them, including both street lines and a country object.
     */
    private static List<CompiledSelection> __shippingAddress = Arrays.asList(
            new CompiledField.Builder(
                    "id", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "addressName", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "firstName", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "lastName", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "streetAddress1", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "streetAddress2", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "city", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "cityArea", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "postalCode", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "country", new CompiledNotNullType(
                    BffCountryDisplay.type
            )
            ).selections(__country).build(),
            new CompiledField.Builder(
                    "countryArea", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "phone", GraphQLString.type
                ).build()

    );

    /**
     * Money pair for shippingPrice.gross. It is kept apart from __discountedGross, __totalGross
     * and __subtotalGross, although all four hold the same two fields.
     */
    private static List<CompiledSelection> __gross = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * shippingPrice is a BffTaxedMoney, but only its gross part is selected. Because gross is
     * non-null, a shippingPrice that is present must carry gross with both amount and localized.
     */
    private static List<CompiledSelection> __shippingPrice = Arrays.asList(
            new CompiledField.Builder(
                    "gross", new CompiledNotNullType(
                    BffMoney.type
            )
            ).selections(__gross).build()
    );

    /**
     * Money pair for the gross part of shippingPriceDiscounted.
     */
    private static List<CompiledSelection> __discountedGross = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Same shape as __shippingPrice but wired to __discountedGross, which gives the discounted
     * shipping price its own path, root.shippingPriceDiscounted.gross.
     */
    private static List<CompiledSelection> __shippingPriceDiscounted = Arrays.asList(
            new CompiledField.Builder(
                    "gross", new CompiledNotNullType(
                    BffMoney.type
            )
            ).selections(__discountedGross).build()
    );

    /**
     * Money pair for totalPrice.gross.
     */
    private static List<CompiledSelection> __totalGross = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Selects only gross from the taxed total. For example, a response of totalPrice: {gross:
     * {amount: 12.5, localized: ...}} is walked root → totalPrice → gross → amount. If the server
     * had no gross value, the GraphQL null rule would turn the whole nullable totalPrice into null
     * instead.
     */
    private static List<CompiledSelection> __totalPrice = Arrays.asList(
            new CompiledField.Builder(
                    "gross", new CompiledNotNullType(
                    BffMoney.type
            )
            ).selections(__totalGross).build()
    );

    /**
     * Money pair for subtotalPrice.gross.
     */
    private static List<CompiledSelection> __subtotalGross = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Selects only gross from the taxed subtotal, laid out the same way as __totalPrice.
     */
    private static List<CompiledSelection> __subtotalPrice = Arrays.asList(
            new CompiledField.Builder(
                    "gross", new CompiledNotNullType(
                    BffMoney.type
            )
            ).selections(__subtotalGross).build()
    );

    /**
     * Sub-fields of the nullable discountAmount field. Unlike the price fields, discountAmount is
     * a BffMoney directly, so amount and localized sit one level below the root rather than two.
     */
    private static List<CompiledSelection> __discountAmount = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Sub-fields of the nullable wallet field, read as root.wallet.amount and
     * root.wallet.localized. This selection has no currency field.
     */
    private static List<CompiledSelection> __wallet = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Money pair for the shipping method's price.
     */
    private static List<CompiledSelection> __price = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Sub-fields of shippingMethod. name is required, while price is a nullable BffMoney, so a
     * method may arrive with a name and no price.
     */
    private static List<CompiledSelection> __shippingMethod = Arrays.asList(
            new CompiledField.Builder(
                    "name", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "price", BffMoney.type
                ).selections(__price).build()

    );

    /**
     * Money pair for cashback.amount.
     */
    private static List<CompiledSelection> __cashbackAmount = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Sub-fields of the nullable cashback object. All three may be null, including the amount
     * object, whose own amount and localized are required only when that object is present.
     */
    private static List<CompiledSelection> __cashback = Arrays.asList(
            new CompiledField.Builder(
                    "amount", BffMoney.type
                ).selections(__cashbackAmount).build()
                ,
            new CompiledField.Builder(
                    "label", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "condition", GraphQLString.type
                ).build()

    );

    /**
     * The user object contributes a single nullable boolean, isLoyalty.
     */
    private static List<CompiledSelection> __user = Arrays.asList(
            new CompiledField.Builder(
                    "isLoyalty", GraphQLBoolean.type
                ).build()

    );

    /**
     * Money pair for serviceFee.price.
     */
    private static List<CompiledSelection> __serviceFeePrice = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Texts of the service fee details object; title, description and buttonText are all non-null.
     */
    private static List<CompiledSelection> __details = Arrays.asList(
            new CompiledField.Builder(
                    "title", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "description", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "buttonText", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Sub-fields of serviceFee. The fee itself is nullable at the root, but once present it must
     * carry a title, a price with amount and localized, and a details object with its three texts.
     */
    private static List<CompiledSelection> __serviceFee = Arrays.asList(
            new CompiledField.Builder(
                    "title", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "price", new CompiledNotNullType(
                    BffMoney.type
            )
            ).selections(__serviceFeePrice).build(),
            new CompiledField.Builder(
                    "details", new CompiledNotNullType(
                    BffServiceFeeDetails.type
            )
            ).selections(__details).build()
    );

    /**
     * Top-level selection set of the checkout fragment and the only list visible outside the
     * class. Only id, token, quantity and tracking are non-null; every other field here may be
     * null. Leaf fields such as tracking, typed by JSON, carry no sub-selections. Each object
     * field points at one of the lists declared above, so adding a nested field means building its
     * list first and then passing it to selections(...).
     */
    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "id", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "token", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "quantity", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "minAmountOrder", GraphQLFloat.type
                ).build()
                ,
            new CompiledField.Builder(
                    "preauthorizationMessage", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "humanizeDeliveryDate", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "totalDiscounts", BffMoney.type
                ).selections(__totalDiscounts).build()
                ,
            new CompiledField.Builder(
                        "isShippingFree", GraphQLBoolean.type
                ).build()
                ,
            new CompiledField.Builder(
                    "shippingAddress", BffAddress.type
                ).selections(__shippingAddress).build()
                ,
            new CompiledField.Builder(
                    "shippingPrice", BffTaxedMoney.type
                ).selections(__shippingPrice).build()
                ,
            new CompiledField.Builder(
                    "shippingPriceDiscounted", BffTaxedMoney.type
                ).selections(__shippingPriceDiscounted).build()
                ,
            new CompiledField.Builder(
                    "totalPrice", BffTaxedMoney.type
                ).selections(__totalPrice).build()
                ,
            new CompiledField.Builder(
                    "subtotalPrice", BffTaxedMoney.type
                ).selections(__subtotalPrice).build()
                ,
            new CompiledField.Builder(
                    "discountAmount", BffMoney.type
                ).selections(__discountAmount).build()
                ,
            new CompiledField.Builder(
                    "wallet", BffMoney.type
                ).selections(__wallet).build()
                ,
            new CompiledField.Builder(
                    "shippingMethod", BffShippingMethod.type
                ).selections(__shippingMethod).build()
                ,
            new CompiledField.Builder(
                    "cashback", BffCashback.type
                ).selections(__cashback).build()
                ,
            new CompiledField.Builder(
                    "user", BffUser.type
                ).selections(__user).build()
                ,
            new CompiledField.Builder(
                    "variableWeightPriceMessage", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "serviceFee", BffServiceFee.type
                ).selections(__serviceFee).build()
                ,
            new CompiledField.Builder(
                    "tracking", new CompiledNotNullType(
                    JSON.type
            )
            ).build()
    );
}
