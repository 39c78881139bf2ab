/*
 * Binds AbstractBaseFragment's three type parameters to IParentApplication, CenterRecord and
 * ParentStudentRecord, so fragments in this package share one base type.
 */
package hk.com.solderia.iparent.fragment;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.iparent.IParentApplication;

public class BaseFragment
        extends AbstractBaseFragment<IParentApplication, CenterRecord, ParentStudentRecord> {}
