/*
 * Holds typed references to the views of the activity_on_boarding layout, so callers avoid
 * repeated lookups. inflate reads the layout without attaching it, optionally adds the root to the
 * given parent afterward, and hands the root to bind. bind finds each of the eight child views by
 * ID and builds the binding only if all of them are present. getRoot returns the layout's top
 * ConstraintLayout.
 */
package mx.garsanex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.onboarding.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exploreTxt;

  @NonNull
  public final ConstraintLayout legacyOnboarding;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final FrameLayout newContainerAuth;

  @NonNull
  public final MaterialButton signInTxt;

  @NonNull
  public final ProgressBarButton signUpButton;

  @NonNull
  public final TextView titleOnBoardingTxt;

  @NonNull
  public final VideoView videoView;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exploreTxt, @NonNull ConstraintLayout legacyOnboarding,
      @NonNull ImageView logoImageView, @NonNull FrameLayout newContainerAuth,
      @NonNull MaterialButton signInTxt, @NonNull ProgressBarButton signUpButton,
      @NonNull TextView titleOnBoardingTxt, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.exploreTxt = exploreTxt;
    this.legacyOnboarding = legacyOnboarding;
    this.logoImageView = logoImageView;
    this.newContainerAuth = newContainerAuth;
    this.signInTxt = signInTxt;
    this.signUpButton = signUpButton;
    this.titleOnBoardingTxt = titleOnBoardingTxt;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and no parent layout params are applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching and adds the view by hand below. This way bind always receives
    // the layout root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // that was not found. For example, if logo_image_view is absent, id keeps
    // R.id.logo_image_view, and the two views already found are dropped.
    missingId: {
      id = R.id.explore_txt;
      MaterialButton exploreTxt = ViewBindings.findChildViewById(rootView, id);
      if (exploreTxt == null) {
        break missingId;
      }

      id = R.id.legacy_onboarding;
      ConstraintLayout legacyOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (legacyOnboarding == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.new_container_auth;
      FrameLayout newContainerAuth = ViewBindings.findChildViewById(rootView, id);
      if (newContainerAuth == null) {
        break missingId;
      }

      id = R.id.sign_in_txt;
      MaterialButton signInTxt = ViewBindings.findChildViewById(rootView, id);
      if (signInTxt == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      ProgressBarButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.title_on_boarding_txt;
      TextView titleOnBoardingTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleOnBoardingTxt == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root that contains all
      // eight IDs throws a ClassCastException here.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, exploreTxt,
          legacyOnboarding, logoImageView, newContainerAuth, signInTxt, signUpButton,
          titleOnBoardingTxt, videoView);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
