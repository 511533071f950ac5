/*
 * Opens a radio-button dialog for the browser's default text encoding and mirrors a confirmed
 * choice in Adavance_Activity's text_encodingValue. Each click builds a fresh Dialog, so the
 * starting selection always comes from the stored value and not from an earlier opening.
 * Prefrancemanager.editor must already be set up before OK is pressed.
 */
package app.main.shared.common.browser.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Adavance_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

/**
 * Dialog for choosing the browser's default text encoding. The checked button's label is saved under
 * text_encoding only when OK is pressed.
 */
public class TextEncodingClickListener implements View.OnClickListener {

    public final Adavance_Activity activity;

    public TextEncodingClickListener(Adavance_Activity adavance_activity) {
        this.activity = adavance_activity;
    }

    public void onClick(View view) {
        final Dialog dialog = new Dialog(this.activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_text_encoding);
        // Replaces the default dialog window background with transparency so only the inflated
        // layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        final Button button = dialog.findViewById(R.id.ok);
        // The labels are the encoding names Browser_Activity applies, so the stored value checks
        // the button with the same label. An unknown value checks none.
        String encoding = Prefrancemanager.getTextEncoding();
        // The loop does not stop at a match; if two buttons shared a label, the later one would
        // end up checked.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.getText().toString().equals(encoding)) {
                radioGroup.check(radioButton.getId());
            }
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no button checked, OK only closes the dialog.
                RadioButton checked = dialog.findViewById(radioGroup.getCheckedRadioButtonId());
                if (checked != null) {
                    String chosen = checked.getText().toString();
                    Prefrancemanager.editor.putString("text_encoding", chosen);
                    // commit writes to storage before returning, so the new value is stored before
                    // the label and the dialog change.
                    Prefrancemanager.editor.commit();
                    activity.text_encodingValue.setText(chosen);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
