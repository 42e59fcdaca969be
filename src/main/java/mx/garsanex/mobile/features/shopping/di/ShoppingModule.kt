/*
 * Wires the shopping features into Koin: each of eight private modules binds one feature's
 * interfaces to implementations. Each module chains a remote data source that takes the HTTP
 * client, a repository that wraps that data source, and use cases that combine the repository with
 * qualifier-named auth token and zip code use cases. Every binding is a factory, so each request
 * for a use case builds a new use case, repository and data source. The public shoppingModule only
 * groups the eight modules through includes, so loading it is the only way the private modules
 * reach the container.
 */
package mx.garsanex.mobile.features.shopping.di

import mx.garsanex.mobile.features.shopping.address.data.AddressRemoteDataSource
import mx.garsanex.mobile.features.shopping.address.data.AddressRepository
import mx.garsanex.mobile.features.shopping.address.data.IAddressRemoteDataSource
import mx.garsanex.mobile.features.shopping.address.data.IAddressRepository
import mx.garsanex.mobile.features.shopping.address.domain.ISetAddressUseCase
import mx.garsanex.mobile.features.shopping.address.domain.SetAddressUseCase
import mx.garsanex.mobile.features.shopping.cart.data.CartRemoteDataSource
import mx.garsanex.mobile.features.shopping.cart.data.CartRepository
import mx.garsanex.mobile.features.shopping.cart.data.ICartRemoteDataSource
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.shopping.cart.domain.AddCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.ClearCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.ConsolidateCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.CreateCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.DeleteCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.DeleteUnavailableCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.GetCartSummaryUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.GetCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IAddCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IClearCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IConsolidateCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.ICreateCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteUnavailableCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IGetCartSummaryUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IGetCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IUpdateCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IUpdateCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.UpdateCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.UpdateCartUseCase
import mx.garsanex.mobile.features.shopping.checkout.data.CheckoutRemoteDataSource
import mx.garsanex.mobile.features.shopping.checkout.data.CheckoutRepository
import mx.garsanex.mobile.features.shopping.checkout.data.ICheckoutRemoteDataSource
import mx.garsanex.mobile.features.shopping.checkout.data.ICheckoutRepository
import mx.garsanex.mobile.features.shopping.checkout.domain.GetCheckoutUseCase
import mx.garsanex.mobile.features.shopping.checkout.domain.IGetCheckoutUseCase
import mx.garsanex.mobile.features.shopping.coupon.data.CouponRemoteDataSource
import mx.garsanex.mobile.features.shopping.coupon.data.CouponRepository
import mx.garsanex.mobile.features.shopping.coupon.data.ICouponRemoteDataSource
import mx.garsanex.mobile.features.shopping.coupon.data.ICouponRepository
import mx.garsanex.mobile.features.shopping.coupon.domain.ISetCouponUseCase
import mx.garsanex.mobile.features.shopping.coupon.domain.SetCouponUseCase
import mx.garsanex.mobile.features.shopping.deliveryNotes.data.DeliveryNotesRemoteDataSource
import mx.garsanex.mobile.features.shopping.deliveryNotes.data.DeliveryNotesRepository
import mx.garsanex.mobile.features.shopping.deliveryNotes.data.IDeliveryNotesRemoteDataSource
import mx.garsanex.mobile.features.shopping.deliveryNotes.data.IDeliveryNotesRepository
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.ISetDeliveryNoteUseCase
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.SetDeliveryNoteUseCase
import mx.garsanex.mobile.features.shopping.payments.data.IPaymentsRemoteDataSource
import mx.garsanex.mobile.features.shopping.payments.data.IPaymentsRepository
import mx.garsanex.mobile.features.shopping.payments.data.PaymentsRemoteDataSource
import mx.garsanex.mobile.features.shopping.payments.data.PaymentsRepository
import mx.garsanex.mobile.features.shopping.payments.domain.GetPaymentMethodsUseCase
import mx.garsanex.mobile.features.shopping.payments.domain.IGetPaymentMethodsUseCase
import mx.garsanex.mobile.features.shopping.slots.data.ISlotsRemoteDataSource
import mx.garsanex.mobile.features.shopping.slots.data.ISlotsRepository
import mx.garsanex.mobile.features.shopping.slots.data.SlotsRemoteDataSource
import mx.garsanex.mobile.features.shopping.slots.data.SlotsRepository
import mx.garsanex.mobile.features.shopping.slots.domain.ISetSlotUseCase
import mx.garsanex.mobile.features.shopping.slots.domain.SetSlotUseCase
import mx.garsanex.mobile.features.shopping.voucher.data.IVoucherRemoteDataSource
import mx.garsanex.mobile.features.shopping.voucher.data.IVoucherRepository
import mx.garsanex.mobile.features.shopping.voucher.data.VoucherRemoteDataSource
import mx.garsanex.mobile.features.shopping.voucher.data.VoucherRepository
import mx.garsanex.mobile.features.shopping.voucher.domain.FetchUserVouchersUseCase
import mx.garsanex.mobile.features.shopping.voucher.domain.FetchVoucherWalletUseCase
import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchUserVouchersUseCase
import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchVoucherWalletUseCase

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Checkout chain: resolving IGetCheckoutUseCase runs this block's last factory, which resolves
 * ICheckoutRepository, which in turn resolves ICheckoutRemoteDataSource. One request therefore
 * creates three new objects plus whatever the qualified auth token definition yields.
 */
