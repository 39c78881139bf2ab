/*
 * Lets the user pick which students and which products the sales records are filtered by, using
 * two multiple-choice lists. In onAttach, injection runs first, then the host is checked to be the
 * listener, then the locale is read, then init loads the full and current filter lists from
 * SalesRecordService and builds adapters over the full lists. onCreateView then binds those
 * adapters and pre-checks every row whose student key or product code appears in the current
 * filter. Confirming reads the checked positions back into records, hands them to the service's
 * setFilter and asks the host to close the screen.
 */
package hk.com.solderia.iparent.sales.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.fragment.BaseFragment;
import hk.com.solderia.iparent.sales.service.SalesRecordService;
import hk.com.solderia.ischool.util.Ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.grantland.widget.AutofitHelper;

public class SalesRecordFilterFragment extends BaseFragment implements OnBackCallback {

    /**
     * The filter lists hold the selection currently stored in the service. The full lists hold
     * every choice. Because the adapters are backed by the full lists, a ListView row position is
     * also an index into the matching full list.
     */
    private List<ParentStudentRecord> mFilterStudentList;
    private List<ParentStudentRecord> mFullStudentList;
    private List<ProductRecord> mFilterProductList;
    private List<ProductRecord> mFullProductList;
    @Inject
    SalesRecordService salesRecordService;
    @Inject
    LanguageService languageService;

    private Locale locale;

    private ListView mListStudent;
    private ListView mListProduct;

    @Inject
    SystemInfoService systemInfoService;

    private ProductFilterAdapter productFilterAdapter;
    private StudentFilterAdapter studentFilterAdapter;

    private OnSalesRecordFilterFragmentListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reads salesRecordService, so it must run after injection; onAttach guarantees this. It must
     * also run before onCreateView, because the adapters it builds are attached there.
     */
    private void init() {
        mFullStudentList = salesRecordService.getFullStudentList();
        mFullProductList = salesRecordService.getFullProductList();
        mFilterStudentList = salesRecordService.getFilterStudentList();
        mFilterProductList = salesRecordService.getFilterProductList();
        studentFilterAdapter = new StudentFilterAdapter(getActivity());
        productFilterAdapter = new ProductFilterAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sales_record_filter, container, false);
        TextView txtStudent = (TextView) rootView.findViewById(R.id.txt_sales_header_list_student);
        TextView txtProduct = (TextView) rootView.findViewById(R.id.txt_sales_header_list_product);

        mListStudent = (ListView) rootView.findViewById(R.id.list_sales_student);
        mListProduct = (ListView) rootView.findViewById(R.id.list_sales_product);

        mListStudent.setAdapter(studentFilterAdapter);
        mListProduct.setAdapter(productFilterAdapter);

        // Sizing happens after setAdapter, because the height is worked out from the rows the
        // adapter supplies.
        IParentApplication.setListViewHeightBasedOnChildren(mListStudent);
        IParentApplication.setListViewHeightBasedOnChildren(mListProduct);

        // Choice mode has to be multiple before the setItemChecked calls below. In the default
        // no-choice mode, ListView ignores setItemChecked.
        mListStudent.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListProduct.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Matches by student key, stopping at the first hit. For example, with full keys A, B, C
        // and a filter holding only C, just row 2 is checked. An empty filter leaves every row
        // unchecked.
        for (int j = 0; j < mFullStudentList.size(); j++) {
            ParentStudentRecord parentStudentRecord = mFullStudentList.get(j);
            for (int i = 0; i < mFilterStudentList.size(); i++) {
                ParentStudentRecord studentRecord = mFilterStudentList.get(i);
                if (parentStudentRecord.getStudentkey().equals(studentRecord.getStudentkey())) {
                    mListStudent.setItemChecked(j, true);
                    break;
                }
            }
        }

