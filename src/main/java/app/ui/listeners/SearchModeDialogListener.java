/*
 * Shows a dialog for choosing how the URL box displays a page. It preselects the radio button for
 * the stored preference and saves the choice when OK is tapped. The activity's searchMode field
 * carries the selection from the radio listener to the OK handler, which also shows the saved text
 * in urlBoxValue.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Adavance_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class SearchModeDialogListener implements View.OnClickListener {

    public final Adavance_Activity activity;

    public SearchModeDialogListener(Adavance_Activity adavance_activity) {
        this.activity = adavance_activity;
    }

    public void onClick(View view) {
        final Dialog dialog = new Dialog(this.activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_url_box);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radio_group);
        final Button button = (Button) dialog.findViewById(R.id.ok);
        String urlBox = Prefrancemanager.getUrlBox();
        // Map the stored URL box mode to a radio button index
        int index;
        // Each case confirms the string with equals; on a mismatch control falls through to the
        // next case's check and ends at default, so only the exact texts "URL", "Title" and
        // "Domain (default)" give 1, 2 or 0.
        switch (urlBox.hashCode()) {
            case 84303:
                if (urlBox.equals("URL")) {
                    index = 1;
                    break;
                }
            case 80818744:
                if (urlBox.equals("Title")) {
                    index = 2;
                    break;
                }
            case 1751015924:
                if (urlBox.equals("Domain (default)")) {
                    index = 0;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // With index -1 no button is checked, and searchMode keeps its earlier value.
        if (index == 0) {
            activity.searchMode = "Domain (default)";
            radioGroup.check(R.id.r_domain);
        } else if (index == 1) {
            activity.searchMode = "URL";
            radioGroup.check(R.id.r_url);
        } else if (index == 2) {
            activity.searchMode = "Title";
            radioGroup.check(R.id.r_title);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The button's label becomes the stored value, so the labels must equal the three
                // strings above for the mapping to find them next time.
                activity.searchMode = ((RadioButton) dialog.findViewById(i)).getText().toString();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK saves searchMode even when nothing changed, writing back the preselected
                // value.
                String str = activity.searchMode;
                Prefrancemanager.editor.putString("url_box", str);
                Prefrancemanager.editor.commit();
                activity.urlBoxValue.setText(activity.searchMode);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
