/*
 * Opens a dialog for choosing the home page mode and saves the choice when OK is pressed. The
 * saved preference preselects a radio button and seeds the activity's selectedOption; each later
 * check change overwrites selectedOption with the checked button's text, and OK writes that text
 * to the home_page preference and shows it in the settings screen. Closing the dialog without OK
 * keeps the old preference, though selectedOption may already hold the new pick.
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

public class HomepageDialogListener implements View.OnClickListener{
    public final General_Activity activity;

    public HomepageDialogListener(General_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_homepage);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RadioGroup radioGroupSelfBr = dialog.findViewById(R.id.radio_group);
        Button dialogButton = dialog.findViewById(R.id.ok);

        // A stored value outside the four names checks no button and leaves selectedOption as it
        // was, so pressing OK without a pick saves that leftover value.
        switch (Prefrancemanager.getHomePage()) {
            case "Default":
                activity.selectedOption = "Default";
                radioGroupSelfBr.check(R.id.r_default);
                break;
            case "Blank":
                activity.selectedOption = "Blank";
                radioGroupSelfBr.check(R.id.r_blank);
                break;
            case "Webpage":
                activity.selectedOption = "Webpage";
                radioGroupSelfBr.check(R.id.r_webpage);
                break;
            case "Bookmarks":
                activity.selectedOption = "Bookmarks";
                radioGroupSelfBr.check(R.id.r_bookmark);
                break;
        }

        radioGroupSelfBr.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // This will get the radiobutton that has changed in its check state
                        RadioButton checkedRadioButton = dialog.findViewById(checkedId);
                        // The button label becomes the stored value, so the labels must read
                        // exactly Default, Blank, Webpage or Bookmarks for the browser's home page
                        // switch to match them.
                        activity.selectedOption = checkedRadioButton.getText().toString();

                    }
                });

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = activity.selectedOption;
                Prefrancemanager.editor.putString("home_page", keyword);
                Prefrancemanager.editor.commit();
                activity.homePageText.setText(activity.selectedOption);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
