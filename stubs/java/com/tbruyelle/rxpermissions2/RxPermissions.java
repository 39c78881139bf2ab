/*
 * Stand-in for the unserved tbruyelle RxPermissions library: asks Android for runtime permissions
 * through a headless fragment and emits one Permission per name, in the order asked.
 */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    /** Asks when subscribed; granted permissions answer at once, the rest after Android's prompt. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> request(permissions));
    }

    private Observable<Permission> request(String[] permissions) {
        RxPermissionsFragment fragment = getFragment();
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            // Here a permission is only either granted or left to ask; the library also counts
            // every permission as granted below Android 6 and answers a policy-revoked one as
            // denied with no prompt, which this stub does not do.
            if (fragment.isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            Subject<Permission> subject = fragment.subjects.get(permission);
            if (subject == null) {
                subject = ReplaySubject.create();
                fragment.subjects.put(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.requestPermissions(toAsk.toArray(new String[0]), RxPermissionsFragment.REQUEST_CODE);
        }
        return Observable.concat(answers);
    }

    private RxPermissionsFragment getFragment() {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
