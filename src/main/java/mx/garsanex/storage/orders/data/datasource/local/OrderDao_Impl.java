/*
 * Implements OrderDao on top of Room, storing orders in the `orders` table and their line items in
 * the `products` table, where products are linked to an order through the `order_id` column.
 * Writes go through insertion, update and shared delete statements that are built once in the
 * constructor and reused on every call; each statement runs inside its own database transaction on
 * a coroutine. Reads rebuild ProductEntity objects column by column, using __productTypeConverter
 * to turn stored strings back into lists and typed values. The order readers load the order rows,
 * then fill a map from order id to product list with a second IN query, and return the first order
 * with its products. The two composite operations hand the interface's default bodies to
 * withTransaction, so every DAO call made inside them commits or rolls back as one unit.
 */
package mx.garsanex.storage.orders.data.datasource.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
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
import java.util.Set;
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

import org.jetbrains.annotations.NotNull;

/**
 * Every public method except getOrderEntityWithProductEntitiesFlow and getRequiredConverters is a
 * suspending call in its Java form: it takes a Continuation and returns Object, which is either
 * the result or a suspension marker from CoroutinesRoom or withTransaction.
 */
@SuppressWarnings({"all", "warnings"})
public final class OrderDao_Impl implements OrderDao {
  // Shared by all adapters, statements and queries below; transactions are begun and ended on it
  // directly, so the begin/end pairs must stay balanced through the finally blocks.
  private final RoomDatabase __db;

  // Converts list and object fields to and from single string columns: images, variants,
  // product_type, maturation_options, nutrition_tags and nutritional_info_info. The same instance
  // serves both the write binders and the read paths.
  private final ProductTypeConverter __productTypeConverter = new ProductTypeConverter();

  // Writes one `orders` row per OrderEntity; used only by insertOrderEntity.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  // Writes all 40 product columns; shared by insertProductEntity and insertProductEntities, so
  // both single and batch inserts follow the same replace-on-conflict rule.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Rewrites every product column of the row whose id matches the entity's id; used by
  // updateProduct.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  // Reusable compiled statements for the three bulk or keyed deletes; each is acquired and
  // released around a single use so concurrent callers do not share a bound statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductEntities;