private val checkoutModule =
        module {
            // get() is matched by the parameter's declared type, so a definition of that client
            // type must be among the modules started with shoppingModule. Otherwise Koin throws
            // when this factory first runs, not when the module is loaded.
            factory<ICheckoutRemoteDataSource> { CheckoutRemoteDataSource(httpClient = get()) }
            factory<ICheckoutRepository> { CheckoutRepository(checkoutRemoteDataSource = get()) }
            // The qualifier string is matched exactly at resolution time, so a misspelled name
            // still compiles but fails with a missing-definition error once the use case is
            // requested.
            factory<IGetCheckoutUseCase> {
                GetCheckoutUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        checkoutRepository = get()
                )
            }
        }

/**
 * Slots follow the same three-step chain as checkout. Because these are factories, two callers
 * requesting ISetSlotUseCase get separate repository and data source instances.
 */
private val slotsModule =
        module {
            factory<ISlotsRemoteDataSource> { SlotsRemoteDataSource(httpClient = get()) }
            factory<ISlotsRepository> { SlotsRepository(slotsRemoteDataSource = get()) }
            factory<ISetSlotUseCase> {
                SetSlotUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        slotsRepository = get()
                )
            }
        }

/**
 * The address binding mirrors slots: the use case needs only the auth token use case and a newly
 * built address repository.
 */
private val addressModule =
        module {
            factory<IAddressRemoteDataSource> { AddressRemoteDataSource(httpClient = get()) }
            factory<IAddressRepository> { AddressRepository(addressRemoteDataSource = get()) }
            factory<ISetAddressUseCase> {
                SetAddressUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        addressRepository = get()
                )
            }
        }

/**
 * Delivery notes use the same chain. These factories span several lines, but they bind exactly as
 * the single-line ones do.
 */
private val deliveryNotesModule =
        module {
            factory<IDeliveryNotesRemoteDataSource> {
                DeliveryNotesRemoteDataSource(httpClient = get())
            }
            factory<IDeliveryNotesRepository> {
                DeliveryNotesRepository(deliveryNotesRemoteDataSource = get())
            }
            factory<ISetDeliveryNoteUseCase> {
                SetDeliveryNoteUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        deliveryNotesRepository = get()
                )
            }
        }

/**
 * Coupon chain: the set-coupon use case depends only on the auth token definition and a freshly
 * built coupon repository, which gets its own coupon data source.
 */
private val couponModule =
        module {
            factory<ICouponRemoteDataSource> { CouponRemoteDataSource(httpClient = get()) }
            factory<ICouponRepository> { CouponRepository(couponRemoteDataSource = get()) }
            factory<ISetCouponUseCase> {
                SetCouponUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        couponRepository = get()
                )
            }
        }

