/*
 * Binds the chip group layout: a multi-line chip group, a single-line chip group and that group's
 * horizontal scroll container. The layout is inflated straight into a required parent, and the
 * parent itself becomes the binding's root. For that reason there is only one inflate overload and
 * no attachToParent flag. bind looks up the three children in order and throws with the resource
 * name of the first one it cannot find.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import mx.garsanex.styling.R;

public final class ChipGroupViewBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because it is whatever parent or view the caller supplies,
   * not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup multipleLineChipGroup;

  @NonNull
  public final ChipGroup singleLineChipGroup;

  @NonNull
  public final HorizontalScrollView singleLineContainer;

  private ChipGroupViewBinding(@NonNull View rootView, @NonNull ChipGroup multipleLineChipGroup,
      @NonNull ChipGroup singleLineChipGroup,
      @NonNull HorizontalScrollView singleLineContainer) {
    this.rootView = rootView;
    this.multipleLineChipGroup = multipleLineChipGroup;
    this.singleLineChipGroup = singleLineChipGroup;
    this.singleLineContainer = singleLineContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since the layout cannot be inflated without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so afterwards the children
    // are found under parent.
    inflater.inflate(R.layout.chip_group_view, parent);
    // Binding against parent means that getRoot() returns the caller's container and not a new
    // view.
    return bind(parent);
  }

  @NonNull
  public static ChipGroupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.multiple_line_chip_group;
      ChipGroup multipleLineChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (multipleLineChipGroup == null) {
        break missingId;
      }

      id = R.id.single_line_chip_group;
      ChipGroup singleLineChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleLineChipGroup == null) {
        break missingId;
      }

      id = R.id.single_line_container;
      HorizontalScrollView singleLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleLineContainer == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that contains the three children can be bound.
      return new ChipGroupViewBinding(rootView, multipleLineChipGroup, singleLineChipGroup,
          singleLineContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
