/*
 * Switches between toolbars, each registered under an integer mode, so that one is shown and the
 * rest are hidden. Builder collects SwitchMode entries, and the private constructor applies the
 * default mode to every entry. setMode hides the old toolbar, shows the new one and notifies
 * ModeSwitched listeners in registration order. It can also push the old mode onto a stack that
 * back pops.
 */
package hk.com.solderia.backend.util;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class ToolbarMode {

    public static class Builder {
        private final HashMap<Integer, SwitchMode> mSwitchModeMap = new HashMap<>();

        public Builder add(SwitchMode switchMode) {
            int mode = switchMode.mMode;
            // Negative modes are refused but zero is accepted; a duplicate mode throws instead of
            // replacing the earlier entry.
            if(mode < 0)
                throw new IllegalArgumentException("Only positive integer is allowed.");

            if(mSwitchModeMap.get(mode) != null)
                throw new IllegalArgumentException("Mode " + mode + " already exists.");

            mSwitchModeMap.put(mode, switchMode);
            return this;
        }

        public ToolbarMode build(int defaultMode) {
            if(mSwitchModeMap.size() == 0)
                throw new IllegalStateException("Must have at least one mode.");

            // The builder's map is passed on without copying.
            return new ToolbarMode(mSwitchModeMap, defaultMode);
        }
    }

    static public class SwitchMode {
        private final Toolbar mToolbar;
        private final int mMode;

        public SwitchMode(Toolbar toolbar, int mode) {
            mToolbar = toolbar;
            mMode = mode;
        }

        /**
         * These are the default hooks, and subclasses may override both; each receives its own
         * entry's toolbar and mode. INVISIBLE keeps the hidden toolbar's layout space.
         */
        public void onSwitchedTo(Toolbar toolbar, int mode) {
            toolbar.setVisibility(View.VISIBLE);
        }

        public void onSwitchedFrom(Toolbar toolbar, int mode) {
            toolbar.setVisibility(View.INVISIBLE);
        }

        private void doOnSwitchedTo() {
            onSwitchedTo(mToolbar, mMode);
        }

        private void doOnSwitchedFrom() {
            onSwitchedFrom(mToolbar, mMode);
        }
    }

    public interface ModeSwitched {
        void onModeSwitched(int oldMode, int newMode);
    }

    private final HashMap<Integer, SwitchMode> mSwitchModeMap;
    private final List<ModeSwitched> mModeSwitcheds = new ArrayList<>();
    private int mCurMode;
    private final Stack<Integer> mHistory = new Stack<>();

    private ToolbarMode(HashMap<Integer, SwitchMode> switchModeMap, int curMode) {
        mSwitchModeMap = switchModeMap;
        mCurMode = curMode;

        // Set the default mode
        for(Map.Entry<Integer, SwitchMode> entry : mSwitchModeMap.entrySet())
            if(mCurMode == entry.getKey())
                entry.getValue().doOnSwitchedTo();
            else
                entry.getValue().doOnSwitchedFrom();
    }

    /**
     * Both the current mode and the target must be registered, because the map lookups are
     * dereferenced directly. Switching to the current mode does nothing: it fires no callbacks and
     * records no history.
     */
    public void setMode(int mode, boolean isKeptInHistory) {
        int oldMode = mCurMode;
        if(oldMode == mode) return;

        mSwitchModeMap.get(oldMode).doOnSwitchedFrom();
        mCurMode = mode;
        mSwitchModeMap.get(mode).doOnSwitchedTo();

        for (int i = 0, size = mModeSwitcheds.size(); i < size; i++) {
            ModeSwitched callback = mModeSwitcheds.get(i);
            callback.onModeSwitched(oldMode, mode);
        }

        // The mode being left is pushed, so back returns to it.
        if(isKeptInHistory) {
            mHistory.add(oldMode);
        }

    }

    public ToolbarMode addModeSwitched(ModeSwitched modeSwitched) {
        mModeSwitcheds.add(modeSwitched);
        return this;
    }

    public ToolbarMode removeModeSwitched(ModeSwitched modeSwitched) {
        mModeSwitcheds.remove(modeSwitched);
        return this;
    }

    public int getCurrentMode() {
        return mCurMode;
    }

    public boolean hasHistory() {
        return mHistory.size() > 0;
    }

    public void back() {
        if(!hasHistory()) return;

        // Passes false, so going back never adds to history. Repeated calls walk down the stack
        // until it is empty, then do nothing.
        setMode(mHistory.pop(), false);
    }
}
