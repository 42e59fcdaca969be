/*
 * Binds the tracking map layout: a ConstraintLayout root holding a WebView, plus an image, a text
 * view and a retry button. inflate builds the layout detached from any parent, optionally attaches
 * it, then calls bind. bind looks up the four IDs in a fixed order and turns the first one it
 * cannot find into a NullPointerException that names the resource.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class TrackingMapViewBinding implements ViewBinding {
    /**
     * The ConstraintLayout that bind received; getRoot returns it with that type, so callers need
     * no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView placeNotFoundImageView;

    @NonNull
    public final TextView placeNotFoundTextView;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final WebView trackerMapWebview;

    /**
     * Private, so instances come only from bind, after all four lookups have returned non-null
     * views.
     */
    private TrackingMapViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView placeNotFoundImageView, @NonNull TextView placeNotFoundTextView,
            @NonNull Button retryButton, @NonNull WebView trackerMapWebview) {
        this.rootView = rootView;
        this.placeNotFoundImageView = placeNotFoundImageView;
        this.placeNotFoundTextView = placeNotFoundTextView;
        this.retryButton = retryButton;
        this.trackerMapWebview = trackerMapWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackingMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params; the caller is responsible for
        // adding getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackingMapViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater derive layout params from
        // parent without attaching. attachToParent true with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.tracking_map_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackingMapViewBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // A break from any check below jumps to the error path, with id still set to the view that
        // was not found.
        missingId: {
            id = R.id.place_not_found_image_view;
            ImageView placeNotFoundImageView = ViewBindings.findChildViewById(rootView, id);
            if (placeNotFoundImageView == null) {
                break missingId;
            }

            id = R.id.place_not_found_text_view;
            TextView placeNotFoundTextView = ViewBindings.findChildViewById(rootView, id);
            if (placeNotFoundTextView == null) {
                break missingId;
            }

            id = R.id.retry_button;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.tracker_map_webview;
            // As with the other lookups, a view with this ID that is not a WebView makes the
            // generic assignment throw ClassCastException rather than return null.
            WebView trackerMapWebview = ViewBindings.findChildViewById(rootView, id);
            if (trackerMapWebview == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a root that is not
            // a ConstraintLayout surfaces as ClassCastException only when all four IDs are
            // present.
            return new TrackingMapViewBinding((ConstraintLayout) rootView, placeNotFoundImageView,
                    placeNotFoundTextView, retryButton, trackerMapWebview);
        }
        // For example, if only tracker_map_webview is absent, id equals R.id.tracker_map_webview
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
