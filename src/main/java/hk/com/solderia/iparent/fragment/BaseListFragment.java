/*
 * Fixes AbstractListFragment's type parameters to IParentApplication, CenterRecord and
 * ParentStudentRecord. Being abstract, it must be subclassed before use.
 */
package hk.com.solderia.iparent.fragment;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.fragments.AbstractListFragment;
import hk.com.solderia.iparent.IParentApplication;

public abstract class BaseListFragment
        extends AbstractListFragment<IParentApplication,
            CenterRecord, ParentStudentRecord> {}
