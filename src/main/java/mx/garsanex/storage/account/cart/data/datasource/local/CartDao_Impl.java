/*
 * Stores cart rows and their product rows in SQLite through Room, and exposes suspend writes,
 * deletes and reads, plus a Flow that emits the cart with its products again whenever the cart or
 * products table changes. Each write binds entity fields into a statement object built once in the
 * constructor and runs inside its own transaction. Two methods instead open a transaction around
 * default bodies declared on CartDao. Reads turn cursor columns back into entities, with one
 * ProductTypeConverter mapping lists, the product type and nutrition tags to and from strings, and
 * embedded objects spread over prefixed columns. Cart reads work in two passes: they collect cart
 * ids, load every matching product with one IN query, then build the result from the first cart
 * row only.
 */
package mx.garsanex.storage.account.cart.data.datasource.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import mx.garsanex.storage.products.data.datasource.local.AdditionalProductInfoEntity;
import mx.garsanex.storage.products.data.datasource.local.AuxPriceEntity;
import mx.garsanex.storage.products.data.datasource.local.CacheProductType;
import mx.garsanex.storage.products.data.datasource.local.DiscountBundleEntity;
import mx.garsanex.storage.products.data.datasource.local.MaturationOptionEntity;
import mx.garsanex.storage.products.data.datasource.local.NutritionTagsEntity;
import mx.garsanex.storage.products.data.datasource.local.NutritionalInfoEntity;
import mx.garsanex.storage.products.data.datasource.local.ProductEntity;
import mx.garsanex.storage.products.data.datasource.local.ProductTypeConverter;
import mx.garsanex.storage.products.data.datasource.local.PromotionEntity;
import mx.garsanex.storage.products.data.datasource.local.UnitMeasureEntity;
import mx.garsanex.storage.products.data.datasource.local.VariantEntity;