/**
 * The voucher module binds one repository interface to two use cases. Each use case resolves its
 * own repository, so the wallet and user-voucher use cases never share a repository or data source
 * instance.
 */
private val voucherModule =
        module {
            factory<IVoucherRemoteDataSource> { VoucherRemoteDataSource(httpClient = get()) }
            factory<IVoucherRepository> { VoucherRepository(voucherRemoteDataSource = get()) }
            // Besides the auth token, this use case needs the definition qualified as
            // GET_ZIP_CODE_USE_CASE, so both named definitions must resolve before the wallet use
            // case can be built.
            factory<IFetchVoucherWalletUseCase> {
                FetchVoucherWalletUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        getZipCodeUseCase = get(named("GET_ZIP_CODE_USE_CASE")),
                        voucherRepository = get()
                )
            }
            // This has the same three dependencies as the wallet use case; the two bindings differ
            // only in the interface and implementation class.
            factory<IFetchUserVouchersUseCase> {
                FetchUserVouchersUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        getZipCodeUseCase = get(named("GET_ZIP_CODE_USE_CASE")),
                        voucherRepository = get()
                )
            }
        }

/**
 * Payments chain: resolving IGetPaymentMethodsUseCase builds a payments data source and repository
 * and injects the auth token use case.
 */
private val paymentsModule =
        module {
            factory<IPaymentsRemoteDataSource> { PaymentsRemoteDataSource(httpClient = get()) }
            factory<IPaymentsRepository> { PaymentsRepository(paymentsRemoteDataSource = get()) }
            factory<IGetPaymentMethodsUseCase> {
                GetPaymentMethodsUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        paymentsRepository = get()
                )
            }
        }

/**
 * The cart module carries the most bindings. Nine use cases all depend on ICartRepository, and
 * each resolution creates its own repository and data source. For example, resolving the add-item
 * and delete-item use cases in one screen yields two repositories and two data sources.
 */
private val cartModule =
        module {
            // This is the only data source in the file that takes a second dependency: headers
            // resolved under the PLATFORM_HEADERS qualifier, alongside the client resolved by
            // type.
            factory<ICartRemoteDataSource> {
                CartRemoteDataSource(
                        httpClient = get(),
                        platformHeaders = get(named("PLATFORM_HEADERS"))
                )
            }
            factory<ICartRepository> { CartRepository(cartRemoteDataSource = get()) }
            // Each cart use case below follows the same pattern of auth token plus repository.
            // Adding another one only needs a binding in this block, because shoppingModule
            // already includes cartModule.
            factory<IGetCartUseCase> {
                GetCartUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            factory<ICreateCartUseCase> {
                CreateCartUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            factory<IUpdateCartUseCase> {
                UpdateCartUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            factory<IClearCartUseCase> {
                ClearCartUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            factory<IConsolidateCartUseCase> {
                ConsolidateCartUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            factory<IAddCartItemUseCase> {
                AddCartItemUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            factory<IUpdateCartItemUseCase> {
                UpdateCartItemUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            factory<IDeleteCartItemUseCase> {
                DeleteCartItemUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            factory<IDeleteUnavailableCartItemUseCase> {
                DeleteUnavailableCartItemUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        cartRepository = get()
                )
            }
            // The summary is the only cart use case that also resolves the zip code qualifier.
            // Without that named definition this binding fails on request, while the other eight
            // cart use cases still resolve.
            factory<IGetCartSummaryUseCase> {
                GetCartSummaryUseCase(
                        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE")),
                        getZipCodeUseCase = get(named("GET_ZIP_CODE_USE_CASE")),
                        cartRepository = get()
                )
            }
        }

/**
 * This is the public entry point. includes makes Koin load the eight modules' definitions together
 * with this one. Factories run only on request, so the order below does not decide which
 * dependencies exist first.
 */
val shoppingModule: Module =
        module {
            includes(checkoutModule)
            includes(slotsModule)
            includes(addressModule)
            includes(deliveryNotesModule)
            includes(couponModule)
            includes(voucherModule)
            includes(paymentsModule)
            // The eight modules bind distinct interface types, so no definition in one included
            // module overrides a definition from another.
            includes(cartModule)
        }
