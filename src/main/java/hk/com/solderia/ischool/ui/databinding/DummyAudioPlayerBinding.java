/*
 * Wraps the dummy_audio_player layout, whose root is a LinearLayout holding a SeekBar and an
 * ImageView. Both inflate overloads produce a detached root and pass it to bind, which casts the
 * root, then looks up progress and start in that order, throwing if either is missing. layoutDummy
 * and the root are the same object.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class DummyAudioPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same LinearLayout instance as rootView; the layout's root carries this name.
     */
    @NonNull
    public final LinearLayout layoutDummy;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView start;

    private DummyAudioPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDummy,
                                    @NonNull SeekBar progress, @NonNull ImageView start) {
        this.rootView = rootView;
        this.layoutDummy = layoutDummy;
        this.progress = progress;
        this.start = start;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DummyAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DummyAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the LinearLayout root is returned; attaching, when requested, happens
        // next and requires a non-null parent.
        View root = inflater.inflate(R.layout.dummy_audio_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DummyAudioPlayerBinding bind(@NonNull View rootView) {

        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException rather than the missing-view error.
        LinearLayout layoutDummy = (LinearLayout) rootView;
        int id;
        // id is set before each search so that a break leaves it naming the view that was not
        // found; progress is checked before start.
        missingId: {
            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            return new DummyAudioPlayerBinding((LinearLayout) rootView, layoutDummy, progress, start);
        }
        // Reached only when progress or start is absent; the message carries the full resource
        // name of whichever id failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
