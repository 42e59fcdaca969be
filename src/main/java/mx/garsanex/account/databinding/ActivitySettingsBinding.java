/*
 * Binds the activity_settings layout, a LinearLayout root holding a FragmentContainerView and a
 * Toolbar that are found by id. bind looks up each child in turn and builds the binding only when
 * both exist; the root itself is also exposed as container.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;

public final class ActivitySettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final FragmentContainerView settingsContainer;

  public final Toolbar settingsToolbar;

  private ActivitySettingsBinding(LinearLayout rootView,
      LinearLayout container, FragmentContainerView settingsContainer,
      Toolbar settingsToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.settingsContainer = settingsContainer;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root to parent, which must
    // not be null in that case.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsBinding bind(View rootView) {
    int id;
    // The labeled block sends each failed lookup to one shared error path, and id holds the last
    // id tried, so the message names the first missing view; for example, if settings_container is
    // found but settings_toolbar is not, id equals R.id.settings_toolbar when the block exits.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.settings_container;
      FragmentContainerView settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, container, settingsContainer,
          settingsToolbar);
    }
    // getResourceName turns the integer id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