  // Only wires each adapter and statement to the database; none of them runs any SQL here, so
  // constructing the DAO has no effect on stored data.
  public OrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a uniqueness conflict makes SQLite delete the existing row and insert
        // this one, so saving the same order again replaces it rather than failing.
        return "INSERT OR REPLACE INTO `orders` (`order_id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderEntity entity) {
        // The single placeholder maps to order_id, the only column this table is written with.
        statement.bindString(1, entity.getOrderId());
      }
    };
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 40 placeholders must stay in step with the bind positions 1 to
        // 40 below; adding a column means adding a placeholder and a bind at the matching index.
        return "INSERT OR REPLACE INTO `products` (`id`,`name`,`description`,`weight`,`weight_unit`,`category_id`,`category_name`,`show_price_weight_unit`,`price`,`price_currency`,`image_url`,`images`,`is_available`,`quantity`,`on_sale`,`discount`,`discount_percentage`,`price_without_discount`,`variants`,`already_on_shopping_list`,`product_type`,`maturation_options`,`cart_id`,`order_id`,`order_initial_quantity`,`loyalty_promotion_type`,`loyalty_label`,`nutrition_tags`,`aux_price_localized`,`promo_label`,`promo_font_color`,`promo_background_color`,`discount_bundle_price_amount`,`discount_bundle_price_localized`,`discount_bundle_min_quantity`,`discount_bundle_label`,`uof_short_product_name`,`uof_unit_of_measure_value`,`nutritional_info_title`,`nutritional_info_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        // Positions follow the column list exactly: position 1 is id, position 24 is order_id,
        // position 40 is nutritional_info_info.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindDouble(4, entity.getWeight());
        statement.bindLong(5, entity.getWeightUnit());
        statement.bindString(6, entity.getCategoryId());
        statement.bindString(7, entity.getCategoryName());
        // Booleans are stored as integers, 1 for true and 0 for false; the readers turn them back
        // with a nonzero test.
        final int _tmp = entity.getShowPriceWeightUnit() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindString(9, entity.getPrice());
        statement.bindString(10, entity.getPriceCurrency());
        statement.bindString(11, entity.getImageUrl());
        // List and enum-like fields are serialised to strings by the converter before binding,
        // since a column holds one scalar value.
        final String _tmp_1 = __productTypeConverter.fromImagesList(entity.getImages());
        statement.bindString(12, _tmp_1);
        final int _tmp_2 = entity.isAvailable() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getQuantity());
        final int _tmp_3 = entity.getOnSale() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindDouble(16, entity.getDiscount());
        statement.bindLong(17, entity.getDiscountPercentage());
        statement.bindString(18, entity.getPriceWithoutDiscount());
        final String _tmp_4 = __productTypeConverter.fromVariantEntityList(entity.getVariants());
        statement.bindString(19, _tmp_4);
        final int _tmp_5 = entity.getAlreadyOnShoppingList() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __productTypeConverter.fromCacheProductType(entity.getCacheProductType());
        statement.bindString(21, _tmp_6);
        final String _tmp_7 = __productTypeConverter.fromMaturationOptionEntityList(entity.getMaturationOptions());
        statement.bindString(22, _tmp_7);
        statement.bindLong(23, entity.getCartId());
        // order_id is the link the relation loader groups products by; a product bound with an id
        // that matches no order row is not returned by the order readers.
        statement.bindString(24, entity.getOrderId());
        statement.bindLong(25, entity.getOrderInitialQuantity());
        statement.bindString(26, entity.getLoyaltyPromotionType());
        statement.bindString(27, entity.getLoyaltyLabel());
        final String _tmp_8 = __productTypeConverter.fromNutritionTags(entity.getNutritionTags());
        statement.bindString(28, _tmp_8);
        // Embedded objects are flattened into prefixed columns (aux_price_, promo_,
        // discount_bundle_, uof_, nutritional_info_); each one is dereferenced directly, so a null
        // embedded object throws a NullPointerException and the write fails.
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
        // The nested info list of the nutritional info object is itself serialised to one string
        // for the nutritional_info_info column.
        final String _tmp_14 = __productTypeConverter.fromAdditionalProductInfoList(_tmp_13.getInfo());
        statement.bindString(40, _tmp_14);
      }
    };
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all 40 columns, id included, on the row found by the trailing WHERE; OR REPLACE
        // means a row that conflicts with the new values on a unique key is deleted instead of the
        // update failing.
        return "UPDATE OR REPLACE `products` SET `id` = ?,`name` = ?,`description` = ?,`weight` = ?,`weight_unit` = ?,`category_id` = ?,`category_name` = ?,`show_price_weight_unit` = ?,`price` = ?,`price_currency` = ?,`image_url` = ?,`images` = ?,`is_available` = ?,`quantity` = ?,`on_sale` = ?,`discount` = ?,`discount_percentage` = ?,`price_without_discount` = ?,`variants` = ?,`already_on_shopping_list` = ?,`product_type` = ?,`maturation_options` = ?,`cart_id` = ?,`order_id` = ?,`order_initial_quantity` = ?,`loyalty_promotion_type` = ?,`loyalty_label` = ?,`nutrition_tags` = ?,`aux_price_localized` = ?,`promo_label` = ?,`promo_font_color` = ?,`promo_background_color` = ?,`discount_bundle_price_amount` = ?,`discount_bundle_price_localized` = ?,`discount_bundle_min_quantity` = ?,`discount_bundle_label` = ?,`uof_short_product_name` = ?,`uof_unit_of_measure_value` = ?,`nutritional_info_title` = ?,`nutritional_info_info` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        // Positions 1 to 40 mirror the insert binder; position 41 feeds the WHERE clause.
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
        final String _tmp_1 = __productTypeConverter.fromImagesList(entity.getImages());
        statement.bindString(12, _tmp_1);
        final int _tmp_2 = entity.isAvailable() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getQuantity());
        final int _tmp_3 = entity.getOnSale() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindDouble(16, entity.getDiscount());
        statement.bindLong(17, entity.getDiscountPercentage());
        statement.bindString(18, entity.getPriceWithoutDiscount());
        final String _tmp_4 = __productTypeConverter.fromVariantEntityList(entity.getVariants());
        statement.bindString(19, _tmp_4);
        final int _tmp_5 = entity.getAlreadyOnShoppingList() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __productTypeConverter.fromCacheProductType(entity.getCacheProductType());
        statement.bindString(21, _tmp_6);
        final String _tmp_7 = __productTypeConverter.fromMaturationOptionEntityList(entity.getMaturationOptions());
        statement.bindString(22, _tmp_7);
        statement.bindLong(23, entity.getCartId());
        statement.bindString(24, entity.getOrderId());
        statement.bindLong(25, entity.getOrderInitialQuantity());
        statement.bindString(26, entity.getLoyaltyPromotionType());
        statement.bindString(27, entity.getLoyaltyLabel());
        final String _tmp_8 = __productTypeConverter.fromNutritionTags(entity.getNutritionTags());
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
        final String _tmp_14 = __productTypeConverter.fromAdditionalProductInfoList(_tmp_13.getInfo());
        statement.bindString(40, _tmp_14);
        // The current id is bound again for the WHERE, so the row is located and then written with
        // the same id it already has; an id with no row updates nothing.
        statement.bindString(41, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOrderEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every order row; products are left alone, and deleteProductEntities must run
        // separately to remove them.
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the single product row with the bound id; the id is bound per call in
        // deleteProductEntity.
        final String _query = "DELETE FROM products WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every product row regardless of its order_id or cart_id.
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  // Resolves to the SQLite row id of the inserted or replacing row.
  @Override
  public Object insertOrderEntity(final OrderEntity orderEntity,
      final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction executor; the explicit begin/end below
    // is the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId executes the adapter's INSERT OR REPLACE with this entity bound and
          // returns the new row id.
          final Long _result = __insertionAdapterOfOrderEntity.insertAndReturnId(orderEntity);
          // Marking success before leaving lets endTransaction commit; if the insert throws, this
          // line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertProductEntity(final ProductEntity productEntity,
      final Continuation<? super Long> $completion) {
    // Same pattern as insertOrderEntity, using the product adapter and its 40-column insert.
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

  // All entities are written in one transaction: if any one of them fails to bind or insert, none
  // of the list is kept. An empty list commits an empty transaction.
  @Override
  public Object insertProductEntities(final List<ProductEntity> productEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for the whole list, rebinding it for each
          // entity.
          __insertionAdapterOfProductEntity.insert(productEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Matches the stored row by productEntity's id; handle returns the number of rows changed, but
  // the count is dropped and Unit is returned, so a missing id goes unnoticed by the caller.
  @Override
  public Object updateProduct(final ProductEntity productEntity,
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

  // Resolves to the number of order rows deleted, for example 2 when two orders were stored and 0
  // on an empty table.
  @Override
  public Object deleteOrderEntities(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot whether the delete commits, rolls back or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderEntities.acquire();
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
          __preparedStmtOfDeleteOrderEntities.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows removed: 1 when a product with this id exists, 0 otherwise.
  @Override
  public Object deleteProductEntity(final String id,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductEntity.acquire();
        // Binding happens before the transaction opens; the bound value stays on the statement
        // only until release.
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

  // Unlike deleteOrderEntities, the affected row count is discarded here and Unit is returned.
  @Override
  public Object deleteProductEntities(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductEntities.acquire();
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
          __preparedStmtOfDeleteProductEntities.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits a new OrderEntityWithProducts, or null, each time the `orders` or `products` table
  // changes, re-running the callable below for every emission.
  @Override
  public Flow<OrderEntityWithProducts> getOrderEntityWithProductEntitiesFlow() {
    final String _sql = "SELECT * FROM orders";
    // Acquired once for the whole life of the flow and reused on every re-run, which is why it is
    // released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell Room which invalidations trigger a re-query; a change to either table
    // re-reads both the order and its products.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"products",
        "orders"}, new Callable<OrderEntityWithProducts>() {
      @Override
      @Nullable
      public OrderEntityWithProducts call() throws Exception {
        // @Transaction: the order row and its products are read in one transaction.
        __db.beginTransaction();
        try {
        // Every row of `orders` is read; there is no ORDER BY, so which row SQLite returns first
        // is not fixed by the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          // Maps each distinct order_id to the list its products will be added to; ArrayMap keeps
          // duplicate ids to one key.
          final ArrayMap<String, ArrayList<ProductEntity>> _collectionProducts = new ArrayMap<String, ArrayList<ProductEntity>>();
          // First pass over the cursor only collects keys, so the products of every order can be
          // fetched in one IN query instead of one query per order.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOrderId);
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
            }
          }
          // Rewinds the cursor to before the first row after the key-collecting pass.
          _cursor.moveToPosition(-1);
          // Fills the lists in _collectionProducts in place; for example, orders A and B with
          // products p1, p2 on A and p3 on B leave A mapped to [p1, p2] and B to [p3].
          __fetchRelationshipproductsAsmxJustoStorageProductsDataDatasourceLocalProductEntity(_collectionProducts);
          final OrderEntityWithProducts _result;
          // Only the first order row becomes the result; other orders still had their products
          // fetched but are dropped.
          if (_cursor.moveToFirst()) {
            final OrderEntity _tmpOrderEntity;
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _tmpOrderEntity = new OrderEntity(_tmpOrderId);
            final ArrayList<ProductEntity> _tmpProductsCollection;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfOrderId);
            // The key was added during the first pass, so this lookup returns a list, empty if the
            // order has no products.
            _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
            _result = new OrderEntityWithProducts(_tmpOrderEntity,_tmpProductsCollection);
          } else {
            // An empty `orders` table yields null; the relation fetch returned early because the
            // map had no keys.
            _result = null;
          }
          // The read is marked successful so endTransaction commits the read transaction; both
          // queries then saw the same snapshot of the two tables.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
        }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the callable is garbage collected, returning the shared query object that every
      // emission reused.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of the flow above with the same two-query loading and first-row rule;
  // resolves to null when no order is stored.
  @Override
  public Object getOrderEntityWithProductEntities(
      final Continuation<? super OrderEntityWithProducts> $completion) {
    final String _sql = "SELECT * FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to execute so a cancelled coroutine can cancel the pending work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // @Transaction: the order row and its products are read in one transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<OrderEntityWithProducts>() {
      @Override
      @Nullable
      public OrderEntityWithProducts call() throws Exception {
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final ArrayMap<String, ArrayList<ProductEntity>> _collectionProducts = new ArrayMap<String, ArrayList<ProductEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOrderId);
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipproductsAsmxJustoStorageProductsDataDatasourceLocalProductEntity(_collectionProducts);
          final OrderEntityWithProducts _result;
          if (_cursor.moveToFirst()) {
            final OrderEntity _tmpOrderEntity;
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _tmpOrderEntity = new OrderEntity(_tmpOrderId);
            final ArrayList<ProductEntity> _tmpProductsCollection;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfOrderId);
            _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
            _result = new OrderEntityWithProducts(_tmpOrderEntity,_tmpProductsCollection);
          } else {
            _result = null;
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          // Released after each call because this statement serves a single run, unlike the flow
          // version.
          _statement.release();
        }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the product with this id, or null when no row matches; if several rows matched,
  // only the first would be returned.
  @Override
  public Object getProductEntity(final String id,
      final Continuation<? super ProductEntity> $completion) {
    final String _sql = "SELECT * FROM products WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction executor is used: a single SELECT needs no transaction wrapping.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductEntity>() {
      @Override
      @Nullable
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no guaranteed order; a missing
          // column throws IllegalArgumentException rather than reading a wrong one.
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
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfMaturationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "maturation_options");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderInitialQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "order_initial_quantity");
          final int _cursorIndexOfLoyaltyPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_promotion_type");
          final int _cursorIndexOfLoyaltyLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_label");
          final int _cursorIndexOfNutritionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition_tags");
          final int _cursorIndexOfAuxPriceLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "aux_price_localized");
          final int _cursorIndexOfPromoLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_label");
          final int _cursorIndexOfPromoFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_font_color");
          final int _cursorIndexOfPromoBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_background_color");
          final int _cursorIndexOfPriceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_bundle_price_amount");
          final int _cursorIndexOfPriceLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_bundle_price_localized");
          final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_bundle_min_quantity");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_bundle_label");
          final int _cursorIndexOfShortProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "uof_short_product_name");
          final int _cursorIndexOfUnitOfMeasureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "uof_unit_of_measure_value");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional_info_title");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional_info_info");
          final ProductEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowPriceWeightUnit);
            // Any nonzero stored integer reads as true, so 1 and other nonzero values both map to
            // true.
            _tmpShowPriceWeightUnit = _tmp != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpPriceCurrency;
            _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final List<String> _tmpImages;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            // Reverses the converter's fromImagesList on the stored string.
            _tmpImages = __productTypeConverter.toImagesList(_tmp_1);
            final boolean _tmpIsAvailable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIsAvailable = _tmp_2 != 0;
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpOnSale;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnSale);
            _tmpOnSale = _tmp_3 != 0;
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final int _tmpDiscountPercentage;
            _tmpDiscountPercentage = _cursor.getInt(_cursorIndexOfDiscountPercentage);
            final String _tmpPriceWithoutDiscount;
            _tmpPriceWithoutDiscount = _cursor.getString(_cursorIndexOfPriceWithoutDiscount);
            final List<VariantEntity> _tmpVariants;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVariants);
            _tmpVariants = __productTypeConverter.toVariantEntityList(_tmp_4);
            final boolean _tmpAlreadyOnShoppingList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAlreadyOnShoppingList);
            _tmpAlreadyOnShoppingList = _tmp_5 != 0;
            final CacheProductType _tmpCacheProductType;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfProductType);
            _tmpCacheProductType = __productTypeConverter.toCacheProductType(_tmp_6);
            final List<MaturationOptionEntity> _tmpMaturationOptions;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfMaturationOptions);
            _tmpMaturationOptions = __productTypeConverter.toMaturationOptionEntityList(_tmp_7);
            final int _tmpCartId;
            _tmpCartId = _cursor.getInt(_cursorIndexOfCartId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final int _tmpOrderInitialQuantity;
            _tmpOrderInitialQuantity = _cursor.getInt(_cursorIndexOfOrderInitialQuantity);
            final String _tmpLoyaltyPromotionType;
            _tmpLoyaltyPromotionType = _cursor.getString(_cursorIndexOfLoyaltyPromotionType);
            final String _tmpLoyaltyLabel;
            _tmpLoyaltyLabel = _cursor.getString(_cursorIndexOfLoyaltyLabel);
            final NutritionTagsEntity _tmpNutritionTags;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfNutritionTags);
            _tmpNutritionTags = __productTypeConverter.toNutritionTags(_tmp_8);
            final AuxPriceEntity _tmpAuxPrice;
            final String _tmpLocalized;
            _tmpLocalized = _cursor.getString(_cursorIndexOfAuxPriceLocalized);
            // Embedded objects are rebuilt from their prefixed columns in the order their
            // constructors take them.
            _tmpAuxPrice = new AuxPriceEntity(_tmpLocalized);
            final PromotionEntity _tmpPromotion;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfPromoLabel);
            final String _tmpFontColor;
            _tmpFontColor = _cursor.getString(_cursorIndexOfPromoFontColor);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfPromoBackgroundColor);
            _tmpPromotion = new PromotionEntity(_tmpLabel,_tmpFontColor,_tmpBackgroundColor);
            final DiscountBundleEntity _tmpDiscountBundleEntity;
            final double _tmpPriceAmount;
            _tmpPriceAmount = _cursor.getDouble(_cursorIndexOfPriceAmount);
            final String _tmpPriceLocalized;
            _tmpPriceLocalized = _cursor.getString(_cursorIndexOfPriceLocalized);
            final int _tmpMinQuantity;
            _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
            final String _tmpLabel_1;
            _tmpLabel_1 = _cursor.getString(_cursorIndexOfLabel);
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
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfInfo);
            _tmpInfo = __productTypeConverter.toAdditionalProductInfoList(_tmp_9);
            _tmpNutritionalInfo = new NutritionalInfoEntity(_tmpTitle,_tmpInfo);
            // The constructor's argument order differs from the column order (auxPrice follows
            // isAvailable, promotion follows quantity, and so on), so new fields must be placed by
            // ProductEntity's constructor, not by column position.
            _result = new ProductEntity(_tmpId,_tmpName,_tmpDescription,_tmpWeight,_tmpWeightUnit,_tmpCategoryId,_tmpCategoryName,_tmpShowPriceWeightUnit,_tmpPrice,_tmpPriceCurrency,_tmpImageUrl,_tmpImages,_tmpIsAvailable,_tmpAuxPrice,_tmpQuantity,_tmpPromotion,_tmpOnSale,_tmpDiscount,_tmpDiscountPercentage,_tmpDiscountBundleEntity,_tmpPriceWithoutDiscount,_tmpVariants,_tmpAlreadyOnShoppingList,_tmpCacheProductType,_tmpMaturationOptions,_tmpCartId,_tmpOrderId,_tmpOrderInitialQuantity,_tmpLoyaltyPromotionType,_tmpLoyaltyLabel,_tmpUnitMeasure,_tmpNutritionTags,_tmpNutritionalInfo);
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

  // Runs the OrderDao default body for this operation inside one withTransaction block, so every
  // DAO call it makes on this instance joins the same transaction and the whole operation commits
  // or rolls back together.
  @Override
  public Object insertOrUpdateOrderEntity(final OrderEntity orderEntity,
      final List<ProductEntity> productEntities,
      @NotNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // OrderDao_Impl.this is passed as the receiver so the default body calls back into the
      // methods above, whose own transactions nest inside this one.
      return OrderDao.DefaultImpls.insertOrUpdateOrderEntity(OrderDao_Impl.this, orderEntity, productEntities, __cont);
    }, $completion);
  }

  // Same wrapping as insertOrUpdateOrderEntity, applied to the interface's default deletion body.
  @Override
  public Object deleteOrdersAndProductEntities(
      @NotNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return OrderDao.DefaultImpls.deleteOrdersAndProductEntities(OrderDao_Impl.this, __cont);
    }, $completion);
  }

  // Returns an empty list; __productTypeConverter is created directly in this class rather than
  // supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads every product whose order_id is a key of _map and appends each to that key's list; lists
  // are filled in place and nothing is returned.
  private void __fetchRelationshipproductsAsmxJustoStorageProductsDataDatasourceLocalProductEntity(
      @NonNull final ArrayMap<String, ArrayList<ProductEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no order rows, so there is nothing to look up and the IN clause would have no
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunked calls receive smaller maps holding the same list objects, so products added
      // there land in this _map's lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipproductsAsmxJustoStorageProductsDataDatasourceLocalProductEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column order here is what the fixed indices 0 to 39 below rely on; reordering
    // this list means renumbering those indices.
    _stringBuilder.append("SELECT `id`,`name`,`description`,`weight`,`weight_unit`,`category_id`,`category_name`,`show_price_weight_unit`,`price`,`price_currency`,`image_url`,`images`,`is_available`,`quantity`,`on_sale`,`discount`,`discount_percentage`,`price_without_discount`,`variants`,`already_on_shopping_list`,`product_type`,`maturation_options`,`cart_id`,`order_id`,`order_initial_quantity`,`loyalty_promotion_type`,`loyalty_label`,`nutrition_tags`,`aux_price_localized`,`promo_label`,`promo_font_color`,`promo_background_color`,`discount_bundle_price_amount`,`discount_bundle_price_localized`,`discount_bundle_min_quantity`,`discount_bundle_label`,`uof_short_product_name`,`uof_unit_of_measure_value`,`nutritional_info_title`,`nutritional_info_info` FROM `products` WHERE `order_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, for example three keys give "?,?,?" inside the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every argument is a key; with three keys the statement has three bind slots numbered 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, one per placeholder, starting at index 1.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This read runs inside whatever transaction the caller opened, so it sees the same data as
    // the order query that built the keys.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing; in that case the method returns with every
      // list still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are safe here because the SELECT names each column explicitly, unlike the
      // SELECT * in getProductEntity.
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
      final int _cursorIndexOfProductType = 20;
      final int _cursorIndexOfMaturationOptions = 21;
      final int _cursorIndexOfCartId = 22;
      final int _cursorIndexOfOrderId = 23;
      final int _cursorIndexOfOrderInitialQuantity = 24;
      final int _cursorIndexOfLoyaltyPromotionType = 25;
      final int _cursorIndexOfLoyaltyLabel = 26;
      final int _cursorIndexOfNutritionTags = 27;
      final int _cursorIndexOfAuxPriceLocalized = 28;
      final int _cursorIndexOfPromoLabel = 29;
      final int _cursorIndexOfPromoFontColor = 30;
      final int _cursorIndexOfPromoBackgroundColor = 31;
      final int _cursorIndexOfPriceAmount = 32;
      final int _cursorIndexOfPriceLocalized = 33;
      final int _cursorIndexOfMinQuantity = 34;
      final int _cursorIndexOfLabel = 35;
      final int _cursorIndexOfShortProductName = 36;
      final int _cursorIndexOfUnitOfMeasureValue = 37;
      final int _cursorIndexOfTitle = 38;
      final int _cursorIndexOfInfo = 39;
      // Each product row is mapped to its order through its order_id value, so products from
      // several orders come out of one pass.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Finds the list for this product's order; several products with the same order_id append
        // to the same list.
        final ArrayList<ProductEntity> _tmpRelation = _map.get(_tmpKey);
        // A row whose order_id has no list in _map is skipped without building an entity.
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShowPriceWeightUnit);
          _tmpShowPriceWeightUnit = _tmp != 0;
          final String _tmpPrice;
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          final String _tmpPriceCurrency;
          _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final List<String> _tmpImages;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfImages);
          _tmpImages = __productTypeConverter.toImagesList(_tmp_1);
          final boolean _tmpIsAvailable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
          _tmpIsAvailable = _tmp_2 != 0;
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final boolean _tmpOnSale;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfOnSale);
          _tmpOnSale = _tmp_3 != 0;
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          final int _tmpDiscountPercentage;
          _tmpDiscountPercentage = _cursor.getInt(_cursorIndexOfDiscountPercentage);
          final String _tmpPriceWithoutDiscount;
          _tmpPriceWithoutDiscount = _cursor.getString(_cursorIndexOfPriceWithoutDiscount);
          final List<VariantEntity> _tmpVariants;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfVariants);
          _tmpVariants = __productTypeConverter.toVariantEntityList(_tmp_4);
          final boolean _tmpAlreadyOnShoppingList;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfAlreadyOnShoppingList);
          _tmpAlreadyOnShoppingList = _tmp_5 != 0;
          final CacheProductType _tmpCacheProductType;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfProductType);
          _tmpCacheProductType = __productTypeConverter.toCacheProductType(_tmp_6);
          final List<MaturationOptionEntity> _tmpMaturationOptions;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfMaturationOptions);
          _tmpMaturationOptions = __productTypeConverter.toMaturationOptionEntityList(_tmp_7);
          final int _tmpCartId;
          _tmpCartId = _cursor.getInt(_cursorIndexOfCartId);
          final String _tmpOrderId;
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          final int _tmpOrderInitialQuantity;
          _tmpOrderInitialQuantity = _cursor.getInt(_cursorIndexOfOrderInitialQuantity);
          final String _tmpLoyaltyPromotionType;
          _tmpLoyaltyPromotionType = _cursor.getString(_cursorIndexOfLoyaltyPromotionType);
          final String _tmpLoyaltyLabel;
          _tmpLoyaltyLabel = _cursor.getString(_cursorIndexOfLoyaltyLabel);
          final NutritionTagsEntity _tmpNutritionTags;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfNutritionTags);
          _tmpNutritionTags = __productTypeConverter.toNutritionTags(_tmp_8);
          final AuxPriceEntity _tmpAuxPrice;
          final String _tmpLocalized;
          _tmpLocalized = _cursor.getString(_cursorIndexOfAuxPriceLocalized);
          _tmpAuxPrice = new AuxPriceEntity(_tmpLocalized);
          final PromotionEntity _tmpPromotion;
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfPromoLabel);
          final String _tmpFontColor;
          _tmpFontColor = _cursor.getString(_cursorIndexOfPromoFontColor);
          final String _tmpBackgroundColor;
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfPromoBackgroundColor);
          _tmpPromotion = new PromotionEntity(_tmpLabel,_tmpFontColor,_tmpBackgroundColor);
          final DiscountBundleEntity _tmpDiscountBundleEntity;
          final double _tmpPriceAmount;
          _tmpPriceAmount = _cursor.getDouble(_cursorIndexOfPriceAmount);
          final String _tmpPriceLocalized;
          _tmpPriceLocalized = _cursor.getString(_cursorIndexOfPriceLocalized);
          final int _tmpMinQuantity;
          _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
          final String _tmpLabel_1;
          _tmpLabel_1 = _cursor.getString(_cursorIndexOfLabel);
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
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfInfo);
          _tmpInfo = __productTypeConverter.toAdditionalProductInfoList(_tmp_9);
          _tmpNutritionalInfo = new NutritionalInfoEntity(_tmpTitle,_tmpInfo);
          // Built with the same argument order as in getProductEntity; the two must change
          // together if ProductEntity's constructor changes.
          _item_1 = new ProductEntity(_tmpId,_tmpName,_tmpDescription,_tmpWeight,_tmpWeightUnit,_tmpCategoryId,_tmpCategoryName,_tmpShowPriceWeightUnit,_tmpPrice,_tmpPriceCurrency,_tmpImageUrl,_tmpImages,_tmpIsAvailable,_tmpAuxPrice,_tmpQuantity,_tmpPromotion,_tmpOnSale,_tmpDiscount,_tmpDiscountPercentage,_tmpDiscountBundleEntity,_tmpPriceWithoutDiscount,_tmpVariants,_tmpAlreadyOnShoppingList,_tmpCacheProductType,_tmpMaturationOptions,_tmpCartId,_tmpOrderId,_tmpOrderInitialQuantity,_tmpLoyaltyPromotionType,_tmpLoyaltyLabel,_tmpUnitMeasure,_tmpNutritionTags,_tmpNutritionalInfo);
          // Products are appended in the order the cursor returns them; the query has no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even when a converter or constructor throws
      // partway through the rows.
      _cursor.close();
    }
  }
}
