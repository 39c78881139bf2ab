/*
 * Reports facts about the running app to the shared SystemInfoService. Platform name, app id,
 * build type, app kind and build number are constants, while device name and OS release are read
 * from android.os.Build at call time.
 */
package hk.com.solderia.iparent.system;

import android.os.Build;

import hk.com.solderia.backend.data.App;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.iparent.IParentApplication;

import javax.inject.Inject;

/**
 * Information for the system.
 */

public class iParentSystemInfoService extends SystemInfoService<IParentApplication> {

    /**
     * App ID.
     */
    protected static final String sAppID = "hk.com.solderia.istudent.ifencing";

    @Inject
    iParentSystemInfoService(IParentApplication application, SettingRepository repository) {
        super(application, repository);
    }

    @Override
    public String getPlatform() {
        return "iparent";
    }

    @Override
    public String getAppId() {
        // The stored constant contains no ".debug", so replace returns it unchanged and getAppId
        // yields the constant as it is.
        return sAppID.replace(".debug", "");
    }

    @Override
    public String getDeviceName() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceOS() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public boolean isPrivateApp() {
        // Compares against a different fixed id. With the current constant the two strings differ,
        // so this returns true.
        return !"hk.com.solderia.ischooliparent".equals(getAppId());
    }

    @Override
    public String getBuildType() {
        // Reports production whatever the actual build variant is, and isDevVer below likewise
        // stays false.
        return "prod";
    }

    @Override
    public App getAppType() {
        return App.iParent;
    }

    @Override
    public int getBuildVersion() {
        // Constant build number, not read from the installed package at runtime.
        return 476;
    }

    @Override
    public boolean isDevVer() {
        return false;
    }
}
