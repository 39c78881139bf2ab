/*
 * Base for this app's activities, binding the shared base class to IParentApplication.
 */
package hk.com.solderia.iparent.activity;

import hk.com.solderia.backend.activities.AbstractBaseActivity;
import hk.com.solderia.iparent.IParentApplication;

public abstract class BaseActivity extends AbstractBaseActivity<IParentApplication> {
}
