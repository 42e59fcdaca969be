/*
 * Binds a layout that is inflated straight into a container supplied by the caller, so the
 * binding's root is that container rather than a view of its own. inflate adds the layout's
 * children to parent and then calls bind on parent. bind finds the description text, the title
 * text and the image by id, or throws naming the first one missing.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import mx.garsanex.styling.R;

public final class ViewReferralBenefitBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts any container without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView benefitDescriptionTextView;

  @NonNull
  public final TextView benefitTitleTextView;

  @NonNull
  public final ImageView imageView;

  private ViewReferralBenefitBinding(@NonNull View rootView,
      @NonNull TextView benefitDescriptionTextView, @NonNull TextView benefitTitleTextView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.benefitDescriptionTextView = benefitDescriptionTextView;
    this.benefitTitleTextView = benefitTitleTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here because the layout's views are added into it; there is no detached
    // form.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so its children live inside parent
    // afterward and bind searches there.
    inflater.inflate(R.layout.view_referral_benefit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReferralBenefitBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // A break skips the return and falls through to the throw. The lookups run in the order shown,
    // so only the first absent view is reported.
    missingId: {
      id = R.id.benefit_description_text_view;
      TextView benefitDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.benefit_title_text_view;
      TextView benefitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns exactly the container passed in.
      return new ViewReferralBenefitBinding(rootView, benefitDescriptionTextView,
          benefitTitleTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is turned into its resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
