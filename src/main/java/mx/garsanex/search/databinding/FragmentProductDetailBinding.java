/*
 * Binds the product-detail fragment layout, rooted in a FrameLayout, to twenty typed views. They
 * cover an app bar with a collapsing toolbar and toolbar, an image pager, text and tag views, two
 * RecyclerViews, a refresh container, a progress bar and a message view. inflate creates the tree
 * and bind walks it, requiring every one of the twenty IDs; the binding is built only when all are
 * found, otherwise bind throws naming the first missing ID. Fields are final and set once in the
 * private constructor, so a binding always refers to the tree it was bound from.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mx.garsanex.search.R;
import mx.garsanex.search.products.detail.ProductSummaryLegacyView;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.textview.SpannableTextView;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SpannableTextView descriptionSpannableTextView;

  @NonNull
  public final TextView discountPromoTextView;

  @NonNull
  public final ImageView loyaltyTagImageView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this View tree; the binding only finds it,
   * and its content must be set separately.
   */
  @NonNull
  public final ComposeView nutritionTagsChips;

  /**
   * Typed as plain View, so its lookup cannot fail on class, only on absence.
   */
  @NonNull
  public final View nutritionalDivider;

  @NonNull
  public final RecyclerView nutritionalInfoRecycler;

  @NonNull
  public final TextView nutritionalInfoTitleTextView;

  @NonNull
  public final ViewPager2 pictureSliderViewPager;

  @NonNull
  public final ProgressBar productDetailProgressBar;

  /**
   * The scrolling container is itself a bound child; views inside it are still found by searching
   * from the root.
   */
  @NonNull
  public final NestedScrollView productInfoContainer;

  @NonNull
  public final SwipeRefreshLayout productRefresh;

  @NonNull
  public final ProductSummaryLegacyView productSummaryView;

  @NonNull
  public final RecyclerView relatedProductsRecycler;

  /**
   * A Barrier draws nothing, yet it is a required child here: removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier tagsBarrier;

  @NonNull
  public final TextView titleRelatedProductsTextView;

  /**
   * This is the androidx.appcompat Toolbar; a layout that used android.widget.Toolbar under this
   * ID would throw ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SpannableTextView descriptionSpannableTextView,
      @NonNull TextView discountPromoTextView, @NonNull ImageView loyaltyTagImageView,
      @NonNull CustomMessageView messageView, @NonNull TextView nameTextView,
      @NonNull ComposeView nutritionTagsChips, @NonNull View nutritionalDivider,
      @NonNull RecyclerView nutritionalInfoRecycler,
      @NonNull TextView nutritionalInfoTitleTextView, @NonNull ViewPager2 pictureSliderViewPager,
      @NonNull ProgressBar productDetailProgressBar,
      @NonNull NestedScrollView productInfoContainer, @NonNull SwipeRefreshLayout productRefresh,
      @NonNull ProductSummaryLegacyView productSummaryView,
      @NonNull RecyclerView relatedProductsRecycler, @NonNull Barrier tagsBarrier,
      @NonNull TextView titleRelatedProductsTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.descriptionSpannableTextView = descriptionSpannableTextView;
    this.discountPromoTextView = discountPromoTextView;
    this.loyaltyTagImageView = loyaltyTagImageView;
    this.messageView = messageView;
    this.nameTextView = nameTextView;
    this.nutritionTagsChips = nutritionTagsChips;
    this.nutritionalDivider = nutritionalDivider;
    this.nutritionalInfoRecycler = nutritionalInfoRecycler;
    this.nutritionalInfoTitleTextView = nutritionalInfoTitleTextView;
    this.pictureSliderViewPager = pictureSliderViewPager;
    this.productDetailProgressBar = productDetailProgressBar;
    this.productInfoContainer = productInfoContainer;
    this.productRefresh = productRefresh;
    this.productSummaryView = productSummaryView;
    this.relatedProductsRecycler = relatedProductsRecycler;
    this.tagsBarrier = tagsBarrier;
    this.titleRelatedProductsTextView = titleRelatedProductsTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that parent only supplies layout params;
    // attachToParent true attaches once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the ID it is about to look up, then breaks out of the labeled block when the
   * view is absent, skipping the constructor call and falling through to the exception.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty lookups run in alphabetical order of the ID names, and the first failure stops
    // the walk. For example, if both name_text_view and toolbar are missing, the break happens at
    // name_text_view, the seventh lookup, so the message names it and toolbar is never checked.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so a view with this ID but another class throws
      // ClassCastException at this assignment rather than returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.description_spannable_text_view;
      SpannableTextView descriptionSpannableTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSpannableTextView == null) {
        break missingId;
      }

      id = R.id.discount_promo_text_view;
      TextView discountPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPromoTextView == null) {
        break missingId;
      }

      id = R.id.loyalty_tag_image_view;
      ImageView loyaltyTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTagImageView == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nutrition_tags_chips;
      // Type mismatches surface here just as for the other lookups, so this ID must belong to a
      // ComposeView.
      ComposeView nutritionTagsChips = ViewBindings.findChildViewById(rootView, id);
      if (nutritionTagsChips == null) {
        break missingId;
      }

      id = R.id.nutritional_divider;
      View nutritionalDivider = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalDivider == null) {
        break missingId;
      }

      id = R.id.nutritional_info_recycler;
      RecyclerView nutritionalInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalInfoRecycler == null) {
        break missingId;
      }

      id = R.id.nutritional_info_title_text_view;
      TextView nutritionalInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.picture_slider_view_pager;
      ViewPager2 pictureSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pictureSliderViewPager == null) {
        break missingId;
      }

      id = R.id.product_detail_progress_bar;
      ProgressBar productDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.product_info_container;
      NestedScrollView productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.product_refresh;
      SwipeRefreshLayout productRefresh = ViewBindings.findChildViewById(rootView, id);
      if (productRefresh == null) {
        break missingId;
      }

      id = R.id.product_summary_view;
      // The layout must place a ProductSummaryLegacyView under this ID; a different class fails
      // the implicit cast.
      ProductSummaryLegacyView productSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (productSummaryView == null) {
        break missingId;
      }

      id = R.id.related_products_recycler;
      RecyclerView relatedProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsRecycler == null) {
        break missingId;
      }

      id = R.id.tags_barrier;
      // Layout helpers are looked up like ordinary views, so this check fails if the barrier is
      // given a different ID.
      Barrier tagsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagsBarrier == null) {
        break missingId;
      }

      id = R.id.title_related_products_text_view;
      TextView titleRelatedProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRelatedProductsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentProductDetailBinding((FrameLayout) rootView, appbar, collapsingToolbar,
          descriptionSpannableTextView, discountPromoTextView, loyaltyTagImageView, messageView,
          nameTextView, nutritionTagsChips, nutritionalDivider, nutritionalInfoRecycler,
          nutritionalInfoTitleTextView, pictureSliderViewPager, productDetailProgressBar,
          productInfoContainer, productRefresh, productSummaryView, relatedProductsRecycler,
          tagsBarrier, titleRelatedProductsTextView, toolbar);
    }
    // getResourceName turns the failing int ID into its package:type/entry form, ending for
    // example in id/name_text_view, so the exception names the view; an ID unknown to the
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
