/*
 * Spinner adapter that shows attendance natures by their localized name rather than their
 * toString. Both the closed spinner view and the dropdown rows go through getCustomView. That
 * method inflates or reuses an app spinner item layout and fills its text1 label using the locale
 * of the application taken from the dialog's context.
 */
package hk.com.solderia.iparent.classschedule.makeup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.data.AttendanceNature;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;

import java.util.List;

public class AttendanceNatureAdapter extends ArrayAdapter<AttendanceNature> implements SpinnerAdapter {

    private final CustomBackendApplication application;

    public AttendanceNatureAdapter(SelfMakeUpDialog dialog, Context context, List<AttendanceNature> natures) {
        super(context, android.R.layout.simple_spinner_item, android.R.id.text1, natures);
        // The dialog's application context must be a CustomBackendApplication, or this cast throws
        // ClassCastException. Its locale is read on every bind, so a locale change shows on the
        // next rebind.
        application = (CustomBackendApplication) dialog.getContext().getApplicationContext();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        }

        // The app layout R.layout.simple_spinner_item must contain a view with the platform id
        // text1, because the label is looked up by that id.
        final TextView label = convertView.findViewById(android.R.id.text1);
        final AttendanceNature natures = getItem(position);

        // A null item leaves the label untouched, so a reused view keeps the text it had before.
        if (natures != null) {
            label.setText(LanguageUtils.getAttendanceName(natures, application.getLocale()));
        }

        return convertView;
    }

}
