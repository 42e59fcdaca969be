/*
 * Wraps the category filter carousel layout, whose root is a horizontally scrolling container
 * holding a chip group. Inflation creates the view tree, and bind looks up the chip group by id
 * and fails with the missing id's resource name if it is absent.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import mx.garsanex.styling.R;

public final class CategoryFilterCarouselBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final ChipGroup categoriesChipGroup;

  public final HorizontalScrollView containerChipGroup;

  private CategoryFilterCarouselBinding(HorizontalScrollView rootView,
      ChipGroup categoriesChipGroup, HorizontalScrollView containerChipGroup) {
    this.rootView = rootView;
    this.categoriesChipGroup = categoriesChipGroup;
    this.containerChipGroup = containerChipGroup;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  public static CategoryFilterCarouselBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static CategoryFilterCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the parent supplies layout
    // params without the view being attached twice; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.category_filter_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryFilterCarouselBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.categories_chip_group;
      ChipGroup categoriesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoriesChipGroup == null) {
        break missingId;
      }

      // The container is the root view itself, not a separate child, so both fields refer to one
      // HorizontalScrollView.
      HorizontalScrollView containerChipGroup = (HorizontalScrollView) rootView;

      return new CategoryFilterCarouselBinding((HorizontalScrollView) rootView,
          categoriesChipGroup, containerChipGroup);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