        // Same matching for products, but compared by product code instead of by key.
        for (int j = 0; j < mFullProductList.size(); j++) {
            ProductRecord productRecord = mFullProductList.get(j);
            for (int i = 0; i < mFilterProductList.size(); i++) {
                ProductRecord filterProductRecord = mFilterProductList.get(i);
                if (productRecord.getCode().equals(filterProductRecord.getCode())) {
                    mListProduct.setItemChecked(j, true);
                    break;
                }
            }
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle with RESUMED, so the confirm and select-all items appear only
        // while this view is resumed and are removed when the view is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.filter, menu);
                // Menu items are tinted with the color scheme's title color, so they stay readable
                // on the themed toolbar.
                Ui.setMenuColor(menu, systemInfoService.getColorScheme().getTitleColor().getColor());
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.action_confirm) {
                    confirmSelection();
                    return true;
                } else if (id == R.id.action_select_all) {
                    selectAllItem();
                    return true;
                }
                // Returning false lets other menu providers handle items this fragment does not
                // own.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

    }

    /**
     * Only checks the rows. Nothing is saved until the user confirms.
     */
    private void selectAllItem() {
        for (int i = 0; i < mListStudent.getCount(); i++) {
            mListStudent.setItemChecked(i, true);
        }
        for (int i = 0; i < mListProduct.getCount(); i++) {
            mListProduct.setItemChecked(i, true);
        }
    }

    /**
     * With no listener (after onDetach), the selection is not saved, so the service filter stays
     * as it was.
     */
    private void confirmSelection() {
        if (mListener != null) {
            salesRecordService.setFilter(getSelectStudent(), getSelectProduct());
            mListener.onExitSalesRecordFilterFragment();
        }
    }

    /**
     * getCheckedItemPositions can keep entries with a false value for rows that were checked and
     * then unchecked, which is why valueAt is tested. For example, if rows 0 and 2 are checked and
     * row 0 is then unchecked, the array holds {0: false, 2: true} and only row 2's record is
     * returned. Records come out in ascending position order. No checks gives an empty list.
     */
    private List<ParentStudentRecord> getSelectStudent() {
        List<ParentStudentRecord> list = new ArrayList<>();
        SparseBooleanArray checked = mListStudent.getCheckedItemPositions();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                ParentStudentRecord item = studentFilterAdapter.getItem(checked.keyAt(i));
                list.add(item);
            }
        }
        return list;
    }

    private List<ProductRecord> getSelectProduct() {
        List<ProductRecord> list = new ArrayList<>();
        SparseBooleanArray checked = mListProduct.getCheckedItemPositions();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                list.add(productFilterAdapter.getItem(checked.keyAt(i)));
            }
        }
        return list;
    }

    /**
     * Injection runs before super.onAttach so the injected services are ready when locale and init
     * need them. A host that is not an OnSalesRecordFilterFragmentListener fails here with
     * ClassCastException. The locale must be read before the product adapter draws any rows.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnSalesRecordFilterFragmentListener) {
            mListener = (OnSalesRecordFilterFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
        locale = languageService.getLocale();
        init();
    }

    /**
     * Clearing the listener turns confirm and back into no-ops once the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnSalesRecordFilterFragmentListener {
        void onExitSalesRecordFilterFragment();
    }


    /**
     * An inner class, so it shares the fragment's full student list as its data and reads row
     * check state from mListStudent.
     */
    class StudentFilterAdapter extends ArrayAdapter<ParentStudentRecord> {

        public StudentFilterAdapter(Context context) {
            super(context, R.layout.simple_list_item_multiple_choice, mFullStudentList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and only missing rows are inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_list_item_multiple_choice, parent, false);
            }

            CheckedTextView nameTextView = (CheckedTextView) convertView.findViewById(android.R.id.text1);

            nameTextView.setText(LanguageUtils.getStudentName(getItem(position)));

            // Check state is always taken from the ListView, because a recycled row may still show
            // the checkmark of the row it was used for before.
            if (mListStudent.isItemChecked(position)) {
                nameTextView.setChecked(true);
            } else {
                nameTextView.setChecked(false);
            }

            // Shrinks the name text so long names fit the row.
            AutofitHelper.create(nameTextView);

            return convertView;
        }
    }

    class ProductFilterAdapter extends ArrayAdapter<ProductRecord> {

        public ProductFilterAdapter(Context context) {
            // Uses a two-line row layout: the localized product name on the first line and the
            // product code on the second.
            super(context, R.layout.simple_list_item_multiple_choice_two, mFullProductList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_list_item_multiple_choice_two, parent, false);
            }

            CheckedTextView nameTextView = (CheckedTextView) convertView.findViewById(android.R.id.text1);
            TextView codeTextView = (TextView) convertView.findViewById(android.R.id.text2);

            ProductRecord item = getItem(position);

            // The product name is chosen using the locale read in onAttach.
            nameTextView.setText(LanguageUtils.getProductName(item, locale));
            codeTextView.setText(item.getCode());

            if (mListProduct.isItemChecked(position)) {
                nameTextView.setChecked(true);
            } else {
                nameTextView.setChecked(false);
            }

            AutofitHelper.create(nameTextView);

            return convertView;
        }
    }

    /**
     * Back leaves without calling setFilter, so any unconfirmed changes to the checks are dropped.
     */
    @Override
    public void onBackPress() {

        if (mListener != null) {
            mListener.onExitSalesRecordFilterFragment();
        }
    }
}
