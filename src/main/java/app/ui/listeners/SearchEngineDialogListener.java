/*
 * Opens a dialog to choose the search engine and saves the choice. The dialog first selects the
 * radio button that matches the stored engine and copies that name into the activity's
 * searchEngine field. Each radio change overwrites that field with the button's label. OK writes
 * the field to preferences and updates the settings label.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.General_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class SearchEngineDialogListener implements View.OnClickListener {
    /**
     * Settings activity whose searchEngine field holds the pending choice and whose
     * searchEngineText shows the saved one.
     */
    public final General_Activity activity;

    @Override
    public void onClick(View v) {
        //opening dialog box to select search engine
        final Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_serachengine);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        final RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        Button ok = dialog.findViewById(R.id.ok);

        String engine = Prefrancemanager.getSearchEngine();
        // Only four stored names are recognised. Any other value leaves no button checked and
        // keeps the field's previous value, which OK would then save.
        switch (engine) {
            case "Google":
                activity.searchEngine = "Google";
                radioGroup.check(R.id.r_google);
                break;
            case "Bing":
                activity.searchEngine = "Bing";
                radioGroup.check(R.id.r_bing);
                break;
            case "Yahoo":
                activity.searchEngine = "Yahoo";
                radioGroup.check(R.id.r_yahoo);
                break;
            case "Ask":
                activity.searchEngine = "Ask";
                radioGroup.check(R.id.r_ask);
                break;

        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The saved value is the button's visible text, so labels must match the names in
                // the switch above, or the next opening checks nothing.
                RadioButton radioButtons = dialog.findViewById(checkedId);
                activity.searchEngine = radioButtons.getText().toString();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String searchEgine = activity.searchEngine;
                // Stored under "search_engine" and committed before the label is updated. Closing
                // the dialog any other way saves nothing, though the field may already have
                // changed.
                Prefrancemanager.editor.putString("search_engine", searchEgine);
                Prefrancemanager.editor.commit();
                activity.searchEngineText.setText(activity.searchEngine);

                dialog.dismiss();

            }
        });
        dialog.show();
    }

    public SearchEngineDialogListener(General_Activity activity) {
        this.activity = activity;
    }
}
