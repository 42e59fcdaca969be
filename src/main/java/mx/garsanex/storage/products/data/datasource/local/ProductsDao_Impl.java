/*
 * Stores and loads product rows of the SQLite table products through Room, flattening each
 * ProductEntity into 40 columns and rebuilding it on read. Writes use two entity adapters and two
 * shared delete statements built once in the constructor, and each write runs inside its own
 * database transaction on a coroutine. Reads bind their argument to a pooled query, walk the
 * cursor column by column and rebuild the nested objects. List, enum and tag fields pass through
 * one shared ProductTypeConverter in both directions. Suspending operations hand their value back
 * through a Kotlin continuation, while getFlow re-runs its query each time the products table
 * changes.
 */
package mx.garsanex.storage.products.data.datasource.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each suspending method takes a trailing Continuation and returns Object, which is how Kotlin
 * suspend functions look from Java. The returned Object is either the finished result or a marker
 * that the call has suspended, and Kotlin callers see ordinary suspend functions. All operations
 * share the fields below, so one instance serves every caller of the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl implements ProductsDao {
  // Database that every operation runs against. It supplies the transactions, the executors used
  // by CoroutinesRoom and the table invalidation tracking that drives getFlow's re-queries.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR IGNORE. One adapter serves every insertAll call and
  // reuses its prepared statement from row to row.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Overwrites the row whose id matches the entity, setting all 40 columns; only update uses it.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  // Reusable statement that removes every row carrying a given product_type text. Each acquire
  // must be paired with a release so the next caller can take the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that removes the rows whose id equals the bound value; deleteProduct pairs
  // its acquire and release the same way deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  // One converter instance serves all reads and writes of the images, variants, product_type,
  // maturation_options, nutrition_tags and nutritional_info_info columns. A value written with a
  // from-method here is read back with the matching to-method of the same instance.
  private final ProductTypeConverter __productTypeConverter = new ProductTypeConverter();

  // Builds the four statement holders once and only stores their SQL builders; Room compiles each
  // statement when it is first acquired, so constructing this class runs no query.
  public ProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the parameter numbers used in bind: the first ? is id, the eighth
        // show_price_weight_unit and the fortieth nutritional_info_info. Under OR IGNORE, a row
        // that would break a key or uniqueness constraint is skipped without an error and the
        // stored row stays as it was, so this path never refreshes an existing product; update
        // does that.
        return "INSERT OR IGNORE INTO `products` (`id`,`name`,`description`,`weight`,`weight_unit`,`category_id`,`category_name`,`show_price_weight_unit`,`price`,`price_currency`,`image_url`,`images`,`is_available`,`quantity`,`on_sale`,`discount`,`discount_percentage`,`price_without_discount`,`variants`,`already_on_shopping_list`,`product_type`,`maturation_options`,`cart_id`,`order_id`,`order_initial_quantity`,`loyalty_promotion_type`,`loyalty_label`,`nutrition_tags`,`aux_price_localized`,`promo_label`,`promo_font_color`,`promo_background_color`,`discount_bundle_price_amount`,`discount_bundle_price_localized`,`discount_bundle_min_quantity`,`discount_bundle_label`,`uof_short_product_name`,`uof_unit_of_measure_value`,`nutritional_info_title`,`nutritional_info_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 40 parameters from one entity in the order of the column list. Adding or moving
      // a column means changing this SQL, this method, the update adapter and all four readers
      // together, or values land in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        // weight is bound as a floating value and weight_unit as an integer, and the readers use
        // getDouble and getInt to match, so a weight such as 1.5 keeps its fraction.
        stmt.bindDouble(4, value.getWeight());
        stmt.bindLong(5, value.getWeightUnit());
        stmt.bindString(6, value.getCategoryId());
        stmt.bindString(7, value.getCategoryName());
        // Booleans are stored as integers, with true as 1 and false as 0; the readers turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.getShowPriceWeightUnit() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // price and price_without_discount are bound as text, not as numbers, so whatever
        // formatting the entity holds is stored and returned unchanged.
        stmt.bindString(9, value.getPrice());
        stmt.bindString(10, value.getPriceCurrency());
        stmt.bindString(11, value.getImageUrl());
        // The image list is stored as the single text value returned by fromImagesList, and
        // toImagesList rebuilds it on read.
        final String _tmp_1 = __productTypeConverter.fromImagesList(value.getImages());
        stmt.bindString(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getQuantity());
        final int _tmp_3;
        _tmp_3 = value.getOnSale() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        // discount is bound as a floating value and discount_percentage as an integer, so a
        // percentage such as 15 stays whole while discount may carry a fraction.
        stmt.bindDouble(16, value.getDiscount());
        stmt.bindLong(17, value.getDiscountPercentage());
        stmt.bindString(18, value.getPriceWithoutDiscount());
        // Variants go into one text column through the converter. No child table is written, so
        // the whole variant list is replaced each time the row is written.
        final String _tmp_4 = __productTypeConverter.fromVariantEntityList(value.getVariants());
        stmt.bindString(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getAlreadyOnShoppingList() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        // The product type enum passes through the converter, and queries that filter on the
        // product_type column compare against this stored text.
        final String _tmp_6 = __productTypeConverter.fromCacheProductType(value.getCacheProductType());
        stmt.bindString(21, _tmp_6);
        final String _tmp_7 = __productTypeConverter.fromMaturationOptionEntityList(value.getMaturationOptions());
        stmt.bindString(22, _tmp_7);
        // cart_id and order_initial_quantity are bound with bindLong and read back with getInt,
        // while order_id is stored as text.
        stmt.bindLong(23, value.getCartId());
        stmt.bindString(24, value.getOrderId());
        stmt.bindLong(25, value.getOrderInitialQuantity());
        stmt.bindString(26, value.getLoyaltyPromotionType());
        stmt.bindString(27, value.getLoyaltyLabel());
        // Nutrition tags are one object, not a list, but they are still collapsed into one text
        // column by the converter.
        final String _tmp_8 = __productTypeConverter.fromNutritionTags(value.getNutritionTags());
        stmt.bindString(28, _tmp_8);
        // The embedded auxiliary price adds one column. This getter and the other embedded getters
        // below are dereferenced directly, so the auxiliary price, promotion, discount bundle,
        // unit measure and nutritional info must all be present when an entity is written.
        stmt.bindString(29, value.getAuxPrice().getLocalized());
        // The promotion is flattened into three promo_ columns: label, font colour and background
        // colour.
        final PromotionEntity _tmpPromotion = value.getPromotion();
        stmt.bindString(30, _tmpPromotion.getLabel());
        stmt.bindString(31, _tmpPromotion.getFontColor());
        stmt.bindString(32, _tmpPromotion.getBackgroundColor());
        // The discount bundle fills four discount_bundle_ columns: an amount as a double, its
        // localized text, a minimum quantity as an integer and a label.
        final DiscountBundleEntity _tmpDiscountBundleEntity = value.getDiscountBundleEntity();
        stmt.bindDouble(33, _tmpDiscountBundleEntity.getPriceAmount());
        stmt.bindString(34, _tmpDiscountBundleEntity.getPriceLocalized());
        stmt.bindLong(35, _tmpDiscountBundleEntity.getMinQuantity());
        stmt.bindString(36, _tmpDiscountBundleEntity.getLabel());
        // The unit measure becomes two uof_ columns, holding the short product name and the unit
        // of measure value.
        final UnitMeasureEntity _tmpUnitMeasure = value.getUnitMeasure();
        stmt.bindString(37, _tmpUnitMeasure.getShortProductName());
        stmt.bindString(38, _tmpUnitMeasure.getUnitOfMeasureValue());
        // Of the nutritional info, only the title has its own column. Its info list goes through
        // the converter into nutritional_info_info, parameter 40.
        final NutritionalInfoEntity _tmpNutritionalInfo = value.getNutritionalInfo();
        stmt.bindString(39, _tmpNutritionalInfo.getTitle());
        final String _tmp_9 = __productTypeConverter.fromAdditionalProductInfoList(_tmpNutritionalInfo.getInfo());
        stmt.bindString(40, _tmp_9);
      }
    };
    // Same 40 bindings as the insert adapter, plus the id again as parameter 41 for the WHERE
    // clause.
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT rewrites every column of the row whose id matches, including id itself
        // with the same value. A constraint failure aborts the statement, undoes its changes and
        // raises an error. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `products` SET `id` = ?,`name` = ?,`description` = ?,`weight` = ?,`weight_unit` = ?,`category_id` = ?,`category_name` = ?,`show_price_weight_unit` = ?,`price` = ?,`price_currency` = ?,`image_url` = ?,`images` = ?,`is_available` = ?,`quantity` = ?,`on_sale` = ?,`discount` = ?,`discount_percentage` = ?,`price_without_discount` = ?,`variants` = ?,`already_on_shopping_list` = ?,`product_type` = ?,`maturation_options` = ?,`cart_id` = ?,`order_id` = ?,`order_initial_quantity` = ?,`loyalty_promotion_type` = ?,`loyalty_label` = ?,`nutrition_tags` = ?,`aux_price_localized` = ?,`promo_label` = ?,`promo_font_color` = ?,`promo_background_color` = ?,`discount_bundle_price_amount` = ?,`discount_bundle_price_localized` = ?,`discount_bundle_min_quantity` = ?,`discount_bundle_label` = ?,`uof_short_product_name` = ?,`uof_unit_of_measure_value` = ?,`nutritional_info_title` = ?,`nutritional_info_info` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 40 mirror the insert binding one for one, so any change to either binding
      // has to be repeated in the other.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindLong(5, value.getWeightUnit());
        stmt.bindString(6, value.getCategoryId());
        stmt.bindString(7, value.getCategoryName());
        final int _tmp;
        _tmp = value.getShowPriceWeightUnit() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindString(9, value.getPrice());
        stmt.bindString(10, value.getPriceCurrency());
        stmt.bindString(11, value.getImageUrl());
        final String _tmp_1 = __productTypeConverter.fromImagesList(value.getImages());
        stmt.bindString(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getQuantity());
        final int _tmp_3;
        _tmp_3 = value.getOnSale() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        stmt.bindDouble(16, value.getDiscount());
        stmt.bindLong(17, value.getDiscountPercentage());
        stmt.bindString(18, value.getPriceWithoutDiscount());
        final String _tmp_4 = __productTypeConverter.fromVariantEntityList(value.getVariants());
        stmt.bindString(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getAlreadyOnShoppingList() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final String _tmp_6 = __productTypeConverter.fromCacheProductType(value.getCacheProductType());
        stmt.bindString(21, _tmp_6);
        final String _tmp_7 = __productTypeConverter.fromMaturationOptionEntityList(value.getMaturationOptions());
        stmt.bindString(22, _tmp_7);
        stmt.bindLong(23, value.getCartId());
        stmt.bindString(24, value.getOrderId());
        stmt.bindLong(25, value.getOrderInitialQuantity());
        stmt.bindString(26, value.getLoyaltyPromotionType());
        stmt.bindString(27, value.getLoyaltyLabel());
        final String _tmp_8 = __productTypeConverter.fromNutritionTags(value.getNutritionTags());
        stmt.bindString(28, _tmp_8);
        stmt.bindString(29, value.getAuxPrice().getLocalized());
        final PromotionEntity _tmpPromotion = value.getPromotion();
        stmt.bindString(30, _tmpPromotion.getLabel());
        stmt.bindString(31, _tmpPromotion.getFontColor());
        stmt.bindString(32, _tmpPromotion.getBackgroundColor());
        final DiscountBundleEntity _tmpDiscountBundleEntity = value.getDiscountBundleEntity();
        stmt.bindDouble(33, _tmpDiscountBundleEntity.getPriceAmount());
        stmt.bindString(34, _tmpDiscountBundleEntity.getPriceLocalized());
        stmt.bindLong(35, _tmpDiscountBundleEntity.getMinQuantity());
        stmt.bindString(36, _tmpDiscountBundleEntity.getLabel());
        final UnitMeasureEntity _tmpUnitMeasure = value.getUnitMeasure();
        stmt.bindString(37, _tmpUnitMeasure.getShortProductName());
        stmt.bindString(38, _tmpUnitMeasure.getUnitOfMeasureValue());
        final NutritionalInfoEntity _tmpNutritionalInfo = value.getNutritionalInfo();
        stmt.bindString(39, _tmpNutritionalInfo.getTitle());
        final String _tmp_9 = __productTypeConverter.fromAdditionalProductInfoList(_tmpNutritionalInfo.getInfo());
        stmt.bindString(40, _tmp_9);
        // Parameter 41 fills WHERE id = ? from the entity's own id, so an entity can only rewrite
        // the row stored under its current id. For example, an entity with id a rewrites row a and
        // cannot move that row to another id.
        stmt.bindString(41, value.getId());
      }
    };
    // Deletes by product_type text. The value is bound on each call, so one compiled statement
    // serves every type.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products WHERE product_type = ?";
        return _query;
      }
    };
    // Deletes one product by id. An id with no row deletes nothing and raises no error.
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list. The true flag marks the work as a transaction, so Room runs it on its
  // transaction executor rather than on the query executor, and the continuation resumes with Unit
  // when the commit is done.
  @Override
  public Object insertAll(final List<ProductEntity> productEntityList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing. If binding any row throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back
        // the rows already inserted. An empty list commits an empty transaction.
        __db.beginTransaction();
        try {
          // Each element is bound and executed with the same reused statement. Conflicting rows
          // are skipped by OR IGNORE rather than failing the batch, so a list of three with one
          // duplicate id stores two new rows.
          __insertionAdapterOfProductEntity.insert(productEntityList);
          // This must come after the insert and before endTransaction; without it, the finally
          // block would discard all the work.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed and the
          // connection is freed for other callers.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites one stored product from the given entity inside a transaction. The row count from the
  // adapter is dropped, so a caller cannot tell whether a row with that id existed.
  @Override
  public Object update(final ProductEntity productEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's 41 parameters and executes the UPDATE once. An exception
          // skips setTransactionSuccessful, so nothing is committed.
          __updateAdapterOfProductEntity.handle(productEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every product whose product_type column holds the given text. For example, passing the
  // text stored for cart products leaves all other types in place. Links in the
  // cache_product_types table are not consulted or removed.
  @Override
  public Object deleteAll(final String productType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a separate one if another caller
        // already holds it; the outer finally block hands it back with release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // Parameters are numbered from 1, matching the single ? in the SQL.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, productType);
        try {
          // The transaction wraps only the execution. The statement is acquired and bound before
          // it starts and released after it has ended.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed, and that count is dropped
            // here. Zero matches is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing after the transaction lets the next call reuse this compiled statement
          // instead of preparing a new one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the product with the given id in its own transaction, using the same acquire, bind,
  // execute and release order as deleteAll. Rows elsewhere that refer to this id, such as links in
  // cache_product_types, are not touched by this statement.
  @Override
  public Object deleteProduct(final String productId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, productId);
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
          __preparedStmtOfDeleteProduct.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads one product by id, or null when no row has that id. The false flag means the read runs
  // on Room's query executor without a transaction. The argument is bound now, when the method is
  // called, not later when the coroutine runs.
  @Override
  public Object get(final String id, Continuation<? super ProductEntity> continuation) {
    final String _sql = "SELECT * FROM products WHERE id = ?";
    // Takes a pooled query holder sized for one argument. It must go back to the pool once the
    // cursor is finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // CoroutinesRoom cancels this signal if the calling coroutine is cancelled while the read is
    // pending.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        // Runs the query and returns a cursor positioned before the first row; the cursor stays
        // open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow fails at once if any expected column is missing from the result,
          // before any value is read.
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
          // Embedded columns carry the prefixes aux_price_, promo_, discount_bundle_, uof_ and
          // nutritional_info_, and are looked up by their full names. The two different label
          // columns are kept apart as _cursorIndexOfLabel for the promotion and
          // _cursorIndexOfLabel_1 for the discount bundle.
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
          // Only the first row is read. Any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final double _tmpWeight;
            // getDouble and getInt mirror the bindDouble and bindLong calls used when writing, so
            // the numeric columns are read with the same kind of value they were written with.
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpWeightUnit;
            _tmpWeightUnit = _cursor.getInt(_cursorIndexOfWeightUnit);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            // Stored 1 gives true and 0 gives false; any other nonzero value also reads as true.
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
            // toImagesList reverses fromImagesList, turning the single stored text back into the
            // image list.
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
            // Variants, maturation options, nutrition tags and the info list are rebuilt from text
            // by the converter's to-methods, each the counterpart of the from-method used when
            // binding.
            _tmpVariants = __productTypeConverter.toVariantEntityList(_tmp_4);
            final boolean _tmpAlreadyOnShoppingList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAlreadyOnShoppingList);
            _tmpAlreadyOnShoppingList = _tmp_5 != 0;
            final CacheProductType _tmpCacheProductType;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfProductType);
            // The stored product_type text becomes the enum again through the converter, not
            // through cacheProductTypeToString.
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
            _tmpLocalized = _cursor.getString(_cursorIndexOfLocalized);
            // Embedded objects are rebuilt from their own columns before the entity itself: one
            // column for the auxiliary price, three for the promotion, four for the discount
            // bundle, two for the unit measure, and the title plus a converted list for the
            // nutritional info.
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
            // The discount bundle's constructor order is amount, localized text, minimum quantity,
            // then label, which matches the order of its four columns.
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
            // The constructor's argument order differs from the column order. The auxiliary price
            // sits in fourteenth place, between availability and quantity, and the promotion sits
            // sixteenth, so arguments must follow the constructor's 33 parameters, not the SELECT
            // list.
            _result = new ProductEntity(_tmpId,_tmpName,_tmpDescription,_tmpWeight,_tmpWeightUnit,_tmpCategoryId,_tmpCategoryName,_tmpShowPriceWeightUnit,_tmpPrice,_tmpPriceCurrency,_tmpImageUrl,_tmpImages,_tmpIsAvailable,_tmpAuxPrice,_tmpQuantity,_tmpPromotion,_tmpOnSale,_tmpDiscount,_tmpDiscountPercentage,_tmpDiscountBundleEntity,_tmpPriceWithoutDiscount,_tmpVariants,_tmpAlreadyOnShoppingList,_tmpCacheProductType,_tmpMaturationOptions,_tmpCartId,_tmpOrderId,_tmpOrderInitialQuantity,_tmpLoyaltyPromotionType,_tmpLoyaltyLabel,_tmpUnitMeasure,_tmpNutritionTags,_tmpNutritionalInfo);
          } else {
            // With no matching row the method returns null, and the Kotlin caller receives a null
            // ProductEntity.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query holder goes back to the pool. Both steps run
          // even when a column lookup or an entity build throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists products linked to a cache type through the cache_product_types table, not through the
  // product_type column of products. Each joined link row yields one result, so a product linked
  // twice with the same type is returned twice, and a product with no link row is left out.
  @Override
  public Object getProductEntityListBy(final CacheProductType cacheProductType,
      Continuation<? super List<ProductEntity>> continuation) {
    // products.* keeps the join table's columns out of the result, so the name lookups below only
    // meet product columns. cache_product_type is unqualified and resolves to the join table,
    // since none of the 40 product columns has that name.
    final String _sql = " SELECT products.* FROM products INNER JOIN cache_product_types ON cache_product_types.product_id = products.id WHERE cache_product_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum argument becomes its constant name before binding; for example, RECENT becomes the
    // text RECENT. This happens eagerly, so a null argument throws at call time, before any
    // coroutine work starts. The holder is named _tmp here, which is why the temporaries below are
    // numbered one higher than in get.
    final String _tmp = cacheProductTypeToString(cacheProductType);
    _statement.bindString(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs outside a transaction, and the signal is cancelled along with the calling
    // coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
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
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfMaturationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "maturation_options");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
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
          // The list is presized to the row count. An empty result gives an empty list, never
          // null.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          // moveToNext starts from before the first row, so each row is visited once. There is no
          // ORDER BY, so the list keeps whatever order SQLite returns.
          while(_cursor.moveToNext()) {
            final ProductEntity _item;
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
            _tmpImages = __productTypeConverter.toImagesList(_tmp_2);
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
            _tmpVariants = __productTypeConverter.toVariantEntityList(_tmp_5);
            final boolean _tmpAlreadyOnShoppingList;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAlreadyOnShoppingList);
            _tmpAlreadyOnShoppingList = _tmp_6 != 0;
            final CacheProductType _tmpCacheProductType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfProductType);
            _tmpCacheProductType = __productTypeConverter.toCacheProductType(_tmp_7);
            final List<MaturationOptionEntity> _tmpMaturationOptions;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfMaturationOptions);
            _tmpMaturationOptions = __productTypeConverter.toMaturationOptionEntityList(_tmp_8);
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
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfNutritionTags);
            _tmpNutritionTags = __productTypeConverter.toNutritionTags(_tmp_9);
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
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfInfo);
            _tmpInfo = __productTypeConverter.toAdditionalProductInfoList(_tmp_10);
            _tmpNutritionalInfo = new NutritionalInfoEntity(_tmpTitle,_tmpInfo);
            // Uses the same constructor order as get, and each row gets its own newly built
            // embedded objects.
            _item = new ProductEntity(_tmpId,_tmpName,_tmpDescription,_tmpWeight,_tmpWeightUnit,_tmpCategoryId,_tmpCategoryName,_tmpShowPriceWeightUnit,_tmpPrice,_tmpPriceCurrency,_tmpImageUrl,_tmpImages,_tmpIsAvailable,_tmpAuxPrice,_tmpQuantity,_tmpPromotion,_tmpOnSale,_tmpDiscount,_tmpDiscountPercentage,_tmpDiscountBundleEntity,_tmpPriceWithoutDiscount,_tmpVariants,_tmpAlreadyOnShoppingList,_tmpCacheProductType,_tmpMaturationOptions,_tmpCartId,_tmpOrderId,_tmpOrderInitialQuantity,_tmpLoyaltyPromotionType,_tmpLoyaltyLabel,_tmpUnitMeasure,_tmpNutritionTags,_tmpNutritionalInfo);
            _result.add(_item);
          }
          // The list is returned only after every row has been converted. If one row fails to
          // build, the whole call fails and no partial list is returned.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a cold Flow of the product with this id. Room runs the query when the flow is
  // collected and again each time the products table is reported as changed, emitting null while
  // the row is absent. Changes to other tables, including cache_product_types, trigger no re-run.
  @Override
  public Flow<ProductEntity> getFlow(final String id) {
    final String _sql = "SELECT * FROM products WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, and every re-run reuses this bound statement, so the flow
    // always follows the id given when it was created.
    _statement.bindString(_argIndex, id);
    // The false flag keeps the re-runs out of a transaction. The table array names the only table
    // whose changes cause a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products"}, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        // Each emission opens a fresh cursor and closes it in the finally block, while the
        // statement itself is kept for the next run.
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
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfMaturationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "maturation_options");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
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
          // As in get, only the first row matters, and an absent row becomes a null emission
          // rather than an end of the flow.
          if(_cursor.moveToFirst()) {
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
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfInfo);
            _tmpInfo = __productTypeConverter.toAdditionalProductInfoList(_tmp_9);
            _tmpNutritionalInfo = new NutritionalInfoEntity(_tmpTitle,_tmpInfo);
            _result = new ProductEntity(_tmpId,_tmpName,_tmpDescription,_tmpWeight,_tmpWeightUnit,_tmpCategoryId,_tmpCategoryName,_tmpShowPriceWeightUnit,_tmpPrice,_tmpPriceCurrency,_tmpImageUrl,_tmpImages,_tmpIsAvailable,_tmpAuxPrice,_tmpQuantity,_tmpPromotion,_tmpOnSale,_tmpDiscount,_tmpDiscountPercentage,_tmpDiscountBundleEntity,_tmpPriceWithoutDiscount,_tmpVariants,_tmpAlreadyOnShoppingList,_tmpCacheProductType,_tmpMaturationOptions,_tmpCartId,_tmpOrderId,_tmpOrderInitialQuantity,_tmpLoyaltyPromotionType,_tmpLoyaltyLabel,_tmpUnitMeasure,_tmpNutritionTags,_tmpNutritionalInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike get, this block only closes the cursor. Releasing the statement here would
          // leave later re-runs with a statement already returned to the pool.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is garbage collected. That
      // can happen only after the flow and its collectors no longer hold it, and until then the
      // statement stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists products whose own product_type column holds the given text, unlike
  // getProductEntityListBy, which goes through the link table. The text must match what
  // fromCacheProductType stored for the wanted type, or the list comes back empty.
  @Override
  public Object getProductsBy(final String productType,
      Continuation<? super List<ProductEntity>> continuation) {
    final String _sql = "SELECT * FROM products WHERE product_type = ?";
    // This query holder is released in the finally block after the single run, as in get, because
    // nothing re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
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
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfMaturationOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "maturation_options");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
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
          // The capacity hint comes from the cursor's row count; zero rows give an empty list.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          // Rows are converted one at a time in cursor order, and each finished entity is appended
          // before the next row is read.
          while(_cursor.moveToNext()) {
            final ProductEntity _item;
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
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfInfo);
            _tmpInfo = __productTypeConverter.toAdditionalProductInfoList(_tmp_9);
            _tmpNutritionalInfo = new NutritionalInfoEntity(_tmpTitle,_tmpInfo);
            // Same argument order as the other readers; only the target differs, appending to the
            // list instead of returning a single result.
            _item = new ProductEntity(_tmpId,_tmpName,_tmpDescription,_tmpWeight,_tmpWeightUnit,_tmpCategoryId,_tmpCategoryName,_tmpShowPriceWeightUnit,_tmpPrice,_tmpPriceCurrency,_tmpImageUrl,_tmpImages,_tmpIsAvailable,_tmpAuxPrice,_tmpQuantity,_tmpPromotion,_tmpOnSale,_tmpDiscount,_tmpDiscountPercentage,_tmpDiscountBundleEntity,_tmpPriceWithoutDiscount,_tmpVariants,_tmpAlreadyOnShoppingList,_tmpCacheProductType,_tmpMaturationOptions,_tmpCartId,_tmpOrderId,_tmpOrderInitialQuantity,_tmpLoyaltyPromotionType,_tmpLoyaltyLabel,_tmpUnitMeasure,_tmpNutritionTags,_tmpNutritionalInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query holder is returned even if a row fails to convert,
          // so a failed call leaks neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Maps each of the nine listed CacheProductType constants to its own name as text; for example,
  // CHECKOUT_RECOMMEND becomes CHECKOUT_RECOMMEND. A null argument makes the switch throw
  // NullPointerException. A constant with no case here reaches default and raises
  // IllegalArgumentException, so it cannot be queried until a case is added.
  private String cacheProductTypeToString(CacheProductType _value) {
    switch(_value) {
      // COLLECTIONS and COLLECTION are separate constants with separate texts, and the trailing S
      // decides which link rows match.
      case COLLECTIONS:
      return "COLLECTIONS";
      case RECENT:
      return "RECENT";
      case COLLECTION:
      return "COLLECTION";
      case SEARCH:
      return "SEARCH";
      case CART:
      return "CART";
      case ORDER:
      return "ORDER";
      case CHECKOUT_RECOMMEND:
      return "CHECKOUT_RECOMMEND";
      case SIMILAR:
      return "SIMILAR";
      case RELATED:
      return "RELATED";
      // The message includes the unmapped value. This runs before the query is built, so no
      // statement is acquired when it throws.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Returns an empty list, so no converter instance has to be supplied from outside. The one
  // converter this class uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
