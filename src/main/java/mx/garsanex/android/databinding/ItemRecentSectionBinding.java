/*
 * Binds the item_recent_section layout, a MaterialCardView holding a title, a text view, a
 * ChipGroupView, a circular progress indicator and a ComposeView, to public fields. The
 * ComposeView lets Jetpack Compose content sit inside this view-based card. inflate produces the
 * card and passes it to bind, which resolves all five children in a fixed order and throws naming
 * the first missing one.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.chips.ChipGroupView;

public final class ItemRecentSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircularProgressIndicator progressRecentIndicator;

  @NonNull
  public final ChipGroupView recentChipGroup;

  /**
   * Its Compose content is set through ComposeView.setContent; nothing in this binding does so, it
   * only holds the reference.
   */
  @NonNull
  public final ComposeView recentCompose;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final TextView titleTextView;

  private ItemRecentSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull CircularProgressIndicator progressRecentIndicator,
      @NonNull ChipGroupView recentChipGroup, @NonNull ComposeView recentCompose,
      @NonNull TextView recentText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.progressRecentIndicator = progressRecentIndicator;
    this.recentChipGroup = recentChipGroup;
    this.recentCompose = recentCompose;
    this.recentText = recentText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflating with attachment off keeps root equal to the card itself;
    // inflating with attachment on would return parent instead, and the MaterialCardView cast in
    // bind would then fail.
    View root = inflater.inflate(R.layout.item_recent_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Five lookups run in the order below; if recent_compose and recent_text are both missing, the
    // third check breaks first, so id holds R.id.recent_compose when the message is built.
    missingId: {
      id = R.id.progress_recent_indicator;
      CircularProgressIndicator progressRecentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressRecentIndicator == null) {
        break missingId;
      }

      id = R.id.recent_chip_group;
      ChipGroupView recentChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentChipGroup == null) {
        break missingId;
      }

      id = R.id.recent_compose;
      ComposeView recentCompose = ViewBindings.findChildViewById(rootView, id);
      if (recentCompose == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemRecentSectionBinding((MaterialCardView) rootView, progressRecentIndicator,
          recentChipGroup, recentCompose, recentText, titleTextView);
    }
    // getResourceName gives the package-qualified name of the ID, of the form package:id/name,
    // which is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