/**
 * Implements every CartDao operation against the RoomDatabase passed to the constructor. All SQL,
 * adapters and reusable statements are created once per instance and shared by every call. The
 * warning suppression covers the raw and deprecated Room helper calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  // Database that every adapter, shared statement and query in this class runs against. It also
  // supplies the transactions that each write opens and closes.
  private final RoomDatabase __db;

  // Writes CartEntity rows with INSERT OR REPLACE. A row whose cart_id already exists is removed
  // and written again rather than causing a constraint error.
  private final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity;

  // Writes ProductEntity rows keyed by their string id, again with OR REPLACE. Inserting the same
  // id twice leaves one row holding the second entity's values.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Updates a cart row located by its cart_id. Only its columns are rewritten, and product rows
  // are not touched.
  private final EntityDeletionOrUpdateAdapter<CartEntity> __updateAdapterOfCartEntity;

  // Updates a product row located by its string id, rewriting all 40 columns from the entity.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  // Shared statements are compiled lazily and handed out through acquire and release. Each delete
  // method must release what it acquires, or the next caller gets a fresh statement instead of the
  // cached one.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductEntityList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  // A single converter instance serves both directions. Strings written by the from* methods in
  // the bind code must be readable by the matching to* methods in the read code, or stored rows
  // stop round-tripping.
  private final ProductTypeConverter productTypeConverter = new ProductTypeConverter();

  // Builds the adapters and shared statements only. No SQL runs until a DAO method uses them, so
  // constructing this object does not touch the database file.
  public CartDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntity = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a cart id of 0 into NULL before it reaches cart_id, so a new entity
        // with id 0 is never stored with key 0. Any other id, for example 5, is written as 5 and,
        // through OR REPLACE, replaces an existing row 5.
        return "INSERT OR REPLACE INTO `cart` (`cart_id`,`checkout_id`,`checkout_token`,`remote_cart_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartEntity entity) {
        // Placeholders are numbered from 1 and follow the column list in createQuery. Text fields
        // go through bindString with no null branch, so the entity getters are expected to return
        // values.
        statement.bindLong(1, entity.getCartId());
        statement.bindString(2, entity.getCheckoutId());
        statement.bindString(3, entity.getCheckoutToken());
        statement.bindString(4, entity.getRemoteCartId());
      }
    };
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Forty columns and forty placeholders. Adding a field to ProductEntity means changing
        // this list, the bind method below, the update adapter, both SELECT paths and their index
        // constants together.
        return "INSERT OR REPLACE INTO `products` (`id`,`name`,`description`,`weight`,`weight_unit`,`category_id`,`category_name`,`show_price_weight_unit`,`price`,`price_currency`,`image_url`,`images`,`is_available`,`quantity`,`on_sale`,`discount`,`discount_percentage`,`price_without_discount`,`variants`,`already_on_shopping_list`,`product_type`,`maturation_options`,`cart_id`,`order_id`,`order_initial_quantity`,`loyalty_promotion_type`,`loyalty_label`,`nutrition_tags`,`aux_price_localized`,`promo_label`,`promo_font_color`,`promo_background_color`,`discount_bundle_price_amount`,`discount_bundle_price_localized`,`discount_bundle_min_quantity`,`discount_bundle_label`,`uof_short_product_name`,`uof_unit_of_measure_value`,`nutritional_info_title`,`nutritional_info_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        // Parameter positions 1 to 40 must line up with the column list above. A shifted index
        // writes a value into the wrong column without any error if the types still bind.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindDouble(4, entity.getWeight());
        statement.bindLong(5, entity.getWeightUnit());
        statement.bindString(6, entity.getCategoryId());
        statement.bindString(7, entity.getCategoryName());
        // Booleans are stored as 1 or 0. The read paths rebuild them with != 0, so any non-zero
        // value reads back as true.
        final int _tmp = entity.getShowPriceWeightUnit() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindString(9, entity.getPrice());
        statement.bindString(10, entity.getPriceCurrency());
        statement.bindString(11, entity.getImageUrl());
        // The image list is stored as one text value produced by the converter. toImagesList in
        // the read paths must parse exactly that format.
        final String _tmp_1 = productTypeConverter.fromImagesList(entity.getImages());
        statement.bindString(12, _tmp_1);
        final int _tmp_2 = entity.isAvailable() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getQuantity());
        final int _tmp_3 = entity.getOnSale() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindDouble(16, entity.getDiscount());
        statement.bindLong(17, entity.getDiscountPercentage());
        statement.bindString(18, entity.getPriceWithoutDiscount());
        // Variants are flattened into a single text column in the same way, read back with
        // toVariantEntityList.
        final String _tmp_4 = productTypeConverter.fromVariantEntityList(entity.getVariants());
        statement.bindString(19, _tmp_4);
        final int _tmp_5 = entity.getAlreadyOnShoppingList() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        // The product type is written to the product_type column as a string. A stored string the
        // converter cannot map back will surface when the row is read, not here.
        final String _tmp_6 = productTypeConverter.fromCacheProductType(entity.getCacheProductType());
        statement.bindString(21, _tmp_6);
        // Maturation options get their own string form, paired with toMaturationOptionEntityList
        // on read.
        final String _tmp_7 = productTypeConverter.fromMaturationOptionEntityList(entity.getMaturationOptions());
        statement.bindString(22, _tmp_7);
        // cart_id links a product to its cart. The relationship loader matches on this column, so
        // a product bound with a cart id that has no cart row is stored but never appears in a
        // cart read.
        statement.bindLong(23, entity.getCartId());
        statement.bindString(24, entity.getOrderId());
        statement.bindLong(25, entity.getOrderInitialQuantity());
        statement.bindString(26, entity.getLoyaltyPromotionType());
        statement.bindString(27, entity.getLoyaltyLabel());
        // Nutrition tags are a single object, stored as one converted string.
        final String _tmp_8 = productTypeConverter.fromNutritionTags(entity.getNutritionTags());
        statement.bindString(28, _tmp_8);
        // Embedded objects are spread over prefixed columns such as aux_price_, promo_,
        // discount_bundle_, uof_ and nutritional_info_. Each getter result is dereferenced
        // directly, so every embedded object must be present when a product is written.
        final AuxPriceEntity _tmp_9 = entity.getAuxPrice();
        statement.bindString(29, _tmp_9.getLocalized());
        final PromotionEntity _tmp_10 = entity.getPromotion();
        statement.bindString(30, _tmp_10.getLabel());
        statement.bindString(31, _tmp_10.getFontColor());
        statement.bindString(32, _tmp_10.getBackgroundColor());
        final DiscountBundleEntity _tmp_11 = entity.getDiscountBundleEntity();
        statement.bindDouble(33, _tmp_11.getPriceAmount());
        statement.bindString(34, _tmp_11.getPriceLocalized());
        statement.bindLong(35, _tmp_11.getMinQuantity());
        statement.bindString(36, _tmp_11.getLabel());
        final UnitMeasureEntity _tmp_12 = entity.getUnitMeasure();
        statement.bindString(37, _tmp_12.getShortProductName());
        statement.bindString(38, _tmp_12.getUnitOfMeasureValue());
        final NutritionalInfoEntity _tmp_13 = entity.getNutritionalInfo();
        statement.bindString(39, _tmp_13.getTitle());
        // The nested info list inside the nutritional info object is converted separately into the
        // last column, position 40.
        final String _tmp_14 = productTypeConverter.fromAdditionalProductInfoList(_tmp_13.getInfo());
        statement.bindString(40, _tmp_14);
      }
    };
    this.__updateAdapterOfCartEntity = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fifth placeholder is the WHERE key. Because bind gives it the same id as the first,
        // the row keeps its key and only its other columns change. If no row has that id, nothing
        // is updated and no error is raised.
        return "UPDATE OR REPLACE `cart` SET `cart_id` = ?,`checkout_id` = ?,`checkout_token` = ?,`remote_cart_id` = ? WHERE `cart_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartEntity entity) {
        // Same order as the insert binding, with one extra parameter for the WHERE clause.
        statement.bindLong(1, entity.getCartId());
        statement.bindString(2, entity.getCheckoutId());
        statement.bindString(3, entity.getCheckoutToken());
        statement.bindString(4, entity.getRemoteCartId());
        // Parameter 5 repeats the entity's own cart id, so the row is found by the id the entity
        // already carries. A cart cannot be moved to a new id through this adapter.
        statement.bindLong(5, entity.getCartId());
      }
    };
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Forty SET columns plus the id in the WHERE clause gives 41 parameters. OR REPLACE
        // matters only if the new values collide with another row's unique key.
        return "UPDATE OR REPLACE `products` SET `id` = ?,`name` = ?,`description` = ?,`weight` = ?,`weight_unit` = ?,`category_id` = ?,`category_name` = ?,`show_price_weight_unit` = ?,`price` = ?,`price_currency` = ?,`image_url` = ?,`images` = ?,`is_available` = ?,`quantity` = ?,`on_sale` = ?,`discount` = ?,`discount_percentage` = ?,`price_without_discount` = ?,`variants` = ?,`already_on_shopping_list` = ?,`product_type` = ?,`maturation_options` = ?,`cart_id` = ?,`order_id` = ?,`order_initial_quantity` = ?,`loyalty_promotion_type` = ?,`loyalty_label` = ?,`nutrition_tags` = ?,`aux_price_localized` = ?,`promo_label` = ?,`promo_font_color` = ?,`promo_background_color` = ?,`discount_bundle_price_amount` = ?,`discount_bundle_price_localized` = ?,`discount_bundle_min_quantity` = ?,`discount_bundle_label` = ?,`uof_short_product_name` = ?,`uof_unit_of_measure_value` = ?,`nutritional_info_title` = ?,`nutritional_info_info` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindDouble(4, entity.getWeight());
        statement.bindLong(5, entity.getWeightUnit());
        statement.bindString(6, entity.getCategoryId());
        statement.bindString(7, entity.getCategoryName());
        final int _tmp = entity.getShowPriceWeightUnit() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindString(9, entity.getPrice());
        statement.bindString(10, entity.getPriceCurrency());
        statement.bindString(11, entity.getImageUrl());
        final String _tmp_1 = productTypeConverter.fromImagesList(entity.getImages());
        statement.bindString(12, _tmp_1);
        final int _tmp_2 = entity.isAvailable() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getQuantity());
        final int _tmp_3 = entity.getOnSale() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindDouble(16, entity.getDiscount());
        statement.bindLong(17, entity.getDiscountPercentage());
        statement.bindString(18, entity.getPriceWithoutDiscount());
        final String _tmp_4 = productTypeConverter.fromVariantEntityList(entity.getVariants());
        statement.bindString(19, _tmp_4);
        final int _tmp_5 = entity.getAlreadyOnShoppingList() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = productTypeConverter.fromCacheProductType(entity.getCacheProductType());
        statement.bindString(21, _tmp_6);
        final String _tmp_7 = productTypeConverter.fromMaturationOptionEntityList(entity.getMaturationOptions());
        statement.bindString(22, _tmp_7);
        statement.bindLong(23, entity.getCartId());
        statement.bindString(24, entity.getOrderId());
        statement.bindLong(25, entity.getOrderInitialQuantity());
        statement.bindString(26, entity.getLoyaltyPromotionType());
        statement.bindString(27, entity.getLoyaltyLabel());
        final String _tmp_8 = productTypeConverter.fromNutritionTags(entity.getNutritionTags());
        statement.bindString(28, _tmp_8);
        final AuxPriceEntity _tmp_9 = entity.getAuxPrice();
        statement.bindString(29, _tmp_9.getLocalized());
        final PromotionEntity _tmp_10 = entity.getPromotion();
        statement.bindString(30, _tmp_10.getLabel());
        statement.bindString(31, _tmp_10.getFontColor());
        statement.bindString(32, _tmp_10.getBackgroundColor());
        final DiscountBundleEntity _tmp_11 = entity.getDiscountBundleEntity();
        statement.bindDouble(33, _tmp_11.getPriceAmount());
        statement.bindString(34, _tmp_11.getPriceLocalized());
        statement.bindLong(35, _tmp_11.getMinQuantity());
        statement.bindString(36, _tmp_11.getLabel());
        final UnitMeasureEntity _tmp_12 = entity.getUnitMeasure();
        statement.bindString(37, _tmp_12.getShortProductName());
        statement.bindString(38, _tmp_12.getUnitOfMeasureValue());
        final NutritionalInfoEntity _tmp_13 = entity.getNutritionalInfo();
        statement.bindString(39, _tmp_13.getTitle());
        final String _tmp_14 = productTypeConverter.fromAdditionalProductInfoList(_tmp_13.getInfo());
        statement.bindString(40, _tmp_14);
        // Position 41 binds the product id for the WHERE clause, the same value as position 1, so
        // the id itself is effectively unchanged.
        statement.bindString(41, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every cart row. The product rows that reference those carts are left in place by
        // this statement.
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductEntityList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all products belonging to one cart. The single placeholder is bound with the
        // cart id in deleteProductEntityList.
        final String _query = "DELETE FROM products WHERE cart_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes one product by its string id.
        final String _query = "DELETE FROM products WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProducts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every product regardless of cart.
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  // Runs the insert through CoroutinesRoom.execute with the transaction flag set, so the database
  // work happens off the caller's thread and the coroutine resumes with the result. The Long is
  // the id reported by the insert: -1 if no row was written, otherwise the new row id. For a cart
  // id of 0, that is the key the database assigned.
  @Override
  public Object insertCartEntity(final CartEntity cartEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The order matters: begin, write, mark successful, then end in finally. If the insert
        // throws, endTransaction runs without the success mark and the write is rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCartEntity.insertAndReturnId(cartEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for a product. The returned Long is the row id SQLite reports for the insert, not
  // the product's string id.
  @Override
  public Object insertProductEntity(final ProductEntity productEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProductEntity.insertAndReturnId(productEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the cart update commits. The affected-row count from handle is dropped, so
  // callers cannot tell whether a row actually matched.
  @Override
  public Object updateCartEntity(final CartEntity cartEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose cart_id has no row changes nothing and completes normally.
          __updateAdapterOfCartEntity.handle(cartEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one product by id inside its own transaction. As with carts, a missing id is a silent
  // no-op.
  @Override
  public Object updateProductEntity(final ProductEntity productEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProductEntity.handle(productEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Wraps the default insertOrUpdateCartEntity body from CartDao in a single withTransaction
  // block. The DAO calls it makes commit or roll back together instead of each opening its own
  // transaction.
  @Override
  public Object insertOrUpdateCartEntity(final CartEntity cartEntity,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CartDao.DefaultImpls.insertOrUpdateCartEntity(CartDao_Impl.this, cartEntity, __cont), $completion);
  }

  // Same wrapping for deleteAllCart: the default body declared on CartDao runs inside one
  // transaction, so its individual steps are not visible on their own to other readers.
  @Override
  public Object deleteAllCart(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CartDao.DefaultImpls.deleteAllCart(CartDao_Impl.this, __cont), $completion);
  }

  // Deletes all carts and resumes with the number of rows removed, for example 1 when one cart
  // existed and 0 on an empty table.
  @Override
  public Object delete(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. It
        // goes back to the shared slot even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the products whose cart_id equals the argument and resumes with how many were removed.
  // An id with no products yields 0.
  @Override
  public Object deleteProductEntityList(final int cartId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductEntityList.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the only parameter of the shared statement. It is bound each time the
        // statement is acquired, because the previous caller's binding is not relied on.
        _stmt.bindLong(_argIndex, cartId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProductEntityList.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes at most the product with this id, since the id is the match key, and resumes with 1 or
  // 0.
  @Override
  public Object deleteProductEntity(final String id,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductEntity.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProductEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the products table. Unlike the other deletes, it discards the count and resumes with
  // Unit.
  @Override
  public Object deleteProducts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProducts.release(_stmt);
        }
      }
    }, $completion);
  }

  // Produces a Flow that watches the products and cart tables. Any committed change to either
  // table reruns the callable and emits a fresh CartEntityWithProducts, or null when no cart row
  // exists. The callable runs outside a transaction, as the false flag shows.
  @Override
  public Flow<CartEntityWithProducts> getCartEntityWithProductEntityFlow() {
    final String _sql = "SELECT * FROM cart";
    // This query object is reused for every emission of the Flow, so it is released only when the
    // callable is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products","cart"}, new Callable<CartEntityWithProducts>() {
      @Override
      @Nullable
      public CartEntityWithProducts call() throws Exception {
        // Reads every cart row. The cursor stays open while the product query below runs and is
        // closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id");
          final int _cursorIndexOfCheckoutToken = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_token");
          final int _cursorIndexOfRemoteCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_cart_id");
          // Maps each cart id to the list its products will be appended to. It is keyed by long so
          // the relationship loader can bind the keys directly.
          final LongSparseArray<ArrayList<ProductEntity>> _collectionProducts = new LongSparseArray<ArrayList<ProductEntity>>();
          // First pass: collect every distinct cart id. With rows for ids 3 and 3, one key 3 is
          // stored, so duplicates share a single list.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCartId);
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
            }
          }
          // Rewinds to before the first row so the second pass can read the cart again after the
          // product lists have been filled.
          _cursor.moveToPosition(-1);
          // Fills every list in the map with the products whose cart_id matches its key, using one
          // query for all keys.
          __fetchRelationshipproductsAsmxJustoStorageProductsDataDatasourceLocalProductEntity(_collectionProducts);
          final CartEntityWithProducts _result;
          // Only the first cart row becomes the result. Later rows only add keys, and their
          // products are loaded but not returned.
          if (_cursor.moveToFirst()) {
            final CartEntity _tmpCartEntity;
            final int _tmpCart_id;
            // The entity stores the id as an int read with getInt, while the lookup below reads
            // the same column as a long. For an id such as 7 both give 7, so the key matches the
            // one collected in the first pass.
            _tmpCart_id = _cursor.getInt(_cursorIndexOfCartId);
            final String _tmpCheckout_id;
            _tmpCheckout_id = _cursor.getString(_cursorIndexOfCheckoutId);
            final String _tmpCheckout_token;
            _tmpCheckout_token = _cursor.getString(_cursorIndexOfCheckoutToken);
            final String _tmpRemote_cart_id;
            _tmpRemote_cart_id = _cursor.getString(_cursorIndexOfRemoteCartId);
            _tmpCartEntity = new CartEntity(_tmpCart_id,_tmpCheckout_id,_tmpCheckout_token,_tmpRemote_cart_id);
            ArrayList<ProductEntity> _tmpProductsCollection = null;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCartId);
            // A cart with no products gets the empty list created in the first pass, not null,
            // because every key was given a list before loading.
            _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
            _result = new CartEntityWithProducts(_tmpCartEntity,_tmpProductsCollection);
          } else {
            // An empty cart table makes the Flow emit null rather than an empty cart.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query object once the Flow's callable is garbage collected. Until then
      // it stays held, because each re-query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of the Flow read above with the same two-pass logic. The cancellation signal
  // lets a cancelled coroutine interrupt the running query, and the query object is released in
  // finally because it is used only once.
  @Override
  public Object getCartEntityWithProductEntity(
      final Continuation<? super CartEntityWithProducts> $completion) {
    final String _sql = "SELECT * FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. The cart query and the product query
    // therefore do not share a snapshot, and a write between them can show up in one but not the
    // other.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CartEntityWithProducts>() {
      @Override
      @Nullable
      public CartEntityWithProducts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id");
          final int _cursorIndexOfCheckoutToken = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_token");
          final int _cursorIndexOfRemoteCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_cart_id");
          // Same id-to-list map as in the Flow read. Its keys come from every cart row, even
          // though only the first row is returned.
          final LongSparseArray<ArrayList<ProductEntity>> _collectionProducts = new LongSparseArray<ArrayList<ProductEntity>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCartId);
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
            }
          }
          // Rewinds after collecting keys so moveToFirst below reads the first cart row again.
          _cursor.moveToPosition(-1);
          __fetchRelationshipproductsAsmxJustoStorageProductsDataDatasourceLocalProductEntity(_collectionProducts);
          final CartEntityWithProducts _result;
          if (_cursor.moveToFirst()) {
            final CartEntity _tmpCartEntity;
            final int _tmpCart_id;
            _tmpCart_id = _cursor.getInt(_cursorIndexOfCartId);
            final String _tmpCheckout_id;
            _tmpCheckout_id = _cursor.getString(_cursorIndexOfCheckoutId);
            final String _tmpCheckout_token;
            _tmpCheckout_token = _cursor.getString(_cursorIndexOfCheckoutToken);
            final String _tmpRemote_cart_id;
            _tmpRemote_cart_id = _cursor.getString(_cursorIndexOfRemoteCartId);
            _tmpCartEntity = new CartEntity(_tmpCart_id,_tmpCheckout_id,_tmpCheckout_token,_tmpRemote_cart_id);
            ArrayList<ProductEntity> _tmpProductsCollection = null;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCartId);
            // Takes the list filled by the relationship loader for this cart id. A cart without
            // products yields an empty list.
            _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
            _result = new CartEntityWithProducts(_tmpCartEntity,_tmpProductsCollection);
          } else {
            // No cart row means the suspend call resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads one product by its string id and resumes with null when no row matches. The id is bound
  // before the callable runs, and the query object is released in finally after the single read.
  @Override
  public Object getProductEntity(final String id,
      final Continuation<? super ProductEntity> $completion) {
    final String _sql = "SELECT * FROM products WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductEntity>() {
      @Override
      @Nullable
      public ProductEntity call() throws Exception {
        // Columns are resolved by name here, unlike the fixed indexes used by the relationship
        // loader. A missing column throws instead of reading the wrong position.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_unit");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfShowPriceWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_price_weight_unit");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
          final int _cursorIndexOfPriceWithoutDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_without_discount");
          final int _cursorIndexOfVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "variants");
          final int _cursorIndexOfAlreadyOnShoppingList = CursorUtil.getColumnIndexOrThrow(_cursor, "already_on_shopping_list");
          final int _cursorIndexOfCacheProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfMaturationOptionEntityList = CursorUtil.getColumnIndexOrThrow(_cursor, "maturation_options");
          final int _cursorIndexOfFkCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderInitialQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "order_initial_quantity");
          final int _cursorIndexOfLoyaltyPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_promotion_type");
          final int _cursorIndexOfLoyaltyLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_label");
          final int _cursorIndexOfNutritionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition_tags");
          final int _cursorIndexOfLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "aux_price_localized");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_label");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_font_color");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_background_color");
          final int _cursorIndexOfPriceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_bundle_price_amount");
          final int _cursorIndexOfPriceLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_bundle_price_localized");
          final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_bundle_min_quantity");
          final int _cursorIndexOfLabel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_bundle_label");
          final int _cursorIndexOfShortProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "uof_short_product_name");
          final int _cursorIndexOfUnitOfMeasureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "uof_unit_of_measure_value");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional_info_title");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional_info_info");
          final ProductEntity _result;
          // Only the first row is used. Because the WHERE clause is on the id, at most one match
          // is expected.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpWeightUnit;
            _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final boolean _tmpShowPriceWeightUnit;
            // Stored 1 or 0 values are turned back into booleans; any non-zero value counts as
            // true.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowPriceWeightUnit);
            _tmpShowPriceWeightUnit = _tmp_1 != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpPriceCurrency;
            _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final List<String> _tmpImages;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            // Each converted text column is parsed by the to* counterpart of the from* method that
            // wrote it, so both must agree on the format.
            _tmpImages = productTypeConverter.toImagesList(_tmp_2);
            final boolean _tmpIsAvailable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIsAvailable = _tmp_3 != 0;
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpOnSale;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOnSale);
            _tmpOnSale = _tmp_4 != 0;
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final int _tmpDiscountPercentage;
            _tmpDiscountPercentage = _cursor.getInt(_cursorIndexOfDiscountPercentage);
            final String _tmpPriceWithoutDiscount;
            _tmpPriceWithoutDiscount = _cursor.getString(_cursorIndexOfPriceWithoutDiscount);
            final List<VariantEntity> _tmpVariants;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVariants);
            _tmpVariants = productTypeConverter.toVariantEntityList(_tmp_5);
            final boolean _tmpAlreadyOnShoppingList;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAlreadyOnShoppingList);
            _tmpAlreadyOnShoppingList = _tmp_6 != 0;
            final CacheProductType _tmpCacheProductType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCacheProductType);
            _tmpCacheProductType = productTypeConverter.toCacheProductType(_tmp_7);
            final List<MaturationOptionEntity> _tmpMaturationOptionEntityList;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfMaturationOptionEntityList);
            _tmpMaturationOptionEntityList = productTypeConverter.toMaturationOptionEntityList(_tmp_8);
            final int _tmpFkCartId;
            // cart_id comes back as the product's cart link. A product written with cart id 4
            // reads back with 4 here.
            _tmpFkCartId = _cursor.getInt(_cursorIndexOfFkCartId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final int _tmpOrderInitialQuantity;
            _tmpOrderInitialQuantity = _cursor.getInt(_cursorIndexOfOrderInitialQuantity);
            final String _tmpLoyaltyPromotionType;
            _tmpLoyaltyPromotionType = _cursor.getString(_cursorIndexOfLoyaltyPromotionType);
            final String _tmpLoyaltyLabel;
            _tmpLoyaltyLabel = _cursor.getString(_cursorIndexOfLoyaltyLabel);
            final NutritionTagsEntity _tmpNutritionTags;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfNutritionTags);
            _tmpNutritionTags = productTypeConverter.toNutritionTags(_tmp_10);
            final AuxPriceEntity _tmpAuxPrice;
            final String _tmpLocalized;
            _tmpLocalized = _cursor.getString(_cursorIndexOfLocalized);
            // Embedded objects are rebuilt from their prefixed columns. Aux price takes one
            // column, promotion takes three, the discount bundle four, the unit measure two and
            // nutritional info two.
            _tmpAuxPrice = new AuxPriceEntity(_tmpLocalized);
            final PromotionEntity _tmpPromotion;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpFontColor;
            _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            _tmpPromotion = new PromotionEntity(_tmpLabel,_tmpFontColor,_tmpBackgroundColor);
            final DiscountBundleEntity _tmpDiscountBundleEntity;
            final double _tmpPriceAmount;
            _tmpPriceAmount = _cursor.getDouble(_cursorIndexOfPriceAmount);
            final String _tmpPriceLocalized;
            _tmpPriceLocalized = _cursor.getString(_cursorIndexOfPriceLocalized);
            final int _tmpMinQuantity;
            _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
            final String _tmpLabel_1;
            _tmpLabel_1 = _cursor.getString(_cursorIndexOfLabel_1);
            _tmpDiscountBundleEntity = new DiscountBundleEntity(_tmpPriceAmount,_tmpPriceLocalized,_tmpMinQuantity,_tmpLabel_1);
            final UnitMeasureEntity _tmpUnitMeasure;
            final String _tmpShortProductName;
            _tmpShortProductName = _cursor.getString(_cursorIndexOfShortProductName);
            final String _tmpUnitOfMeasureValue;
            _tmpUnitOfMeasureValue = _cursor.getString(_cursorIndexOfUnitOfMeasureValue);
            _tmpUnitMeasure = new UnitMeasureEntity(_tmpShortProductName,_tmpUnitOfMeasureValue);
            final NutritionalInfoEntity _tmpNutritionalInfo;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final List<AdditionalProductInfoEntity> _tmpInfo;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfInfo);
            _tmpInfo = productTypeConverter.toAdditionalProductInfoList(_tmp_11);
            _tmpNutritionalInfo = new NutritionalInfoEntity(_tmpTitle,_tmpInfo);
            // The constructor takes its arguments in a different order from the columns: for
            // example, the aux price follows availability and the promotion follows quantity.
            // Reordering arguments of the same type would compile but swap the field values.
            _result = new ProductEntity(_tmpId,_tmpName,_tmpDescription,_tmpWeight,_tmpWeightUnit,_tmpCategoryId,_tmpCategoryName,_tmpShowPriceWeightUnit,_tmpPrice,_tmpPriceCurrency,_tmpImageUrl,_tmpImages,_tmpIsAvailable,_tmpAuxPrice,_tmpQuantity,_tmpPromotion,_tmpOnSale,_tmpDiscount,_tmpDiscountPercentage,_tmpDiscountBundleEntity,_tmpPriceWithoutDiscount,_tmpVariants,_tmpAlreadyOnShoppingList,_tmpCacheProductType,_tmpMaturationOptionEntityList,_tmpFkCartId,_tmpOrderId,_tmpOrderInitialQuantity,_tmpLoyaltyPromotionType,_tmpLoyaltyLabel,_tmpUnitMeasure,_tmpNutritionTags,_tmpNutritionalInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because the converter is created directly as a field of this class
  // rather than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // For every cart id key in the map, appends the products whose cart_id equals that key to the
  // key's list. Callers must create the lists first; products whose cart id has no list are
  // skipped.
  private void __fetchRelationshipproductsAsmxJustoStorageProductsDataDatasourceLocalProductEntity(
      @NonNull final LongSparseArray<ArrayList<ProductEntity>> _map) {
    // No keys means there is nothing to match, so no query is issued and the lists stay as they
    // are.
    if (_map.isEmpty()) {
      return;
    }
    // If there are more keys than SQLite bind parameters allowed in one statement, RelationUtil
    // splits the map into smaller maps and calls this method again for each one. The results land
    // in the same lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipproductsAsmxJustoStorageProductsDataDatasourceLocalProductEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 40 product columns in a fixed order, which the numeric indexes below rely on,
    // and opens the IN list that the placeholders complete.
    _stringBuilder.append("SELECT `id`,`name`,`description`,`weight`,`weight_unit`,`category_id`,`category_name`,`show_price_weight_unit`,`price`,`price_currency`,`image_url`,`images`,`is_available`,`quantity`,`on_sale`,`discount`,`discount_percentage`,`price_without_discount`,`variants`,`already_on_shopping_list`,`product_type`,`maturation_options`,`cart_id`,`order_id`,`order_initial_quantity`,`loyalty_promotion_type`,`loyalty_label`,`nutrition_tags`,`aux_price_localized`,`promo_label`,`promo_font_color`,`promo_background_color`,`discount_bundle_price_amount`,`discount_bundle_price_localized`,`discount_bundle_min_quantity`,`discount_bundle_label`,`uof_short_product_name`,`uof_unit_of_measure_value`,`nutritional_info_title`,`nutritional_info_info` FROM `products` WHERE `cart_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key. For 3 keys the SQL ends with IN (?,?,?), and
    // the statement is acquired with 3 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order to placeholders 1 to n. For keys 2 and 9 this binds
    // 2 to position 1 and 9 to position 2.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the product query on the caller's thread. Inside the cart reads, that is the thread
    // already executing their callable.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing cart_id column gives -1, and the method returns leaving the lists empty instead
      // of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the explicit SELECT list above, starting at 0 for id. Changing that
      // list without changing these constants reads the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfWeight = 3;
      final int _cursorIndexOfWeightUnit = 4;
      final int _cursorIndexOfCategoryId = 5;
      final int _cursorIndexOfCategoryName = 6;
      final int _cursorIndexOfShowPriceWeightUnit = 7;
      final int _cursorIndexOfPrice = 8;
      final int _cursorIndexOfPriceCurrency = 9;
      final int _cursorIndexOfImageUrl = 10;
      final int _cursorIndexOfImages = 11;
      final int _cursorIndexOfIsAvailable = 12;
      final int _cursorIndexOfQuantity = 13;
      final int _cursorIndexOfOnSale = 14;
      final int _cursorIndexOfDiscount = 15;
      final int _cursorIndexOfDiscountPercentage = 16;
      final int _cursorIndexOfPriceWithoutDiscount = 17;
      final int _cursorIndexOfVariants = 18;
      final int _cursorIndexOfAlreadyOnShoppingList = 19;
      final int _cursorIndexOfCacheProductType = 20;
      final int _cursorIndexOfMaturationOptionEntityList = 21;
      final int _cursorIndexOfFkCartId = 22;
      final int _cursorIndexOfOrderId = 23;
      final int _cursorIndexOfOrderInitialQuantity = 24;
      final int _cursorIndexOfLoyaltyPromotionType = 25;
      final int _cursorIndexOfLoyaltyLabel = 26;
      final int _cursorIndexOfNutritionTags = 27;
      final int _cursorIndexOfLocalized = 28;
      final int _cursorIndexOfLabel = 29;
      final int _cursorIndexOfFontColor = 30;
      final int _cursorIndexOfBackgroundColor = 31;
      final int _cursorIndexOfPriceAmount = 32;
      final int _cursorIndexOfPriceLocalized = 33;
      final int _cursorIndexOfMinQuantity = 34;
      final int _cursorIndexOfLabel_1 = 35;
      final int _cursorIndexOfShortProductName = 36;
      final int _cursorIndexOfUnitOfMeasureValue = 37;
      final int _cursorIndexOfTitle = 38;
      final int _cursorIndexOfInfo = 39;
      // Products are appended in the order the cursor returns them. The query has no ORDER BY, so
      // the list order is whatever SQLite produces.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The row's cart_id is read as a long to match the map's keys.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ProductEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose cart id has no list in the map are skipped rather than creating a new entry.
        if (_tmpRelation != null) {
          final ProductEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final double _tmpWeight;
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
          final int _tmpWeightUnit;
          _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          final String _tmpCategoryName;
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          final boolean _tmpShowPriceWeightUnit;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfShowPriceWeightUnit);
          _tmpShowPriceWeightUnit = _tmp_1 != 0;
          final String _tmpPrice;
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          final String _tmpPriceCurrency;
          _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final List<String> _tmpImages;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
          _tmpImages = productTypeConverter.toImagesList(_tmp_2);
          final boolean _tmpIsAvailable;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailable);
          _tmpIsAvailable = _tmp_3 != 0;
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final boolean _tmpOnSale;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfOnSale);
          _tmpOnSale = _tmp_4 != 0;
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          final int _tmpDiscountPercentage;
          _tmpDiscountPercentage = _cursor.getInt(_cursorIndexOfDiscountPercentage);
          final String _tmpPriceWithoutDiscount;
          _tmpPriceWithoutDiscount = _cursor.getString(_cursorIndexOfPriceWithoutDiscount);
          final List<VariantEntity> _tmpVariants;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfVariants);
          _tmpVariants = productTypeConverter.toVariantEntityList(_tmp_5);
          final boolean _tmpAlreadyOnShoppingList;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfAlreadyOnShoppingList);
          _tmpAlreadyOnShoppingList = _tmp_6 != 0;
          final CacheProductType _tmpCacheProductType;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfCacheProductType);
          _tmpCacheProductType = productTypeConverter.toCacheProductType(_tmp_7);
          final List<MaturationOptionEntity> _tmpMaturationOptionEntityList;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfMaturationOptionEntityList);
          _tmpMaturationOptionEntityList = productTypeConverter.toMaturationOptionEntityList(_tmp_8);
          final int _tmpFkCartId;
          _tmpFkCartId = _cursor.getInt(_cursorIndexOfFkCartId);
          final String _tmpOrderId;
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          final int _tmpOrderInitialQuantity;
          _tmpOrderInitialQuantity = _cursor.getInt(_cursorIndexOfOrderInitialQuantity);
          final String _tmpLoyaltyPromotionType;
          _tmpLoyaltyPromotionType = _cursor.getString(_cursorIndexOfLoyaltyPromotionType);
          final String _tmpLoyaltyLabel;
          _tmpLoyaltyLabel = _cursor.getString(_cursorIndexOfLoyaltyLabel);
          final NutritionTagsEntity _tmpNutritionTags;
          final String _tmp_10;
          _tmp_10 = _cursor.getString(_cursorIndexOfNutritionTags);
          _tmpNutritionTags = productTypeConverter.toNutritionTags(_tmp_10);
          final AuxPriceEntity _tmpAuxPrice;
          final String _tmpLocalized;
          _tmpLocalized = _cursor.getString(_cursorIndexOfLocalized);
          _tmpAuxPrice = new AuxPriceEntity(_tmpLocalized);
          final PromotionEntity _tmpPromotion;
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpFontColor;
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
          final String _tmpBackgroundColor;
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          _tmpPromotion = new PromotionEntity(_tmpLabel,_tmpFontColor,_tmpBackgroundColor);
          final DiscountBundleEntity _tmpDiscountBundleEntity;
          final double _tmpPriceAmount;
          _tmpPriceAmount = _cursor.getDouble(_cursorIndexOfPriceAmount);
          final String _tmpPriceLocalized;
          _tmpPriceLocalized = _cursor.getString(_cursorIndexOfPriceLocalized);
          final int _tmpMinQuantity;
          _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
          final String _tmpLabel_1;
          _tmpLabel_1 = _cursor.getString(_cursorIndexOfLabel_1);
          _tmpDiscountBundleEntity = new DiscountBundleEntity(_tmpPriceAmount,_tmpPriceLocalized,_tmpMinQuantity,_tmpLabel_1);
          final UnitMeasureEntity _tmpUnitMeasure;
          final String _tmpShortProductName;
          _tmpShortProductName = _cursor.getString(_cursorIndexOfShortProductName);
          final String _tmpUnitOfMeasureValue;
          _tmpUnitOfMeasureValue = _cursor.getString(_cursorIndexOfUnitOfMeasureValue);
          _tmpUnitMeasure = new UnitMeasureEntity(_tmpShortProductName,_tmpUnitOfMeasureValue);
          final NutritionalInfoEntity _tmpNutritionalInfo;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final List<AdditionalProductInfoEntity> _tmpInfo;
          final String _tmp_11;
          _tmp_11 = _cursor.getString(_cursorIndexOfInfo);
          _tmpInfo = productTypeConverter.toAdditionalProductInfoList(_tmp_11);
          _tmpNutritionalInfo = new NutritionalInfoEntity(_tmpTitle,_tmpInfo);
          // Builds the entity with the same argument order as getProductEntity. Both readers must
          // change together if ProductEntity's constructor changes.
          _item_1 = new ProductEntity(_tmpId,_tmpName,_tmpDescription,_tmpWeight,_tmpWeightUnit,_tmpCategoryId,_tmpCategoryName,_tmpShowPriceWeightUnit,_tmpPrice,_tmpPriceCurrency,_tmpImageUrl,_tmpImages,_tmpIsAvailable,_tmpAuxPrice,_tmpQuantity,_tmpPromotion,_tmpOnSale,_tmpDiscount,_tmpDiscountPercentage,_tmpDiscountBundleEntity,_tmpPriceWithoutDiscount,_tmpVariants,_tmpAlreadyOnShoppingList,_tmpCacheProductType,_tmpMaturationOptionEntityList,_tmpFkCartId,_tmpOrderId,_tmpOrderInitialQuantity,_tmpLoyaltyPromotionType,_tmpLoyaltyLabel,_tmpUnitMeasure,_tmpNutritionTags,_tmpNutritionalInfo);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
