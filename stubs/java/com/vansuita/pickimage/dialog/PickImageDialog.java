/*
 * Stand-in for the unserved vansuita PickImage library: a headless fragment that opens the system
 * chooser with the gallery and/or the camera and hands back the picked image as a PickResult.
 */
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.util.Arrays;
import java.util.List;

/**
 * A plain headless Fragment that always opens the system chooser, while the library's
 * PickImageDialog is a DialogFragment that shows its own camera and gallery dialog unless
 * setSystemDialog(true) is set.
 */
public class PickImageDialog extends Fragment {

    private static final String TAG = "PickImageDialog";
    private static final int REQUEST_PICK = 0x5049;

    private PickSetup setup = new PickSetup();
    private IPickCancel onPickCancel;
    private IPickResult onPickResult;
    private Uri cameraUri;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        dialog.setup = setup;
        return dialog;
    }

    public PickImageDialog setOnPickCancel(IPickCancel onPickCancel) {
        this.onPickCancel = onPickCancel;
        return this;
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    public PickImageDialog show(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().add(this, TAG).commitAllowingStateLoss();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Listeners do not survive a re-creation; the pick is dropped.
            dismiss();
            return;
        }
        try {
            List<EPickType> types = Arrays.asList(setup.getPickTypes());
            Intent camera = null;
            if (types.contains(EPickType.CAMERA)) {
                cameraUri = requireContext().getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            Intent chooser;
            if (types.contains(EPickType.GALLERY)) {
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                chooser = Intent.createChooser(gallery, setup.getTitle());
                if (camera != null) {
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
                }
            } else {
                chooser = Intent.createChooser(camera, setup.getTitle());
            }
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (Exception e) {
            deliver(new PickResult(null, null, e));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Uri picked = data == null ? null : data.getData();
        // Some camera apps also return the output Uri as data; that is still a camera photo.
        if (resultCode == Activity.RESULT_OK && picked != null && !picked.equals(cameraUri)) {
            removeCameraEntry();
            deliver(new PickResult(picked, EPickType.GALLERY, null));
        } else if (resultCode == Activity.RESULT_OK && cameraUri != null) {
            deliver(new PickResult(cameraUri, EPickType.CAMERA, null));
        } else {
            removeCameraEntry();
            dismiss();
            if (onPickCancel != null) {
                onPickCancel.onCancelClick();
            }
        }
    }

    /** The Pictures entry made for the camera is dropped when the camera was not used. */
    private void removeCameraEntry() {
        if (cameraUri != null) {
            requireContext().getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
        }
    }

    private void deliver(PickResult result) {
        dismiss();
        if (onPickResult != null) {
            onPickResult.onPickResult(result);
        }
    }

    private void dismiss() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
