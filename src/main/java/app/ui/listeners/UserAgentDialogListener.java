/*
 * Opens a dialog for choosing the user agent mode, preselected from the saved preference, and on
 * OK saves the pick under user_agent, shows it in the settings screen and applies it to the static
 * web view of Browser_Activity. The choice travels through the activity's selectedOption field,
 * which each radio change overwrites with the checked button's label.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.General_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class UserAgentDialogListener implements View.OnClickListener {
    public final General_Activity activity;

    public UserAgentDialogListener(General_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_useragent);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RadioGroup radioGroupSelfBr = dialog.findViewById(R.id.radio_group);
        Button dialogButton = dialog.findViewById(R.id.ok);

        // An unrecognized stored value checks no button and leaves selectedOption holding whatever
        // the activity last set.
        switch (Prefrancemanager.getUserAgent()) {
            case "Default":
                activity.selectedOption = "Default";
                radioGroupSelfBr.check(R.id.r_default);
                break;
            case "Desktop":
                activity.selectedOption = "Desktop";
                radioGroupSelfBr.check(R.id.r_desktop);
                break;
            case "Mobile":
                activity.selectedOption = "Mobile";
                radioGroupSelfBr.check(R.id.r_mobile);
                break;
        }

        radioGroupSelfBr.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // This will get the radiobutton that has changed in its check state
                        RadioButton checkedRadioButton = dialog.findViewById(checkedId);
                        // The label text is what gets saved and matched when OK is pressed, so the
                        // labels must read exactly Default, Desktop or Mobile.
                        activity.selectedOption = checkedRadioButton.getText().toString();

                    }
                });

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = activity.selectedOption;
                Prefrancemanager.editor.putString("user_agent", keyword);
                Prefrancemanager.editor.commit();
                activity.userAgentText.setText(activity.selectedOption);
                // The pick takes effect on the web view straight away; a label matching none of
                // the cases is still saved but changes no web view setting.
                switch (activity.selectedOption) {
                    case "Default":
                        // Passing null to setUserAgentString restores the WebView's built-in user
                        // agent.
                        Browser_Activity.webView.getSettings().setUserAgentString(null);
                        break;
                    case "Desktop":
                        String customUserAgent = "Mozilla/5.0 (Linux; diordnA 7.1.1; Nexus 6 Build/N6F26U; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 eliboM Safari/537.36";
                        // Desktop also turns on built-in zoom controls and zoom support before
                        // setting a fixed user agent string; choosing another mode later leaves
                        // zoom on.
                        Browser_Activity.webView.getSettings().setBuiltInZoomControls(true);
                        Browser_Activity.webView.getSettings().setSupportZoom(true);
                        Browser_Activity.webView.getSettings().setUserAgentString(customUserAgent);
                        break;
                    case "Mobile":
                        Browser_Activity.webView.getSettings().setUserAgentString("Android");
                        break;
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
