/*
 * Shows policy records as radio-button tabs, one per category, above a list of that category's
 * records. setPolicyRecords returns a Completable, and nothing changes until it is subscribed. Its
 * body groups the records, rebuilds the tabs and attaches a listener that loads the selected
 * category into the list. The grouped map is kept in a field so the listener can look up items
 * later.
 */
package hk.com.solderia.ischool.ui.policy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.policy.communication.response.PolicyRecord;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ViewCenterPolicyBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import io.reactivex.Completable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterPolicyView extends RelativeLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(CenterPolicyView.class);

    private ViewCenterPolicyBinding binding;
    /**
     * Maps each category to its items. It is replaced on every setPolicyRecords run and read by
     * the tab listener, which uses a button's text as the key.
     */
    private Map<String, List<PolicyItem>> items;
    FlexibleAdapter<PolicyItem> adapter;

    public CenterPolicyView(Context context) {
        super(context);
        init(context);
    }

    public CenterPolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CenterPolicyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.binding = ViewCenterPolicyBinding.inflate(LayoutInflater.from(context), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after XML inflation and gives the policy list a vertical, non-reversed linear
        // layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.listPolicy.setLayoutManager(layoutManager);
    }

    public Completable setPolicyRecords(@ColorInt int bgColor, int defaultPosition, @Nullable List<PolicyRecord> policyRecords) {
        return Completable.create(e -> {
            // Groups into a LinkedHashMap, so tabs follow the order in which categories first
            // appear, and a null list yields no tabs. Example: records in categories A, B, A give
            // {A: [first, third], B: [second]} and tabs A, B.
            items = Stream.ofNullable(policyRecords)
                          .collect(Collectors.groupingBy(PolicyRecord::getCategory,
                                                         LinkedHashMap::new,
                                                         Collectors.mapping(r -> new PolicyItem(r, bgColor), Collectors.toList())));
            List<String> tabs = Stream.ofNullable(items.keySet()).toList();

            // Reset all
            RadioGroup.LayoutParams radioButtonLp = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Zero width with weight 1 splits a horizontal group's width equally among the
            // buttons; all buttons share one params object.
            radioButtonLp.weight = 1;
            // Clears the selection before removing the buttons. A listener left from an earlier
            // run then sees checked id -1, matches no button and does nothing.
            binding.radioGpPolicy.clearCheck();
            binding.radioGpPolicy.removeAllViews();

            for( int i = 0; i < tabs.size(); i++ ) {
                String tab = tabs.get(i);

                int resId = R.style.radio_button_single;
                // Picks the style by position: one tab gets the single style, two tabs get left
                // and right, and four get left, middle, middle, right.
                if( tabs.size() >= 2 ) {
                    resId = (i == 0) ? R.style.radio_button_left : (i == (tabs.size()-1)) ? R.style.radio_button_right : R.style.radio_button_middle;
                }
                Context wrapper = new ContextThemeWrapper(getContext(), resId);
                RadioButton radioButton = new RadioButton(wrapper, null, 0);
                radioButton.setLayoutParams(radioButtonLp);
                // Ids equal the tab indexes 0 to n-1, which the listener compares with checkedId
                // and check(0) relies on.
                radioButton.setId(i);
                radioButton.setText(tab);
                radioButton.setTag(tab);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setClickable(true);
                binding.radioGpPolicy.addView(radioButton);
            }
            Ui.setRadioGroup(binding.radioGpPolicy, defaultPosition);

            binding.radioGpPolicy.setOnCheckedChangeListener((group, checkedId) -> {
                // Finds the button whose id equals checkedId, marks it selected and loads its
                // category into the list with a new adapter each time.
                if( group.getId() == binding.radioGpPolicy.getId() ) {
                    for( int i = 0; i < binding.radioGpPolicy.getChildCount(); i++ ) {
                        RadioButton radioButton = (RadioButton) binding.radioGpPolicy.getChildAt(i);
                        if( radioButton.getId() == checkedId ) {
                            radioButton.setSelected(true);

                            String tab = radioButton.getText().toString();
                            LOGGER.debug("Selected {}", tab);

                            List<PolicyItem> policyItems = items.get(tab);
                            adapter = new FlexibleAdapter<>(policyItems);
                            RecyclerViewProgressUtils.updateItems(binding.listPolicy,
                                                                  adapter,
                                                                  policyItems,
                                                                  binding.empty.empty);

                        }
                    }
                }
            });
            // Asks to select id 0, the first tab; RadioGroup notifies the listener only when this
            // changes the checked id.
            binding.radioGpPolicy.check(0);
            // The body creates and changes views, which Android allows only on the main thread.
            // The result is wrapped by the project's list-loading and progress-dialog
            // transformers.
            e.onComplete();
        }).compose(RecyclerViewCompleteUtils.loading(binding.listPolicy))
          .compose(DialogBuilder.applyCompletableProgressDialog(getContext()));
    }

}
